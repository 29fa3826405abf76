/*
 * Fills the combo-detail popup. It binds the popup's view and sets a four-line text listing the
 * bonus tiers for consecutive correct answers: 5, 15, 30 and 50 in a row raise the prize by 10%,
 * 20%, 30% and 50%. Each threshold and each percentage is colored with the color given at
 * construction. The button is wired to ComblePopConfirm with the popup and activity.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.yt.hjsk.databinding.LayoutPopCombleDetailBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements the popup setup function type, so an instance can be passed wherever a (Popup, View,
 * CompositeDisposable) callback is expected. redcolor is the highlight color, and activity is only
 * passed on to the button handler.
 */
internal class CombleDetailPopFunction(
    private val redcolor: Int,
    private val activity: Activity,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(it: Popup, view: View, subscribe: CompositeDisposable) {
        val bind = LayoutPopCombleDetailBinding.bind(view)
        // Each color call finds its span by searching the same literal for a marker, so the
        // markers must stay in the text exactly as written. indexOf returns the first match: "5题"
        // is found at 4 in the first line, before the "5题" tail of "15题", and the span runs to 4 +
        // 2. The first line is 15 characters with its newline, so "15题" starts at 19 and ends at
        // 22. Each percentage marker takes three characters.
        bind.tvContent.text =
            HSpannable.with("连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%")
                .color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "5题"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "5题"
                    ) + 2
                )
                .color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "15题"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "15题"
                    ) + 3
                ).color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "30题"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "30题"
                    ) + 3
                )
                .color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "50题"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "50题"
                    ) + 3
                )
                .color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "10%"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "10%"
                    ) + 3
                )
                .color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "20%"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "20%"
                    ) + 3
                )
                .color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "30%"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "30%"
                    ) + 3
                )
                .color(
                    redcolor,
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "50%"
                    ),
                    "连对达到5题，奖金增加10%\n连对达到15题，奖金增加20%\n连对达到30题，奖金增加30%\n连对达到50题，奖金增加50%".indexOf(
                        "50%"
                    ) + 3
                )
                .toSpannable()
        // The confirm handler receives the popup and the activity; this method itself does not
        // dismiss the popup.
        bind.tvBtn.clickWithTrigger(block = ComblePopConfirm(it, activity))
    }

}
