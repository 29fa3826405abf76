package com.yt.hjsk.aext.ui.djdetail.data

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.sdk.djx.model.DJXDrama

data class DPDrama(
    var resource: Int = 0
) : DJXDrama(),Parcelable{

    /**
     * Copies each listed DJXDrama field so an SDK drama can carry a resource tag.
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
        // Only resource is written, and createFromParcel rebuilds from that one int. Drama fields
        // come back as defaults, and both sides must stay in step.
        dest.writeInt(resource)
    }

    companion object CREATOR : Parcelable.Creator<DPDrama> {
        override fun createFromParcel(parcel: Parcel): DPDrama {
            return DPDrama(parcel.readInt())
        }

        override fun newArray(size: Int): Array<DPDrama?> {
            return arrayOfNulls(size)
        }
    }
}
