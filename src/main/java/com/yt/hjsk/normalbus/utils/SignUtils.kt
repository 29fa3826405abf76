/*
 * Builds request signatures: getCommonSign and getTimeSign RSA-encrypt
 * "userId_nowMillis_1247_value" with the embedded public key and return it as URL-safe, unwrapped
 * Base64, while sign hashes a private constant with key and rnd through MD5Util.
 */
package com.yt.hjsk.normalbus.utils

import android.util.Base64
import com.android.base.remote.encrypt.MD5Util
import com.android.base.remote.encrypt.RSAUtils
import com.yt.hjsk.normalbus.storage.UserData

object SignUtils {
    private const val SIGN_KEY = "YOUR_SIGN_KEY"
    const val RSA_PUBLIC_KEY_ECPM =
        "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJdnTpz18fvcwL/7hPQVQKnM1T/BXmejKjFlPo/Nbc7rKmSugAC3RaytVNoFzuo+inaU3udc/CleV/BLK88fG/cCAwEAAQ=="

    fun getCommonSign(ecpm: Int): String {
        val reString = "${UserData.userId}_${System.currentTimeMillis()}_1247_$ecpm"
        return try {
            Base64.encodeToString(
                RSAUtils.encryptByPublicKey(
                    reString.toByteArray(), RSA_PUBLIC_KEY_ECPM
                ), Base64.URL_SAFE or Base64.NO_WRAP
            );
        } catch (e: Exception) {
            // On any exception the four-letter string "null" is returned, not a Kotlin null, so
            // callers always receive a String and must check for that text.
            e.printStackTrace()
            "null"
        }
    }

    fun getTimeSign(time: Long): String {
        // The time argument is only appended as the last field; the second field is still the
        // current clock, not time.
        val reString = "${UserData.userId}_${System.currentTimeMillis()}_1247_$time"
        return try {
            Base64.encodeToString(
                RSAUtils.encryptByPublicKey(
                    reString.toByteArray(), RSA_PUBLIC_KEY_ECPM
                ), Base64.URL_SAFE or Base64.NO_WRAP
            );
        } catch (e: Exception) {
            e.printStackTrace()
            "null"
        }
    }

    // Upper-case hex MD5 of "<SIGN_KEY>_<key>_<rnd>"
    fun sign(rnd: String, key: String): String {
        return MD5Util.MD5("${SIGN_KEY}_${key}_$rnd")
    }
}
