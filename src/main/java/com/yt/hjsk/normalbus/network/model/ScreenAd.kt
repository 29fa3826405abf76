/*
 * Holds a screen ad setting, made of a count and a list of age entries that each carry a list of
 * ints, and lets it pass through an Android Parcel. Each class writes its fields in writeToParcel
 * and reads them back in the same order in its Parcel constructor. The CREATOR companion of each
 * class builds instances from a parcel. ScreenAd relies on LadderAgeNumDTO's CREATOR to rebuild
 * its typed list.
 */
package com.yt.hjsk.normalbus.network.model

import android.os.Parcel
import android.os.Parcelable

import com.android.base.bus.base.BaseVm

class ScreenAd() : BaseVm(), Parcelable {
    /**
     * Defaults to 4 when no value is set.
     */
    var num = 4
    var content: List<Int> = emptyList()
    var ladderAgeNum: List<LadderAgeNumDTO> = emptyList()

    constructor(parcel: Parcel) : this() {
        num = parcel.readInt()
        // A null list from the parcel becomes an empty list, so ladderAgeNum is never null after
        // reading.
        ladderAgeNum = parcel.createTypedArrayList(LadderAgeNumDTO) ?: emptyList()
    }

    override fun toString(): String {
        return "ScreenAd{" +
                "num=" + num +
                ", content=" + content +
                ", ladderAgeNum=" + ladderAgeNum +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        // The order must match the Parcel constructor: num first, then the typed list. Swapping
        // them would misread the int as list data.
        parcel.writeTypedList(ladderAgeNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LadderAgeNumDTO() : BaseVm(), Parcelable {
        var num: List<Int> = emptyList()
        var age = 0

        constructor(parcel: Parcel) : this() {
            age = parcel.readInt()
            // age comes first because writeToParcel writes it first. A null int array becomes an
            // empty list.
            num = parcel.createIntArray()?.toList() ?: emptyList()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(age)
            parcel.writeIntArray(num.toIntArray())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LadderAgeNumDTO> {
            override fun createFromParcel(parcel: Parcel): LadderAgeNumDTO {
                return LadderAgeNumDTO(parcel)
            }

            override fun newArray(size: Int): Array<LadderAgeNumDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ScreenAd> {
        override fun createFromParcel(parcel: Parcel): ScreenAd {
            return ScreenAd(parcel)
        }

        override fun newArray(size: Int): Array<ScreenAd?> {
            return arrayOfNulls(size)
        }
    }

}
