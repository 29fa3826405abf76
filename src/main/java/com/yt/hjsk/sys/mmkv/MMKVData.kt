/*
 * Base for key-value stores backed by one MMKV instance per name. Subclasses declare their stored
 * values through the protected factory helpers, each of which builds a property object from a key
 * and a default. removeKey deletes entries from that instance.
 */
package com.yt.hjsk.sys.mmkv

import android.os.Parcelable
import com.android.base.mmkv.property.BooleanProperty
import com.android.base.mmkv.property.ByteArrayProperty
import com.android.base.mmkv.property.DoubleProperty
import com.android.base.mmkv.property.FloatProperty
import com.android.base.mmkv.property.IntProperty
import com.android.base.mmkv.property.LongProperty
import com.android.base.mmkv.property.ParcelableProperty
import com.android.base.mmkv.property.SringSetProperty
import com.android.base.mmkv.property.StringProperty
import com.tencent.mmkv.MMKV

open class MMKVData(name: String) {

    /**
     * boolean_ and boolean build the same BooleanProperty, as do int and int_, and long and long_.
     * The suffix does not change the result.
     */
    protected fun boolean_(key: String, defValue: Boolean = false) = BooleanProperty(key, defValue)

    protected fun boolean(key: String, defValue: Boolean = false) = BooleanProperty(key, defValue)

    protected fun int(key: String, defValue: Int = 0) = IntProperty(key, defValue)

    protected fun long(key: String, defValue: Long = 0L) = LongProperty(key, defValue)

    protected fun int_(key: String, defValue: Int = 0) = IntProperty(key, defValue)

    protected fun float_(key: String, defValue: Float = 0f) = FloatProperty(key, defValue)

    protected fun long_(key: String, defValue: Long = 0L) = LongProperty(key, defValue)

    protected fun double_(key: String, defValue: Double = 0.0) = DoubleProperty(key, defValue)

    protected fun string(key: String, defValue: String = "") = StringProperty(key, defValue)

    /**
     * A new empty array is created for each call that omits the default.
     */
    protected fun array(key: String, defValue: ByteArray = kotlin.ByteArray(0)) =
        ByteArrayProperty(key, defValue)


    /**
     * The default set is null rather than empty.
     */
    protected fun stringSet(
        key: String,
        defValue: MutableSet<String>? = null
    ) =
        SringSetProperty(key, defValue)

    protected fun <T : Parcelable> obj(key: String, def: T) = ParcelableProperty(key, def)


    /**
     * Opened at construction with the given name as its ID, so instances built with the same name
     * share one store.
     */
    val mmkv: MMKV = MMKV.mmkvWithID(name)

    fun removeKey(key: Array<String>) {
        mmkv.removeValuesForKeys(key)
    }
    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }
}
