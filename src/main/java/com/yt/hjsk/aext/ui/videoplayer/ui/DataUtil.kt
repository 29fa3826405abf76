/*
 * Reads the bundled video_data.json asset and uses Gson to parse it into a list of Question.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yt.hjsk.App
import java.io.IOException
import java.nio.charset.Charset

object DataUtil {



    @Throws(IOException::class)
    fun getVideos() : List<Question> {
        val inputStream = App.instance().assets.open("video_data.json")

        // The buffer is sized from available(), and a single read fills it before the bytes are
        // decoded as UTF-8.
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charset.forName("UTF-8"))
        val gson = Gson()
        // The anonymous TypeToken keeps the generic List<Question> type, so Gson builds Question
        // elements rather than untyped maps.
        val listVideoType = object : TypeToken<List<Question>?>() {}.type
        return gson.fromJson<List<Question>>(json, listVideoType)
    }


}
