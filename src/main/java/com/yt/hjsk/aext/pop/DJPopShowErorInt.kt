/*
 * Binds a withdrawal error popup whose message and button label are picked from string resources
 * by type. For type 2, value is formatted into the message. Types outside 1 to 4 fall back to a
 * generic message and reuse the type 3 label. The button always dismisses the popup before running
 * btn.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.R
import com.yt.hjsk.databinding.PopWithdrawErrorBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class DJPopShowErorInt(private val type: Int,//1是微信，2是支付宝 3 是账号不存在 4绑定的微信号已被绑定
                              private val activity: Activity,
                              private val value: String, private val btn: () -> Unit) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, int: CompositeDisposable) {
        val bind = PopWithdrawErrorBinding.bind(view)
        bind.tvContent.text = when (type) {
            1 -> activity.getString(R.string.str_error_1)
            // value fills the placeholder in str_error_2 through String.format; every other type
            // ignores value.
            2 -> String.format(activity.getString(R.string.str_error_2), value)
            3 -> activity.getString(R.string.str_error_3)
            4 -> activity.getString(R.string.str_error_4)
            else -> activity.getString(R.string.str_error_cash)
        }
        // Type 3 and any unknown type, such as 0 or 5, get the same str_jxzq label.
        bind.tvBtn.text = when (type) {
            1 -> activity.getString(R.string.str_wxaqdl)
            2 -> activity.getString(R.string.str_qzq)
            3 -> {
                activity.getString(R.string.str_jxzq)
            }
            4 -> activity.getString(R.string.str_hsy)
            else -> activity.getString(R.string.str_jxzq)
        }
        bind.tvBtn.clickWithTrigger {
            Popup.dismiss(popup)
            btn()
        }
    }
}
