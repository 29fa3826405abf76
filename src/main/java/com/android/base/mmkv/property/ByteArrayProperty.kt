/*
 * Backs a ByteArray property of an MMKVData object with its mmkv store under a fixed key, with def
 * as the fallback value.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ByteArrayProperty(private val key: String, private val def: ByteArray) : ReadWriteProperty<MMKVData, ByteArray> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>): ByteArray {
        // The non-null assertion throws NullPointerException if decodeBytes yields null.
        return thisRef.mmkv.decodeBytes(key, def)!!
    }

    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: ByteArray) {
        thisRef.mmkv.encode(key, value)
    }
}
