/*
 * Sets up the level-up popup: it starts the firework animation and its sound, then shows the
 * reached level and the reward amount. The close icon and the main button each get their own
 * handler, and both handlers stop the fireworks before dismissing.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.yt.hjsk.R
import com.yt.hjsk.aext.const_.ColorConst
import com.yt.hjsk.databinding.PopLevelUpBinding
import com.yt.hjsk.normalbus.helper.ExtMange.redbagQw10000
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class LevelUpFunction(
    private val fireMusic: () -> Unit,
    private val mActivity: Activity,
    private val level: Int,
    private val num: Long,
    private val close: () -> Unit,
    private val goLevel: () -> Unit,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(it: Popup, view: View, subscribe: CompositeDisposable) {
        val bind = PopLevelUpBinding.bind(view)
        bind.fireWork.startAnim()
        fireMusic()

        val format = mActivity.getString(R.string.str_levelup_hint).format(level)
        val str = "${level}级"
        // Colors from the first "<level>级" to the end of the text; for example, level 3 looks for
        // "3级". The formatted resource string must contain that marker.
        bind.tvTextLevel.text = HSpannable.with(format)
            .color(ColorConst.C_FF0000, format.indexOf(str), format.length)
            .toSpannable()
        bind.tvMoney.text = num.redbagQw10000()
        bind.ivClose.clickWithTrigger(block = LevelUpCloseFunction(bind, it, close))
        bind.tvBtn.clickWithTrigger(block = LevelUpGoFunction(bind, it, goLevel))
    }

}
