package com.yt.hjsk.aext.room.his

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

/**
 * Stores a history row's DjData in its single djData column as JSON.
 */
class DataConverter {
    @TypeConverter
    fun djDataToString(djData: DjData): String = Gson().toJson(djData)

    @TypeConverter
    fun stringToDjData(json: String): DjData = Gson().fromJson(json, DjData::class.java) ?: DjData()
}
