package com.yt.hjsk.normalbus.ui.personal

import com.android.base.helper.HClipboard
import com.android.base.helper.Toast
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.hit.HHit
import com.yt.hjsk.normalbus.weights.DefaultTextView

/**
 * 复制邀请码
 */
internal val CopyInviteCodeClick = { it: DefaultTextView ->
    HClipboard.copy(UserData.userId)
    Toast.show("已复制邀请码")
    HHit.appClick("我的", "复制邀请码")
}
