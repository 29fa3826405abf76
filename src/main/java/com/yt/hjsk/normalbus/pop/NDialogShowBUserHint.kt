/*
 * Fills a consent popup's view: it binds the layout to the given view, shows the consent text with
 * bold emphasis, and below it a hint whose clickable spans come from NDialog.initContentClick with
 * the shared listener. The left button gets a disagree handler holding noAgree, and the right
 * button gets an agree handler holding onClickCall. Both handlers also receive the popup.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.android.base.expend.MView
import com.yt.hjsk.databinding.PopUserhintBBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class NDialogShowBUserHint(
    private val activity: Activity,
    private val listener: NDialog.ClickListener,
    private val noAgree: () -> Unit,
    private val onClickCall: () -> Unit
) : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        // Html.fromHtml below renders the b tags as bold, so the emphasised phrases must stay
        // wrapped in them.
        var  html="亲爱的用户,欢迎你信任并使用《好剧时刻》，您在使用我们产品时，" +
                "我们会在您的同意之后会获取基本设备信息（<b>DeviceId、IMEI、IMSI、AndroidId、SSID</b>）和读取<b>MAC地址</b>，" +
                "在您同意之后还需要<b>读取已安装应用列表</b>。这些设备信息将用于<b>进入应用前</b>的<b>防作弊识别与标识唯一设备</b>，" +
                "更方面我们提供<b>精细化服务</b>，此外我们还会请求<b>用户地理位置信息用于广告个性化推荐与用户统计</b>，" +
                "如您不希望开启相关功能,可停止使用对应服务,我们将不会开启与用户使用的服务无关的功能。" +
                " 当我们要将基于特定目的收集而来的信息用于其他目的时,会事先征求您的同意，<b>我们将采取必要措施保护您的个人信息的安全</b>。"
        val binding = PopUserhintBBinding.bind(view)
        binding.tvText.text = Html.fromHtml(html)
        val spannableString = NDialog.initContentClick(
            popup,
            activity, "您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”允许我们获取相关信息",
            listener
        )
        binding.tvHint.isClickable = true
        // Without LinkMovementMethod the clickable spans in the hint would not receive taps, so
        // the links built by initContentClick would be dead.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvHint.text = spannableString
        // clickWithTrigger is an extension inside MView, so the calls must sit in this scope.
        with(MView) {
            binding.tvLeft.clickWithTrigger(block = BUserHintDisagreeListener(popup, noAgree))
            binding.tvRight.clickWithTrigger(block = BUserHintAgreeListener(popup, onClickCall))
        }
    }

}
