/*
 * Builds and shows the app's modal popups with the Popup builder. Each function picks a layout, an
 * optional PopConfig (title, close button, padding), a style number and a show callback that binds
 * the views once the popup is inflated. Most binding is done in separate callback classes, and a
 * few functions use inline lambdas instead. The invite functions pass the code-entry Popup and its
 * CompositeDisposable along to the next step, so that bind can close both the entry popup and the
 * master-info popup at once. Callbacks passed in as Call or lambdas are handed to the binders,
 * which run them on user actions.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatTextView
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.rxnet.exception.ApiException
import com.android.base.utils.Call
import com.yt.hjsk.R
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.databinding.OverlayBaishiBinding
import com.yt.hjsk.middleads.BytedannceManager
import com.yt.hjsk.normalbus.helper.ExtMange.money10000
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderInvite
import com.yt.hjsk.normalbus.network.model.VmBindMaster
import com.yt.hjsk.normalbus.network.model.VmMasterInfo
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopConfig
import io.reactivex.disposables.CompositeDisposable

object NDialog {
    // Shows the given layout in a transparent popup placed right below the anchor view.
    fun belowOfView(activity: Activity, view: View?,res:Int, call: Popup.ShowCall) {
        // post defers the measuring until the view has been laid out, so its window position and
        // height are set; a null view means nothing is shown.
        view?.post {
            val bottom = view.bottom
            val l = IntArray(2)
            // l receives the view's x and y in window coordinates, and only the y value l[1] is
            // used.
            view.getLocationInWindow(l)
            val height = view.height
            Popup.on(R.layout.layout_pop_below)
                .setShowCall { popup, v, disposable ->
                    val vs = Ui.find<ViewStub>(v,R.id.view_stub)
                    vs.layoutResource = res
                    val inflate = vs.inflate()
                    val params = inflate.layoutParams as ViewGroup.MarginLayoutParams
                    // Pushes the inflated layout down to the view's lower edge: a view at window y
                    // 200 with height 48 gives a top margin of 248. The inflated root's layout
                    // params must be MarginLayoutParams, or the cast above throws.
                    params.setMargins(0,l[1]+height,0,0)
                    inflate.requestLayout()
                    // The caller's ShowCall receives the inflated inner layout, not the outer
                    // popup view.
                    call.back(popup, inflate, disposable)
                }
                .setPopBackgroundColor(android.R.color.transparent).show(activity)
        }
    }
    fun showHint(activity: Activity, view:View?){
        belowOfView(activity,view,R.layout.layout_pop_test,NDialogShowHint())
    }


    fun showFirstOpenHint(fragment: Activity,listener: ClickListener, onClickCall: Call) {

        val inContent0 = "亲爱的用户,欢迎你信任并使用《"+"好剧时刻"+"》，"


        var content0 = inContent0+ "您在使用我们产品时，我们会在您的同意之后会获取基本设备信息（<b>DeviceId、IMEI、IMSI、AndroidId、SSID</b>）和读取<b>MAC地址</b>，在您同意之后还需要<b>读取已安装应用列表</b>。这些设备信息将用于<b>进入应用前</b>的<b>防作弊识别与标识唯一设备</b>，更方面我们提供<b>精细化服务</b>，此外我们还会请求<b>用户地理位置信息用于广告个性化推荐与用户统计</b>，如您不希望开启相关功能,可停止使用对应服务,我们将不会开启与用户使用的服务无关的功能。 当我们要将基于特定目的收集而来的信息用于其他目的时,会事先征求您的同意，<b>我们将采取必要措施保护您的个人信息的安全</b>。"
        val content1 = "您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”允许我们调用相关权限"
        val content2 = "我们非常重视对您个人信息的保护，承诺严格按照隐私权政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务"

        // Style 6 with a title, and the close button is hidden while HMarket.isYYBChecking is
        // true. Closing counts the same as agreeing: it dismisses the popup and runs onClickCall,
        // just like the confirm button.
        Popup.on(R.layout.fragment_first_open).setPopStyle(6).setPopConfig(PopConfig.Builder()
            .setShowClose(!HMarket.isYYBChecking)
            .setTitle("温馨提示").build()).setClickCloseCall{popup ->
                Popup.dismiss(popup)
                onClickCall.back()
        }.setShowCall { popup, v, disposable ->
            val tv1 = Ui.find<AppCompatTextView>(v, R.id.tv1)
            // When the layout has no tv1, binding falls to NDialogShowFirstOpenHint, which gets
            // the same texts and callbacks.
            if (tv1 != null) {
                val spannableString = initContentClick(popup, fragment, content1, listener)
                // The HTML bold tags in content0 become styled text, then the clickable agreement
                // sentence is appended; LinkMovementMethod is what lets those spans receive taps.
                tv1.text = SpannableStringBuilder(Html.fromHtml(content0)).append(spannableString)
                tv1.movementMethod = LinkMovementMethod.getInstance()
                val cancelBtn: DefaultTextView = Ui.find(v, R.id.cancelBtn)
                // Declining takes two taps. The first swaps in content2, hides confirm and
                // relabels cancel, and only the rebound listener dismisses the popup, without ever
                // calling onClickCall.
                cancelBtn.setOnClickListener {
                    tv1.text = content2
                    cancelBtn.setOnClickListener { 
                        Popup.dismiss(popup)
                    }
                    Ui.find<DefaultTextView>(v, R.id.confirmBtn).visibility = View.GONE
                    cancelBtn.text = "退出应用"

                }
                val confirmBtn: DefaultTextView = Ui.find(v, R.id.confirmBtn)
                confirmBtn.setOnClickListener {
                    Popup.dismiss(popup)
                    onClickCall.back()
                }
            } else NDialogShowFirstOpenHint(content0, fragment, content1, listener, onClickCall, content2)(popup, v, disposable)
        }.show(fragment)
    }
    // Makes the user agreement and privacy policy titles in the text clickable.
    fun initContentClick(
        overlay: Popup,
        fragment: Activity,
        content1: String,
        listener: ClickListener
    ): SpannableString {
        // content1 must contain both bracketed titles exactly as written, since each span's range
        // comes from indexOf on that text.
        val des = content1
        val indexOf = des.indexOf("《用户协议》")
        val spannableString = SpannableString(des)
        // The span covers the title including its brackets; INCLUSIVE_EXCLUSIVE means text
        // inserted at the span's start joins it, while text at its end does not.
        spannableString.setSpan(
            UserAgreementSpan(
                listener
            ),
            indexOf,
            indexOf + "《用户协议》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val indexOf1 = des.indexOf("《隐私政策》")
        spannableString.setSpan(
            PrivacyPolicySpan(
                listener
            ),
            indexOf1,
            indexOf1 + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Supplied by the caller and handed to UserAgreementSpan and PrivacyPolicySpan, which are
     * attached to the two titles in the agreement sentence.
     */
    interface ClickListener {
        fun user()
        fun privaty()
    }
    fun showBUserHint(mActivity: Activity, listener: ClickListener, noAgree:()->Unit,onClickCall:()->Unit ){
        Popup.on(R.layout.pop_userhint_b).setShowCall(NDialogShowBUserHint(mActivity,listener,noAgree,onClickCall)).show(mActivity)
    }
    fun invitDes(activity: Activity){
        Popup.on(R.layout.layout_invite_des).setPopStyle(2).setPopConfig(
            PopConfig.Builder().setTitle("邀请规则").setPadding(intArrayOf(14,59,14,21)).build())
            .setShowCall(InviteDesBinder).show(activity)
    }
    fun closeAccount(baseFragment: Activity, call: Call?){
        Popup.on(R.layout.overlay_close_amount).setPopConfig(
            PopConfig.Builder().setTitle("是否注销账号?").build()).setPopStyle(2).setShowCall(CloseAccountBinder(call)).show(baseFragment)
    }
    fun showReLogin(mActivity: Activity,call: Call): Popup {
        return Popup.on(R.layout.layout_relogin).setPopConfig(PopConfig.Builder()
            .setTitle("温馨提示")
            .setShowClose(false)
            .build()).setPopStyle(2).setShowCall(ReLoginBinder(call)).show(mActivity)
    }
    fun logout(activity: Activity){
        Popup.on(R.layout.overlay_logout).setPopConfig(
            PopConfig.Builder().setTitle("").build()).setPopStyle(2).setShowCall(LogoutBinder).show(activity)
    }
    /**
     * Returns the Popup so the caller can keep and dismiss it; the binder gets the Activity and
     * the optional call for the later steps.
     */
    fun showInsertInviteCode(fragment: Activity, call: Call?): Popup {
        return Popup.on(R.layout.overlay_insert_code).setPopConfig(PopConfig.Builder().setTitle("你的邀请人").build()).setPopStyle(2).
        setShowCall(NDialogShowInsertInviteCode(fragment,call)).show(fragment)
    }
    fun loadMasterInfo(
        fragment: Activity,
        code: String,
        popup: Popup,
        call: Call?,
        disposable: CompositeDisposable
    ) {
        // The lookup result goes to MasterInfoObserver together with the code, the entry popup,
        // the call and the popup's CompositeDisposable.
        LoaderInvite.getInstance().getMasterInfo(code).subscribe(MasterInfoObserver(disposable,fragment,code,popup,call))
    }

    fun showMasterInfo(fragment: Activity, vmMasterInfo: VmMasterInfo, code:String, popup: Popup, call: Call?): Popup {
        // MasterInfoBinder receives the earlier entry popup as well as the code, so a later bind
        // can close both popups.
        return Popup.on(R.layout.overlay_my_master).setPopConfig(PopConfig.Builder().setTitle("绑定邀请人").build()).setPopStyle(2).
        setShowCall(MasterInfoBinder(vmMasterInfo,fragment,popup,code,call)).show(fragment)
    }
    fun bind(popup1: Popup, popup: Popup, code:String,call: Call?, disposable: CompositeDisposable) {
        LoaderInvite.getInstance().invite(code).subscribe(object : ResponseObserver<VmBindMaster>(disposable){
            override fun onSuccess(b: VmBindMaster) {
                // On success the returned amount is stored, both popups close, a toast shows, call
                // runs and the event is reported. When success is false nothing closes, so the
                // user can correct the code and try again.
                if(b.success){
                    LocalSPData.inviteAmount= b.amount
                    popup1.dismiss()
                    popup.dismiss()
                    Toast.show("绑定邀请人成功~")
                    call?.back()
                    BytedannceManager.reportHttp(BytedannceManager.SCENE_ACCEPT_INVITE,BytedannceManager.TYPE_ACCEPT_INVITE)
                }else{
                    Toast.show("请输入有效的邀请码~")
                }
            }
            override fun onFailure(apiException: ApiException) {
                super.onFailure(apiException)
            }
        })
    }
    fun baishi(activity: Activity,inviteAmount: Int,call: Call){
        Popup.on(R.layout.overlay_baishi).setPopConfig(PopConfig.Builder().setTitle("拜师奖励").build()).setPopStyle(2).
            setShowCall { popup, view, disposable ->
                val bind = OverlayBaishiBinding.bind(view)
                bind.withdrawBtn.clickWithTrigger{
                    Popup.dismiss(popup)
                    call.back()
                }
                // Shows the amount with a leading plus sign, widened to Long and formatted by
                // money10000.
                bind.amount.setText("+"+inviteAmount.toLong().money10000())
        }.show(activity)
        // Runs as soon as show is requested, not when the button is tapped, so the stored invite
        // amount is removed even if the user never taps withdraw.
        LocalSPData.removeInviteAmount()
    }
    fun updateMust(activity: Activity,ok:Call,no:Call){
         // No close button and style 3; UpdateMustBinder receives ok before no.
         Popup.on(R.layout.upgrade_must).setPopConfig(PopConfig.Builder().setShowClose(false).build()).setPopStyle(3)
             .setShowCall(UpdateMustBinder(ok,no)).show(activity)
    }
    fun updateNormal(activity: Activity,desc:String?, ok:Call, no:Call){
        // UpdateNormalBinder takes no before ok, the reverse of UpdateMustBinder, so keep that
        // order when changing either call.
        Popup.on(R.layout.upgrade).setPopConfig(PopConfig.Builder().setShowClose(false).build()).setPopStyle(3)
            .setShowCall(UpdateNormalBinder(desc,no,ok)).show(activity)
    }
    fun showNetError(activity: Activity, call: Call?){
        // The title bar has no close button; NetErrorBinder receives the Activity and the optional
        // call.
        Popup.on(R.layout.pop_net_error)
            .setPopConfig(PopConfig.Builder().setTitle("网络错误")
                .setShowClose(false).build()).setPopStyle(2).setShowCall(
                    NetErrorBinder(activity,call)
                ).show(activity)
    }
    /**
     * btnCall and the Activity go to LoginHintBinder, and the popup uses style 2 with a titled
     * config and custom padding.
     */
    fun loadAgreePop(mActivity: Activity,btnCall :()->Unit){
        Popup.on(R.layout.pop_login_hint).setPopStyle(2).setPopConfig(PopConfig
            .Builder()
            .setTitle("温馨提示").setPadding(intArrayOf(28,40,28,35))
            .build()).setShowCall(LoginHintBinder(btnCall,mActivity)).show(mActivity)
    }
}
