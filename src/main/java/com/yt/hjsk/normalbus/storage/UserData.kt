/*
 * A singleton of the signed-in user's identity and session values, persisted in the "userData"
 * MMKV store. setAccess stores the access key and derives userId from it. end clears the session
 * fields. Renamed JVM getters let the plain getUserId and getAccessKey functions coexist with the
 * properties.
 */
package com.yt.hjsk.normalbus.storage

import com.android.base.utils.Str
import com.yt.hjsk.sys.mmkv.MMKVData

object UserData : MMKVData("userData") {
    /**
     * Without the JvmName, the generated getter would clash with getUserId() below.
     */
    @get:JvmName("userIdValue") var userId: String by string("userId", "0")//用户ID
    fun getUserId() = userId
    /**
     * The default is userId as read once, when the object is initialised, not on each read.
     */
    var nickName:String by string("nickName", userId)
    var mobile: String by string("mobile")
    var photoUrl: String by string("photoUrlUserData")//头像地址
    @get:JvmName("accessKeyValue") var accessKey: String by string("accessKey")
    fun getAccessKey() = accessKey
    var wxCode: String by string("wxCode")
    var createTime: Long by long("createTime")
    var isRestricted by boolean_("Restricted", true)//默认为真,用户是否已被限制
    var isNewUser by boolean("NewUser")


    fun isAnonymous() = Str.empty(wxCode)//微信号为空即匿名用户
    @get:JvmName("isAnonymousValue") val isAnonymous: Boolean get() = isAnonymous()

    /**
     * Returns 0 for an empty or non-numeric id, e.g. after end() sets it to "".
     */
    fun userIdLong():Long = userId.toLongOrNull() ?: 0

    val nickNameT get() = if (nickName.length == 0) userId else nickName

    fun setAccess(key: String) {
        accessKey = key
        // For "a_42_b" userId becomes "42"; a non-empty key without "_" makes index 1 throw
        // IndexOutOfBoundsException.
        if (key.isNotEmpty()) userId = key.split("_")[1]
    }

    /**
     * createTime, mobile, isRestricted and isNewUser are left as stored.
     */
    fun end() {
        userId = ""
        accessKey = ""
        wxCode = ""
        removeKey(arrayOf("userId", "accessKey", "photoUrlUserData", "nickName","wxCode"))
    }

    override fun toString(): String {
        return "UserData:\n" +
                "accessKey:$accessKey," +
                "userId:$userId," +
                "nickName:$nickName," +
                "photoUrl:$photoUrl," +
                "createTime:$createTime," +
                "isNewUser:$isNewUser,"
    }


}
