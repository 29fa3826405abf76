/*
 * Holds dialog settings that callers assemble with Builder and can pass between components as a
 * Parcelable. Its properties have private setters, so only the two constructors assign them.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment.model

import android.os.Parcel
import android.os.Parcelable

class PopConfig : Parcelable {
    var dimensionRatio: String? = null
        private set
    var title: String? = null
        private set
    var padding = intArrayOf(-1, -1, -1, -1)
        private set
    var isShowClose = false
        private set

    /**
     * Every field is copied from the builder, so the initializers above are overwritten. A default
     * build gets an empty title and showClose true. The padding array is shared with the builder,
     * not copied.
     */
    private constructor(mBuilder: Builder) {
        title = mBuilder.title
        isShowClose = mBuilder.showClose
        dimensionRatio = mBuilder.dimensionRatio
        padding = mBuilder.padding
    }

    class Builder {
        var title: String = ""
        var padding = intArrayOf(-1, -1, -1, -1)
        var showClose: Boolean = true
        var dimensionRatio: String? = null


        /**
         * The JvmName keeps this from clashing with the setter the public padding var generates
         * for the same name and parameter. Java callers see it as setPadding_2, and the other
         * setters follow the same pattern.
         */
        @JvmName("setPadding_2")
        fun setPadding(padding: IntArray): Builder {
            this.padding = padding
            return this
        }

        @JvmName("setTitle_2")
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        @JvmName("setShowClose_2")
        fun setShowClose(showClose: Boolean): Builder {
            this.showClose = showClose
            return this
        }

        @JvmName("setDimensionRatio_2")
        fun setDimensionRatio(dimensionRatio: String?): Builder {
            this.dimensionRatio = dimensionRatio
            return this
        }

        fun build(): PopConfig {
            return PopConfig(this)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in the Parcel constructor: title, close flag as a
     * byte, ratio, then padding.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeByte((if (isShowClose) 1 else 0).toByte())
        parcel.writeString(dimensionRatio)
        parcel.writeIntArray(padding)
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when reading a
     * PopConfig from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PopConfig> {
        override fun createFromParcel(parcel: Parcel): PopConfig {
            return PopConfig(parcel)
        }

        override fun newArray(size: Int): Array<PopConfig?> {
            return arrayOfNulls(size)
        }
    }

    protected constructor(`in`: Parcel) {
        // readString can return null, so title and ratio may be null after unparceling, even
        // though a built title never is.
        title = `in`.readString()
        isShowClose = `in`.readByte().toInt() != 0
        dimensionRatio = `in`.readString()
        // A null array falls back to the same four -1 entries as the defaults.
        padding = `in`.createIntArray() ?: intArrayOf(-1, -1, -1, -1)
    }
}
