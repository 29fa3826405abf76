/*
 * Holds three ad app ids and can be sent through an Android Parcel.
 */
package com.yt.hjsk.normalbus.network.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.android.base.bus.base.BaseVm

class VmAdId() : BaseVm(), Parcelable {
    var ttAppId: String? = null
    var gdtAppId: String? = null
    var ksAppId: String? = null

    constructor(parcel: Parcel) : this() {
        // Reads the strings in the order writeToParcel writes them: tt, gdt, then ks.
        ttAppId = parcel.readString()
        gdtAppId = parcel.readString()
        ksAppId = parcel.readString()
    }

    /**
     * True when any one of the three ids is null or empty, so a single missing id is enough. For
     * example, ttAppId "a", gdtAppId "b" and ksAppId null gives true.
     */
    val isEmpty: Boolean
        get() = TextUtils.isEmpty(ttAppId) || TextUtils.isEmpty(gdtAppId) || TextUtils.isEmpty(
            ksAppId
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ttAppId)
        parcel.writeString(gdtAppId)
        parcel.writeString(ksAppId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VmAdId> {
        override fun createFromParcel(parcel: Parcel): VmAdId {
            return VmAdId(parcel)
        }

        override fun newArray(size: Int): Array<VmAdId?> {
            return arrayOfNulls(size)
        }
    }
}
