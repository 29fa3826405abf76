/*
 * Gives dialog fragments a shared setup: onCreate makes a CompositeDisposable and calls initData,
 * onCreateView styles the dialog window and asks the subclass for its layout, onViewCreated calls
 * initViewCreated, and onStart stretches the window to full screen when the subclass asks. The
 * inflated view is kept in mainView, which findView reads, so findView works only after
 * onCreateView. The activity from onAttach is kept as a fallback for when the fragment reports
 * none. dismiss and setOnDismissListener let callers hear of each dismissal, and onDestroy clears
 * the disposables.
 */
package com.android.base.bus.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.CompositeDisposable

/**
 * @des: 通用基DialogFragment
 */
abstract class BaseDialogFragment : DialogFragment(){
    /**
     * Wraps the simple class name in brackets plus an equals sign, so a class MyDialog gives
     * 【MyDialog】=.
     */
    protected val TAG = "【" + javaClass.simpleName + "】="
    private var mainView: View? = null
    /**
     * Set in onAttach; reading it before then throws because it is lateinit.
     */
    lateinit var mActivity: Activity
    private var adTag: String? = null
    /**
     * Created anew in each onCreate and cleared in onDestroy, so subclasses add subscriptions
     * between those two calls.
     */
    protected var disposable: CompositeDisposable? = null

    fun getAdTag(): String? {
        return adTag
    }

    fun setAdTag(adTag: String?) {
        this.adTag = adTag
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the context is not an Activity.
        mActivity = context as Activity
    }

    /**
     * 获取备份的activity 因为存在找不到当前activity
     */
    fun activity(): Activity? {
        // Falls back to the activity stored at attach time when the fragment reports none.
        return activity ?: mActivity
    }

    /**
     * 获取布局
     */
    protected abstract fun getPopUpLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable = CompositeDisposable()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { //去除Title
        // Window features must be requested before the dialog's content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(isCancelableTouchOutSide())
        // WRAP_CONTENT here is replaced by MATCH_PARENT in onStart when needFullScreen returns
        // true.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With the default needBackPress of true, the back key does nothing.
        backPressForbid(needBackPress())

        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }

        //适配底部导航栏入侵界面,dialog对应的window 还是activity 的decorview  所以分不到新的decorview 和window
        if (!autoShowNavitation()) {
            //先设置不可获取焦点,显示后再清除该标志
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // Copies the activity's system UI flags so the dialog hides the bars the same way; the
            // !! throws if no activity window is found.
            dialog?.window?.decorView?.systemUiVisibility =
                activity()?.window?.decorView?.systemUiVisibility!!
            // Once shown, focus is handed back so the dialog gets input, then the decor view is
            // laid out again; each step catches its own exception so one failing does not skip the
            // other.
            dialog?.setOnShowListener {
                try {
                    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) //清除input事件
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                val windowManager = activity()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                try {
                    windowManager.updateViewLayout(dialog!!.window?.decorView, dialog!!.window?.attributes) //更新布局
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        mainView = getPopUpLayoutView(inflater, container)
        // When the system bars reappear, this hides them again so the dialog stays immersive.
        mainView?.setOnSystemUiVisibilityChangeListener {
            if (!autoShowNavitation()) {
                hideSystemUI(mainView)
            }
        }
        return mainView
    }

    protected open fun isCancelableTouchOutSide(): Boolean {
        return true
    }

    /**
     * 是否自动显示虚拟按键
     */
    protected fun autoShowNavitation(): Boolean {
        // Not open and always false, so the focus handling in onCreateView and the hideSystemUI
        // call on visibility change always run.
        return false
    }

    /**
     * Empty and without a super call, so the fragment saves no state here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewCreated(savedInstanceState)
    }

    protected open fun initViewCreated(savedInstanceState: Bundle?) {

    }

    /**
     * @param resId  获取view
     */
    protected fun <T : View> findView(resId: Int): T {
        // Throws if mainView is still null, before onCreateView or when the layout came back null;
        // the cast to T is unchecked.
        return mainView!!.findViewById<View>(resId) as T
    }

    protected open fun initData(){

    }

    /**
     * A showing dialog is dismissed, which removes the fragment; one not shown yet is removed at
     * once. The listener is told on every call.
     */
    override fun dismiss() {
        // Copied to a local so the check and the dismiss use the same instance.
        val dialog = dialog
        if (dialog != null && dialog.isShowing)
            dialog.dismiss()
        else
            dismissAllowingStateLoss()
        if (iDismissListener != null)
            iDismissListener?.dismissed()
    }

    protected open fun needBackPress(): Boolean {
        return true
    }

    /**
     * 该dialog 是否能通过返回键退出
     * 禁用监听返回键监听
     * @param needForbid true 不可以退出  false 可以退出
     */
    private fun backPressForbid(needForbid: Boolean) {
        if (!needForbid) return
        // Returns true only for the back key, consuming it; other keys return false and keep their
        // default handling.
        dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    /**
     * 是否使用沉浸式
     */
    protected fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * 初始化沉浸式
     */
    protected fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).init()
    }

    /**
     * 适配底部导航栏入侵界面,dialog对应的window 还是activity 的decorview  所以分不到新的decorview 和window
     *
     * @param view
     */
    private fun hideSystemUI(view: View?) {
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden while the user interacts, until a swipe
        // from the screen edge brings them back.
        view?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    }

    /**
     * 透明度
     */
    protected fun getBackGroundAlph(): Float {
        // Used as the window dim amount in onStart, on the 0 (no dimming) to 1 (fully dark) scale.
        return 0.6f
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start; for full-screen dialogs the window fills the screen and the area
        // behind it dims by 0.6.
        if (needFullScreen()) {
            dialog?.let { dialog ->
                dialog.window?.apply {
                    this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    val attrs = this.attributes
                    attrs.dimAmount = getBackGroundAlph()
                    // Assigning the attributes back is what applies the changed dim amount to the
                    // window.
                    this.attributes = attrs
                }
            }

        }
    }

    /**
     * 是否全屏
     */
    protected abstract fun needFullScreen(): Boolean

    /**
     * A RuntimeException from show, such as committing after state was saved, is swallowed, so the
     * dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: RuntimeException) {
        }
    }

    interface IOnClickListener {
        fun onDismissClick()

        fun onConfirmClick()
    }

    interface IDismissListener {
        fun dismissed()
    }

    protected var iDismissListener: IDismissListener? = null
    protected var iOnClickListener: IOnClickListener? = null

    fun setIOnClickListener1(iOnClickListener: IOnClickListener?) {
        this.iOnClickListener = iOnClickListener
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setOnDismissListener(onDismissListener: IDismissListener?): BaseDialogFragment {
        this.iDismissListener = onDismissListener
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every held subscription but leaves the container usable.
        disposable?.clear()
    }

    /** 按返回键 业务处理  **/
    protected val mBackPressedCallback: OnBackPressedCallback by lazy {
        // Created enabled on first access; it only takes effect once added to an
        // OnBackPressedDispatcher.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
    }

    /**
     * Empty by default; subclasses override it to act when mBackPressedCallback fires.
     */
    open fun handleBack() {


    }
}
