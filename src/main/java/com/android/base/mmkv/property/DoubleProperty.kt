/*
 * Backs a Double property of an MMKVData object with its mmkv store under a fixed key, reading 0.0
 * by default when the key is absent.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DoubleProperty(private val key: String, private val def: Double = 0.0) : ReadWriteProperty<MMKVData, Double> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>) = thisRef.mmkv.decodeDouble(key, def)
    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: Double) {
        thisRef.mmkv.encode(key, value)
    }
}
