/*
 * Extends DJXDrama with a resource int and makes it Parcelable so it can travel through a Parcel.
 * The secondary constructor copies an existing DJXDrama field by field, writeToParcel writes
 * resource first and then the drama fields with writeValue, and CREATOR reads them back in that
 * same order. recMap is copied by the constructor but is left out of the parcel round trip.
 */
package com.yt.hjsk.aext.ui.djdetail.data

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.sdk.djx.model.DJXDrama

data class DPDrama(
    var resource: Int = 0
) : DJXDrama(),Parcelable{

    /**
     * Builds a copy from any DJXDrama, taking resource from the caller and every other field from
     * the source.
     */
    constructor(drama: DJXDrama, resource: Int = 0) : this(resource) {
        this.index = drama.index
        this.id = drama.id
        this.coverImage = drama.coverImage
        this.total = drama.total
        this.status = drama.status
        this.desc = drama.desc
        this.type = drama.type
        this.typeId = drama.typeId
        this.actionTime = drama.actionTime
        this.freeSet = drama.freeSet
        this.lockSet = drama.lockSet
        this.recMap = drama.recMap
        this.title = drama.title
        this.scriptAuthor = drama.scriptAuthor
        this.scriptName = drama.scriptName
        this.createTime = drama.createTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Resource and the drama fields are written in order; createFromParcel reads them back
        // in the same order, and both sides must stay in step.
        dest.writeInt(resource)
        dest.writeValue(index)
        dest.writeValue(id)
        dest.writeValue(coverImage)
        dest.writeValue(total)
        dest.writeValue(status)
        dest.writeValue(desc)
        dest.writeValue(type)
        dest.writeValue(typeId)
        dest.writeValue(actionTime)
        dest.writeValue(freeSet)
        dest.writeValue(lockSet)
        dest.writeValue(title)
        dest.writeValue(scriptAuthor)
        dest.writeValue(scriptName)
        dest.writeValue(createTime)
    }

    companion object CREATOR : Parcelable.Creator<DPDrama> {
        override fun createFromParcel(parcel: Parcel): DPDrama {
            // resource is written with writeInt, so it must be read first with readInt, before the
            // writeValue fields.
            return DPDrama(parcel.readInt()).also { drama ->
                drama.index = read(parcel)
                drama.id = read(parcel)
                drama.coverImage = read(parcel)
                drama.total = read(parcel)
                drama.status = read(parcel)
                drama.desc = read(parcel)
                drama.type = read(parcel)
                drama.typeId = read(parcel)
                drama.actionTime = read(parcel)
                drama.freeSet = read(parcel)
                drama.lockSet = read(parcel)
                drama.title = read(parcel)
                drama.scriptAuthor = read(parcel)
                drama.scriptName = read(parcel)
                drama.createTime = read(parcel)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> read(parcel: Parcel): T =
            parcel.readValue(DPDrama::class.java.classLoader) as T

        /**
         * Required by Parcelable.Creator for typed arrays; the slots start null.
         */
        override fun newArray(size: Int): Array<DPDrama?> {
            return arrayOfNulls(size)
        }
    }
}
