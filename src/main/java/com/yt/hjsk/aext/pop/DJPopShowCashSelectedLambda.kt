/*
 * Binds the cash-type selection popup. After a delay it shows a hand hint with an animation, and
 * it lets the user toggle one of two mutually exclusive options. The chosen type is then reported
 * to the caller's callback. The handler and both animators sit in Ref.ObjectRef boxes shared with
 * the caller, so animators created here can be reached and cancelled from outside. Clicking either
 * option cancels the pending delayed hint and hides the first hand if it is visible.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.os.Handler
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.yt.hjsk.databinding.PopSelectCashBinding
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

/*
   *
   * 选择现金类型弹窗
   *
   */
internal class DJPopShowCashSelectedLambda(private val delayH: Ref.ObjectRef<Handler>,
                                                  private val animator2: Ref.ObjectRef<Animator?>,
                                                  private val animator: Ref.ObjectRef<Animator?>,
                                                  private val call: (Int, Popup) -> Unit) : (Popup, View, CompositeDisposable) -> Unit {
    /**
     * Wires listeners on the bound view; the CompositeDisposable parameter is not used.
     */
    override fun invoke(popup: Popup, view: View, int: CompositeDisposable) {
        val bind = PopSelectCashBinding.bind(view)
        delayH.element.apply {//延迟设置手指
            // The delay is DJPop.delayTime times 1000 ms, so a value of 3 gives 3000 ms; the
            // animator is kept in animator2 so a later option click can cancel it.
            postDelayed({
                Ui.show(bind.ivHand)
                animator2.element = AnimateUtil.huxiBtn(bind.ivHand)
            }, DJPop.delayTime * 1000L)
        }
        bind.viewZdt.setOnClickListener {
            // Flipping this box and clearing the other keeps at most one option selected, and
            // tvBtn is selected only while one is; tapping viewZdt while cbZdt is on leaves both
            // off and tvBtn unselected.
            bind.cbZdt.isSelected = !bind.cbZdt.isSelected
            bind.cbFxt.isSelected = false
            bind.tvBtn.isSelected = bind.cbZdt.isSelected || bind.cbFxt.isSelected
            // The GONE check starts ivHand2's animation only the first time; after that it stays
            // visible even if the selection is later cleared.
            if (bind.cbZdt.isSelected && bind.ivHand2.visibility == View.GONE) {
                animator.element = AnimateUtil.huxiBtn(bind.ivHand2)
                Ui.show(bind.ivHand2)
            }
            // Clearing every pending callback stops the delayed hint from appearing after the user
            // has already chosen.
            delayH.element.removeCallbacksAndMessages(null)
            if (bind.ivHand.visibility == View.VISIBLE) {
                animator2.element?.cancel()
                Ui.hide(bind.ivHand)
            }
        }
        bind.viewFxt.setOnClickListener {
            // Mirrors the viewZdt handler with the two boxes swapped.
            bind.cbFxt.isSelected = !bind.cbFxt.isSelected
            bind.cbZdt.isSelected = false
            bind.tvBtn.isSelected = bind.cbZdt.isSelected || bind.cbFxt.isSelected
            if (bind.cbFxt.isSelected && bind.ivHand2.visibility == View.GONE) {
                animator.element = AnimateUtil.huxiBtn(bind.ivHand2)
                Ui.show(bind.ivHand2)
            }
            delayH.element.removeCallbacksAndMessages(null)
            if (bind.ivHand.visibility == View.VISIBLE) {
                animator2.element?.cancel()
                Ui.hide(bind.ivHand)
            }
        }

        bind.tvBtn.clickWithTrigger {
            // Type defaults to 2, so the button reports 2 both when cbFxt is selected and when
            // nothing is selected, and 1 only when cbZdt is selected; the popup is passed on, not
            // dismissed here.
            var type = 2
            if (bind.cbZdt.isSelected) {
                type = 1
            }
            call.invoke(type, popup)
        }
    }

}
