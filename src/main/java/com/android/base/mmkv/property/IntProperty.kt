/*
 * Backs an Int property of an MMKVData object with its mmkv store under a fixed key, reading 0 by
 * default when the key is absent.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntProperty(private val key: String, private val def: Int = 0) : ReadWriteProperty<MMKVData, Int> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>) = thisRef.mmkv.decodeInt(key, def)
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Int) {
        thisRef.mmkv.encode(key, value)
    }
}
