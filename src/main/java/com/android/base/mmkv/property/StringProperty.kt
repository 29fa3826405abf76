/*
 * Backs a String property of an MMKVData object with its mmkv store and keeps the last known value
 * in propertyValue. Once a read or write leaves it non-empty, reads skip the store. Writes update
 * the cache first and then the store.
 */
package com.android.base.mmkv.property

import com.yt.hjsk.sys.mmkv.MMKVData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class StringProperty(private val key: String, private val def: String = "") : ReadWriteProperty<MMKVData, String> {
    private val TAG = "MMKV【存储String】=="
    var propertyValue = ""
    override fun getValue(thisRef: MMKVData, property: KProperty<*>): String {
        // 首次读取时从 MMKV 加载并缓存
        if (propertyValue.isEmpty()) {
            // A null result from the store falls back to def, so the getter never returns null.
            propertyValue = thisRef.mmkv.decodeString(key, def) ?: def
        }
        return propertyValue
    }

    override fun setValue(thisRef: MMKVData, property: KProperty<*>, value: String) {
        propertyValue = value
        // Logs the key and value on every write.
        Timber.d("存储=$key=$value")
        thisRef.mmkv.encode(key, value)
    }
}
