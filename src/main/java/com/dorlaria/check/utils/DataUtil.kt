/*
 * Loads bundled JSON assets and parses each into a typed list with Gson. Every loader opens its
 * asset through the App instance, reads the bytes, decodes them as UTF-8 and deserializes with a
 * TypeToken, so each call rereads the file. The search loader picks one of three assets at random,
 * so consecutive calls can return different lists.
 */
package com.dorlaria.check.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorlaria.check.mvvz.CategoryData
import com.dorlaria.check.mvvz.LocalDataBean
import com.dorlaria.check.mvvz.SecondClassData
import com.yt.hjsk.App
import java.io.InputStream

object DataUtil {

    fun getTotalHomeDatas(): List<LocalDataBean> {
        val inputStream: InputStream = App.instance().assets.open("a_tab_home.json")
        // The buffer is sized by available() and filled by a single read, so the text is only
        // complete when the stream reports the whole asset at once.
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val data = String(buffer, charset("UTF-8"))
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LocalDataBean objects rather than untyped maps.
        val listDataType = object: TypeToken<List<LocalDataBean>>(){}.type
        return Gson().fromJson(data,listDataType)
    }

    fun getYJ(): List<LocalDataBean> {
        val inputStream: InputStream = App.instance().assets.open("a_youji.json")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val data = String(buffer, charset("UTF-8"))
        val listDataType = object: TypeToken<List<LocalDataBean>>(){}.type
        return Gson().fromJson(data,listDataType)
    }

    fun getTotalCategoryDatas(): List<CategoryData> {
        val inputStream: InputStream = App.instance().assets.open("a_tab_2.json")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val data = String(buffer, charset("UTF-8"))
        val listDataType = object: TypeToken<List<CategoryData>>(){}.type
        return Gson().fromJson(data,listDataType)
    }

    fun getTotalSearchDatas(): List<String> {
        val strings = listOf("a_recommend.json","a_recommend2.json","a_recommend3.json")
        // random() chooses one of the three names on every call.
        val inputStream: InputStream = App.instance().assets.open(strings.random())
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val data = String(buffer, charset("UTF-8"))
        val listDataType = object: TypeToken<List<String>>(){}.type
        return Gson().fromJson(data,listDataType)
    }

    fun getSecondClassDatas(): List<SecondClassData> {
        val inputStream: InputStream = App.instance().assets.open("a_second_datas.json")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val data = String(buffer, charset("UTF-8"))
        val listDataType = object: TypeToken<List<SecondClassData>>(){}.type
        return Gson().fromJson(data,listDataType)
    }

}
