package com.yt.hjsk.normalbus.ui.main

import com.google.gson.reflect.TypeToken
import com.yt.hjsk.normalbus.ui.main.data.VideoDuration

/**
 * 时长列表的type
 */
class VideoDurationListTypeToken  : TypeToken<List<VideoDuration>>()
