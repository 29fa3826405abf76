/*
 * Backs a Boolean property of an MMKVData object with its mmkv store under a fixed key. Reads
 * return def when the key is absent, and every access goes straight to the store.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanProperty(private val key: String, private val def: Boolean) : ReadWriteProperty<MMKVData, Boolean> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>) = thisRef.mmkv.decodeBool(key, def)
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Boolean) {
        thisRef.mmkv.encode(key, value)
    }
}
