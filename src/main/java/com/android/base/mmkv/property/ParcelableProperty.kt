package com.android.base.mmkv.property

import android.os.Parcelable
import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ParcelableProperty<T : Parcelable>(private val key: String, private val def: T) : ReadWriteProperty<MMKVData, T> {
    override fun getValue(thisRef: MMKVData, property: KProperty<*>): T =
        thisRef.mmkv.decodeParcelable(key, def.javaClass, def) ?: def

    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: T) {
        thisRef.mmkv.encode(key, value)
    }
}
