/*
 * Builds a configurable popup dialog fragment through chained setters, then commits it to an
 * activity's or fragment's FragmentManager. When the view is created, popStyle picks an IComponent
 * renderer, optionally wrapped in PopAdView. The renderer pulls settings back through the
 * IPopListener overrides and hands the inflated child view to showCall, together with a per-view
 * CompositeDisposable. Dismissal goes through the component's exit animation before
 * dismissAllowingStateLoss. onDestroyView fires dismissCall and clears the disposables.
 * setShowCall must be called before show; without it, show commits nothing.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment

import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import com.android.base.utils.Call
import com.android.base.utils.DCall
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.business.views.dialogfragment.interfaces.AnimCall
import com.yt.hjsk.business.views.dialogfragment.interfaces.IComponent
import com.yt.hjsk.business.views.dialogfragment.interfaces.IPopListener
import com.yt.hjsk.normalbus.utils.ScreenAdShowManager
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopAdView
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopDialogueView
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopHint2View
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopHint3View
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopHintView
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopNormalView
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopVersionView
import com.yt.hjsk.normalbus.weights.dialogfragment.busView.PopViewProduct
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopConfig
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopGame
import io.reactivex.disposables.CompositeDisposable
import kotlin.Unit
import kotlin.annotation.AnnotationRetention

/**
 * 名称: 弹窗
 * 类型: kotlin
 * 描述: Popup
 */
class Popup : BasePopup(), IPopListener {

    /**
     * 设置特殊特殊渲染
     */
    fun setPopStyle(@PopStyle style: Int): Popup {
        // Only styles with a branch in onCreateView (0, 1, 2, 3, 4, 6) render; any other value
        // makes onCreateView throw IllegalStateException.
        this.popStyle = style
        return this
    }


    /**
     * Layout resource for the popup body, set only through on() and handed to the component by
     * childPopResource.
     */
    @PopSavedField
    private var childLayout = 0

    /**
     * Recreated in every onCreateView, passed to showCall, then cleared and set to null in
     * onDestroyView, so subscriptions added by showCall end with the view.
     */
    var disposable: CompositeDisposable? = null

    @PopSavedField
    private var hint: String = ""
    @PopSavedField
    private var popStyle = 0
    @PopSavedField
    private var popConfig = PopConfig.Builder().build()
    /**
     * Returned to the component through popGameConfig; defaults to an empty PopGame rather than
     * null.
     */
    private var popGame: PopGame = PopGame()
    /**
     * animIn and animOut are used only when both are nonzero, as checked by hasAnim.
     */
    @PopSavedField
    private var animIn = 0
    @PopSavedField
    private var animOut = 0
    @PopSavedField
    private var clickOut = false
    @PopSavedField
    private var fullScreen = false
    @PopSavedField
    private var showAd = false
    /**
     * When true, onDestroyView re-initialises ScreenAdShowManager with the host activity.
     */
    @PopSavedField
    private var screenAd = false

    //弹出窗的tag
    @PopSavedField
    private var popTag: String? = null
        get() {
            // Filled lazily once and then kept, so every later read returns the same tag; a first
            // read at 12345 ms yields "12345".
            if (field == null) field = "" + System.currentTimeMillis()
            return field
        }
    //background色值
    @PopSavedField
    private var colorInt = 0


    /**
     * lateinit, so show, onCreateView and onStart test isInitialized first; showCallBack invokes
     * it directly.
     */
    protected lateinit var showCall: (popup: Popup, view: View, disposable: CompositeDisposable) -> Unit

    /**
     * Assigned in onCreateView; while still null, dismiss skips the exit animation and dismisses
     * directly.
     */
    var iComponent: IComponent? = null
    //关闭回调
    private var clickCloseCall: DCall<Popup>? = null
    private var gameHintClickCall: DCall<Popup>? = null
    protected var dismissCall: Call? = null
    protected var onResumeCall: Call? = null
    /**
     * Applied as the window dimAmount in onStart; the default is 0.8.
     */
    private var alpha: Float = 0.8f
    /**
     * Set by onCurrentAttach; the cast throws ClassCastException if the host context is not an
     * Activity.
     */
    protected var mActivity: Activity? = null
    private var startView: View? = null

    fun setScreenAd(screenAd: Boolean): Popup {
        this.screenAd = screenAd
        return this
    }

    fun setFullScreen(fullScreen: Boolean): Popup {
        this.fullScreen = fullScreen
        return this
    }

    fun setAlpha(alpha: Float): Popup {
        this.alpha = alpha
        return this
    }

    fun setPopGame(popGame: PopGame): Popup {
        this.popGame = popGame
        return this
    }

    fun setGameHintClickCall(gameHintClickCall: DCall<Popup>?): Popup {
        this.gameHintClickCall = gameHintClickCall
        return this
    }

    fun setPopConfig(popConfig: PopConfig): Popup {
        this.popConfig = popConfig
        return this
    }

    fun setShowCall(showCall: (popup: Popup, view: View, disposable: CompositeDisposable) -> Unit): Popup {
        this.showCall = showCall
        return this
    }

    fun setClickCloseCall(clickCloseCall: DCall<Popup>): Popup {
        this.clickCloseCall = clickCloseCall
        return this
    }

    fun setDismissCall(dismissCall: Call): Popup {
        this.dismissCall = dismissCall
        return this
    }

    fun setOnResumeCall(onResumeCall: Call): Popup {
        this.onResumeCall = onResumeCall
        return this
    }

    fun setPopBackgroundColor(@ColorInt colorInt: Int): Popup {
        this.colorInt = colorInt
        return this
    }

    /**
     * //点击外指外是否可以关闭
     *
     * @param cancelable true可以关闭
     * @return
     */
    fun setCancelTouch(cancelable: Boolean): Popup {
        this.clickOut = cancelable
        return this
    }

    fun setAnimInt(@PopAnim animIn: Int, @PopAnim animOut: Int): Popup {
        this.animIn = animIn
        this.animOut = animOut
        return this
    }

    /**
     * 默认动画
     *
     * @param animIn
     * @param animOut
     * @return
     */
    fun setAnimIntDefalut(animIn: Int, animOut: Int): Popup {
        this.animIn = animIn
        this.animOut = animOut
        return this
    }

    /**
     * Returns silently if the activity is destroyed or the dialog is already showing; exceptions
     * are printed and swallowed, and this is always returned for chaining.
     */
    fun show(activity: Activity): Popup {
        try {
            if (activity.isDestroyed || isShowing()) return this
            val fm = activity.fragmentManager
            this.show(fm, popTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Uses childFragmentManager, so the popup belongs to the host fragment; popTag is never null
     * here because its getter fills it on first read.
     */
    fun show(fragment: Fragment): Popup {
        try {
            if (!fragment.isAdded || isShowing()) return this
            val fm = fragment.childFragmentManager
            val popTag = popTag
            this.show(fm, popTag!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    override fun show(manager: android.app.FragmentManager, tag: String?) {
        // Without showCall no transaction is committed, so the popup never appears.
        if (!::showCall.isInitialized) return
        try {

            val ft = manager.beginTransaction()
            ft.remove(this)

            if (!isAdded) {
                ft.add(this, tag)
            } else {
                ft.show(this)
            }
            // Allowing state loss lets show run after the host has saved its state, at the cost of
            // the transaction not being kept in that saved state.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setShowAd(showAd: Boolean): Popup {
        this.showAd = showAd
        return this
    }

    fun setHint(hint: String): Popup {
        this.hint = hint
        return this
    }

    override fun dismiss() {
        // The exit animation is requested only when both animIn and animOut are set.
        animtionDismiss(hasAnim())
    }

    private fun hasAnim(): Boolean {
        return animIn != 0 && animOut != 0
    }

    /**
     * @param showAnim true表示带动画退出效果
     */
    private fun animtionDismiss(showAnim: Boolean) {
        if (iComponent != null) {
            // Actual dismissal is deferred until the component reports animEnd; showAnim tells the
            // component whether to animate.
            iComponent!!.animationOut(mActivity, animOut, showAnim, object : AnimCall {
                override fun animEnd() {
                    dismissAllowingStateLoss()
                }
            })
        } else {
            dismissAllowingStateLoss()
        }


    }

    fun isShowing(): Boolean {
        // False before the dialog exists, e.g. before the fragment has been added.
        return dialog != null && dialog!!.isShowing
    }

    override fun dismissAllowingStateLoss() {
        // The guard makes repeated dismiss calls, or calls made before showing, do nothing.
        if (isShowing()) {
            super.dismissAllowingStateLoss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // On M and above the framework calls both onAttach overloads, so the opposite version
        // checks keep onCurrentAttach to one call per attach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            this.onCurrentAttach(context)

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            this.onCurrentAttach(activity)
    }

    protected fun onCurrentAttach(mContext: Context) {
        this.mActivity = mContext as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL; the look comes from the dialog_popup theme.
        setStyle(0, R.style.dialog_popup)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without showCall no component is built and the base view is returned.
        if (!::showCall.isInitialized) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        disposable = CompositeDisposable()
        // Each supported style gets a fresh renderer built on a new PopViewProduct; STYLE_NOTICE
        // falls to the else branch.
        iComponent = when (popStyle) {
            PopStyle.STYLE_HINT -> PopHintView(PopViewProduct())
            PopStyle.STYLE_HINT_2 -> PopHint2View(PopViewProduct())
            PopStyle.STYLE_HINT_3 -> PopHint3View(PopViewProduct())
            PopStyle.STYLE_DIALOGUE -> PopDialogueView(PopViewProduct())
            PopStyle.STYLE_VERSION -> PopVersionView(PopViewProduct())
            PopStyle.STYLE_NORMAL -> PopNormalView(PopViewProduct())
            else -> throw IllegalStateException("Unexpected value: " + popStyle)
        }


        val view: View
        // In ad mode the chosen component is wrapped by PopAdView, tied to this fragment's
        // lifecycle, and an ad is loaded using hint; mActivity is already set because attach
        // precedes view creation.
        if (showAd) {
            val adView = PopAdView(iComponent!!, this.lifecycle)
            view = adView.display(inflater, container, this)
            adView.loadAd(mActivity!!, hint)

        } else {

            view = iComponent!!.display(inflater, container, this)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).init()
        // Plays animIn only when hasAnim is true.
        iComponent!!.animationIn(mActivity, animIn, hasAnim())
        //点击外指外是否可以关闭
        this.isCancelable = cancelableTouch()
    }

    override fun onStart() {
        super.onStart()
        // A popup showing without showCall, such as an instance on which setShowCall was never
        // called, closes itself as soon as it starts.
        if (!::showCall.isInitialized && isShowing()) {
            dismiss()
        }
        try {
            val window = dialog?.window
            if (window != null) {
                val params = window.getAttributes()

                if (params != null) {
                    //点击背景透明      给alpha值可以改变背景色  0 代表全透明  1 代表全暗
                    params.dimAmount = this.alpha
                    window.setAttributes(params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        if (onResumeCall != null)
            // Runs on every resume, not only the first.
            onResumeCall!!.back()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires whenever the view is destroyed, whether through dismiss or through host teardown.
        if (dismissCall != null)
            dismissCall!!.back()
        if (disposable != null) {
            disposable!!.clear()
            disposable = null
        }
        if (screenAd) {
            ScreenAdShowManager.getInstance().init(mActivity)
        }
    }

    /**
     * The codes are not in sequence; for example STYLE_NORMAL is 0 and STYLE_DIALOGUE is 1.
     */
    @IntDef(PopStyle.STYLE_HINT, PopStyle.STYLE_HINT_2, PopStyle.STYLE_HINT_3, PopStyle.STYLE_NOTICE, PopStyle.STYLE_DIALOGUE, PopStyle.STYLE_VERSION, PopStyle.STYLE_NORMAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class PopStyle {
        companion object {
            //提示
            const val STYLE_HINT = 2
            const val STYLE_HINT_3 = 4
            const val STYLE_HINT_2 = 6
            //特殊提示 活动类型
            const val STYLE_NOTICE = 5
            //提示类型Y
            const val STYLE_DIALOGUE = 1
            //更新APP
            const val STYLE_VERSION = 3
            //普通类型
            const val STYLE_NORMAL = 0
        }
    }

    @IntDef(PopAnim.ANIM_RIGHT_IN, PopAnim.ANIM_IN_ALPHA, PopAnim.ANIM_IN_SCAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class PopAnim {
        companion object {
            //进入动画
            const val ANIM_RIGHT_IN = com.yt.hjsk.R.anim.in_from_right
            const val ANIM_IN_ALPHA = com.yt.hjsk.R.anim.in_to_alpha
            //淡入淡出
            const val ANIM_IN_SCAL = com.yt.hjsk.R.anim.in_scal_alpha
            //出去动画
            const val ANIM_BOTTOM_OUT = com.yt.hjsk.R.anim.out_to_bottom
            const val ANIM_LEFT_OUT = com.yt.hjsk.R.anim.out_to_left
            const val ANIM_TOP_OUT = com.yt.hjsk.R.anim.out_to_top

            const val ANIM_OUT_ALPHA = com.yt.hjsk.R.anim.out_to_top_alpha
            //淡入淡出
            const val ANIM_OUT_SCAL = com.yt.hjsk.R.anim.out_scal_alpha
            //进入动画
            const val ANIM_BOTTOM_IN = com.yt.hjsk.R.anim.in_from_bottom
        }
    }

    /**
     * This override and the ones that follow are how the component reads the popup's settings
     * without holding its fields.
     */
    override fun requestConfig(): PopConfig? {
        return popConfig
    }

    override fun cancelableTouch(): Boolean {
        return clickOut
    }

    override fun childPopResource(): Int {
        return childLayout
    }

    override fun showCallBack(childView: View?) {
        // Valid only between onCreateView and onDestroyView, while disposable is non-null;
        // childView must also be non-null.
        showCall(this@Popup, childView!!, disposable!!)
    }

    override fun popClickDismiss() {
        // A close callback replaces the default dismiss, so the callback must dismiss the popup
        // itself if it should close.
        if (clickCloseCall != null) {
            clickCloseCall!!.back(this)
        } else {
            dismiss()
        }
    }

    override fun backGroundColor(): Int {
        return colorInt
    }

    override fun fullScreen(): Boolean {
        return fullScreen
    }

    override fun popGameConfig(): PopGame? {
        return popGame
    }

    /**
     * Does nothing unless setGameHintClickCall supplied a callback.
     */
    override fun gameHintClick() {
        if (gameHintClickCall != null) {
            if (gameHintClickCall == null) {
                return
            }
            gameHintClickCall!!.back(this)
        }
    }

    interface ShowCall {
        fun back(popup: Popup, view: View, disposable: CompositeDisposable)
    }

    companion object {

        /**
         * Entry point of the builder chain and the only place childLayout is set; e.g.
         * Popup.on(layout).setShowCall { ... }.show(activity).
         */
        fun on(childLayout: Int): Popup {
            return Popup().apply {
                this.childLayout = childLayout
            }
        }

        fun dismiss(popup: Popup) {
            // Skips popups never added to a FragmentManager.
            if (popup.isAdded) popup.dismiss()
        }
    }

}
