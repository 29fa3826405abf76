package com.dorlaria.check.mvvz

import androidx.annotation.Keep

@Keep
data class TitleData(val title: String = "")
