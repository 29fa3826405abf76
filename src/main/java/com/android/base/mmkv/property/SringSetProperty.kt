/*
 * Backs a nullable string-set property of an MMKVData object with its mmkv store under a fixed
 * key. Both the default and the written value may be null, and reads return def when the key is
 * absent.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SringSetProperty(private val key: String, private val def: Set<String>?) : ReadWriteProperty<MMKVData, Set<String>?> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>): Set<String>? {
        return thisRef.mmkv.decodeStringSet(key, def)
    }

    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Set<String>?) {
        thisRef.mmkv.encode(key, value)
    }
}
