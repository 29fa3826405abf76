/*
 * Shows a "reward received" popup. It starts the firework and the light animation and calls
 * success as soon as the view is bound, before any tap. The light animator is stored in the
 * caller's lightAnimator ref so the caller can reach it later. The type chooses which amounts are
 * shown and which title and description strings are used. Both close and tvBtn stop the firework,
 * dismiss the popup and then run call.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.databinding.PopHappyReceiveBinding
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

class HappyReceivePopSetup(
    val success: () -> Unit,
    val lightAnimator: Ref.ObjectRef<Animator>,
    val type: Int,
    val num: Long,
    val gold: Long,
    val activity: Activity,
    val value: Int,
    val call: () -> Unit,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        val c = PopHappyReceiveBinding.bind(view)
        c.fireWork.startAnim()
        success()
        lightAnimator.element = AnimateUtil.goldOverlayLight(c.ivLight)
        // Type 1 hides tvNum and puts num (not gold) into tvGoldNum. Type 2 hides tvGoldNum, so
        // only the formatted num shows. Every other type shows both the formatted num and "+gold".
        if (type == 2) {
            Ui.hide(c.tvGoldNum)
        }
        if (type == 1) {
            Ui.hide(c.tvNum)
            c.tvGoldNum.text = "+$num"
        } else {
            c.tvNum.text = ExtMange.autoShow(num)
            c.tvGoldNum.text = "+$gold"
        }
        c.close.clickWithTrigger {
            c.fireWork.stopAnim()
            Popup.dismiss(popup)
            call()
        }
        c.tvBtn.clickWithTrigger {
            c.fireWork.stopAnim()
            Popup.dismiss(popup)
            call()

        }
        // Types 2 and 5 format value into their description, and type 6 hides tvTop. A type
        // outside 1 to 6 keeps whatever title and top text the layout already has.
        when (type) {
            1 ->{
                c.tvTitle.text=activity.getString(R.string.str_txjl)
                c.tvTop.text=activity.getString(R.string.str_txjl_des)
            }
            2 ->{
                c.tvTitle.text=activity.getString(R.string.str_qdrw)
                c.tvTop.text = activity.getString(R.string.str_qdrw_des).format(value)
            }
            3 ->{
                c.tvTitle.text=activity.getString(R.string.str_kggrw)
                c.tvTop.text=activity.getString(R.string.str_kggrw_des)
            }
            4 ->{
                c.tvTitle.text=activity.getString(R.string.str_bxjl)
                c.tvTop.text=activity.getString(R.string.str_bxjl_des)
            }
            5 ->{
                c.tvTitle.text=activity.getString(R.string.str_jjshipin)
                c.tvTop.text = activity.getString(R.string.str_jjshipin_des).format(value)
            }
            6 ->{
                c.tvTitle.text=activity.getString(R.string.str_fbcg)
                Ui.hide(c.tvTop)
            }
        }
    }


}
