/*
 * Maps the mutable currentEnv string to an environment label and to base URLs for each backend.
 * Each resolver uses its own when, and values it does not match fall to the production URL, while
 * getCurEnv returns "none" for them.
 */
package com.yt.hjsk.conf

object Host {
    const val ENV_PRODUCTION = "production"
    const val ENV_TEST = "test"
    private const val ENV_RELEASE = "release"
    private const val ENV_DEBUG = "debug"
    private const val ENV_PRODUCTIONLOG = "productionlog"
    var currentEnv = ""
    
    /**
     * Property form of getCurEnv; the JvmName keeps its getter from clashing with the getCurEnv
     * function.
     */
    @get:JvmName("curEnvValue") val curEnv: String get() = getCurEnv()
    fun getCurEnv(): String {
        // Only "release", "productionlog" and "debug" are matched; setting currentEnv to
        // "production" or "test" itself yields "none".
        return when (currentEnv) {
            ENV_RELEASE -> ENV_PRODUCTION
            ENV_PRODUCTIONLOG -> ENV_PRODUCTION
            ENV_DEBUG -> ENV_TEST
            else -> {
                "none"
            }
        }
    }

    private const val API_TEST = "http://api.vendor-test.example/bubuduo-hjsk/"
    private const val API_PRODUCTION = "https://api.vendor.example/bubuduo-hjsk/"
    fun api(): String {
        return when (currentEnv) {
            ENV_RELEASE -> API_PRODUCTION
            ENV_PRODUCTIONLOG -> API_PRODUCTION
            ENV_DEBUG -> API_TEST
            else -> API_PRODUCTION
        }
    }


    private const val API_TEST_MIDDLE = "http://api.vendor-test.example/"
    private const val API_PRODUCTION_MIDDLE = "https://user.vendor.example/"
    fun apiMiddle(): String {
        // Unlike api and apiMiddleShinet, this matches "production" rather than "productionlog";
        // both still reach the production URL, the latter through else.
        return when (currentEnv) {
            ENV_RELEASE -> API_PRODUCTION_MIDDLE
            ENV_PRODUCTION -> API_PRODUCTION_MIDDLE
            ENV_DEBUG -> API_TEST_MIDDLE
            else -> API_PRODUCTION_MIDDLE
        }
    }

    private const val API_TEST_MIDDLE_SHINET = "http://api.vendor-test.example/"
    private const val API_PRODUCTION_MIDDLE_SHINET = "https://api.vendor.example/"
    fun apiMiddleShinet(): String {
        return when (currentEnv) {
            ENV_RELEASE -> API_PRODUCTION_MIDDLE_SHINET
            ENV_PRODUCTIONLOG -> API_PRODUCTION_MIDDLE_SHINET
            ENV_DEBUG -> API_TEST_MIDDLE_SHINET
            else -> API_PRODUCTION_MIDDLE_SHINET
        }
    }

    const val API_PRODUCTION_URL = "https://privacy.vendor.example/"
    /**
     * Fixed URL with no environment switch, as with apiInvite and getDjHost.
     */
    fun apiFE(): String {
        return API_PRODUCTION_URL
    }

    private const val API_HIT_TEST = "http://data.vendor-stats.example/data/v1?project=test"
    private const val API_HIT_PRODUCTION = "http://data.vendor-stats.example/data/v1?project=mvp"
    fun apiHit(): String {
        return when (currentEnv) {
            ENV_RELEASE -> API_HIT_PRODUCTION
            ENV_PRODUCTION -> API_HIT_PRODUCTION
            ENV_DEBUG -> API_HIT_TEST
            else -> API_HIT_PRODUCTION
        }
    }

    private const val API_PRODUCTION_INVITE = "http://invite.vendor.example/"
    fun apiInvite(): String {
        return API_PRODUCTION_INVITE
    }

    private const val API_DJ_HOST = "https://openapi.duanju.com/"
    fun getDjHost(): String {
        return API_DJ_HOST
    }

}
