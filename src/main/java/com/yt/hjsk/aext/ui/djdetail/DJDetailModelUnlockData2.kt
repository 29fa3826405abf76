/*
 * Supplies a fresh MutableStateFlow seeded with a default UnlockData on every call, so callers
 * never share one instance.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.yt.hjsk.aext.ui.djdetail.data.UnlockData

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 解锁数据
 */
private object DJDetailModelUnlockData2 : () -> MutableStateFlow<UnlockData> {
    override fun invoke(): MutableStateFlow<UnlockData> = MutableStateFlow(UnlockData())
}
