/*
 * Backs a Float property of an MMKVData object with its mmkv store under a fixed key, reading 0f
 * by default when the key is absent.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FloatProperty(private val key: String, private val def: Float = 0f) : ReadWriteProperty<MMKVData, Float> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>) = thisRef.mmkv.decodeFloat(key, def)
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Float) {
        thisRef.mmkv.encode(key, value)
    }
}
