/*
 * Shows the account-closing page. It builds a notice text whose placeholder words are replaced by
 * image spans, and it enables the close button only while the checkbox is ticked. The button opens
 * a confirm dialog, and the dialog's callback sends the close-account request. On success, stored
 * user state is cleared and every activity is finished. Two views also carry a hidden double-tap
 * sequence that navigates to another fragment, and `finishPage` closes the page differently
 * depending on the host.
 */
package com.yt.hjsk.normalbus.ui.zhuxiao

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.android.base.expend.FragmentExp
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.android.base.helper.ImageSpan
import com.android.base.helper.OnDoubleClickListener
import com.android.base.helper.RAMModels
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.rxnet.exception.ApiException
import com.yt.hjsk.R
import com.yt.hjsk.databinding.ActivityZhuxiaoBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.pop.NDialog
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.utils.ActivityContainer
import com.yt.hjsk.normalbus.utils.hit.HHit

class ZhuXiaoFragment : BasePageFragment<ActivityZhuxiaoBinding>() {

    /**
     * Time in milliseconds of the last double-tap on the first hidden view. While it is still 0,
     * the 3-second check in `setEasterAgg` can never pass.
     */
    var easterAggTime: Long = 0L

    /**
     * Scoped to the host activity, so `goHome` acts on the same instance the activity uses.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ActivityZhuxiaoBinding {
        return ActivityZhuxiaoBinding.inflate(inflater, container, false)
    }

    override fun fragmentId(): Int {
        return R.id.zhuXiaoFragment
    }

    override fun setPageName(): String {
        return "注销页面"
    }

    override fun handleBack() {
        super.handleBack()
        finishPage()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewMCreated(v: View, savedInstanceState: Bundle?) {
        setEasterAgg(mActivity, mBinding.eggView1, mBinding.eggView2)
        mBinding.actionBar.setTitle("注销账号")
            .onUp { finishPage() }

        val mSpan = "您提交的注销申请生效之前，我们团队将进行一下验证保证您的账号，财产安全：\n\n"
        val line1 = "heihei 账号处于安全状态\nline1\n"
        val line2 = "在最近一个月内，您的设备没有进行频繁切换账号等敏感操作，您的账号没有被盗，被封的风险。\n\n"
        val line3 = "haha 账号停用line2\n"
        val line4 = "在您申请注销账户后，我们团队将于15天内处理您的注销需求，注销完成后您的账户将永久停用，账户对应设备将无法再次注册使用app。\n\n"
        val line5 = "wawa 数据清空line3\n"
        val line6 = "在注销完成后，您账号内所有相关数据将永久删除清空，无法再找回恢复，请您审慎操作。"

        // The ASCII words heihei/haha/wawa and line1/line2/line3 are markers that image spans
        // cover below. `indexOf` finds the first match, so each marker must appear exactly once in
        // `str`.
        val str = mSpan + line1 + line2 + line3 + line4 + line5 + line6
        val s1 = str.indexOf("账号处于安全状态")
        val s2 = str.indexOf("账号停用")
        val s3 = str.indexOf("数据清空")
        val textColor = Color.parseColor("#575757")

        // Sets size 16 on the "账号停用" and "数据清空" headings. The end index is the start plus a
        // four-character length.
        val ss = HSpannable.with(str)
            .size(16, s2, s2 + "账号停用".length)
            .size(16, s3, s3 + "账号停用".length).toSpannable()

        val is1 = str.indexOf("line1")
        val is2 = str.indexOf("line2")
        val is3 = str.indexOf("line3")

        //设置下划线
        val drawable: Drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_zhuxiao_line)!!// 加载图标
        // The bounds are 319dp wide and 1dp high, so each lineN marker is drawn as a thin
        // horizontal rule instead of its text.
        drawable.setBounds(0, 0, Ui.dip2px(319), Ui.dip2px(1))
        val icon1 = ImageSpan(drawable)
        val icon2 = ImageSpan(drawable)
        val icon3 = ImageSpan(drawable)
        // Each marker gets its own `ImageSpan` instance over its exact characters. Start is
        // inclusive and end is exclusive.
        ss.setSpan(icon1, is1, is1 + "line1".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(icon2, is2, is2 + "line2".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(icon3, is3, is3 + "line3".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        //设置图标
        val drawable1: Drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_zx_icon)!!// 加载图标
        // Unlike the rules above, these bounds are 24 raw pixels, not converted from dp.
        drawable1.setBounds(0, 0, 24, 24)
        val icon4 = ImageSpan(drawable1)
        val icon5 = ImageSpan(drawable1)
        val icon6 = ImageSpan(drawable1)
        ss.setSpan(
            icon4,
            str.indexOf("heihei"),
            str.indexOf("heihei") + "heihei".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            icon5,
            str.indexOf("haha"),
            str.indexOf("haha") + "haha".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            icon6,
            str.indexOf("wawa"),
            str.indexOf("wawa") + "wawa".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The spannable is assigned only after all six image spans are set.
        mBinding.tvContent.text = ss


        mBinding.tvBt.clickWithTrigger {
            // If the box is unticked, nothing is sent and only a toast prompts the user to tick
            // it.
            if (mBinding.checkBox.isChecked) {
                NDialog.closeAccount(mActivity) {
                    LoaderUser.instance.closeAccount()
                        .subscribe(object : ResponseObserver<Any?>(disposable) {
                            override fun onSuccess(response: Any?) {
                                // Local preferences, user data, day-of-year markers and the
                                // in-memory cache are all cleared before `finishAllActivity`.
                                LocalSPData.newUserReset()
                                UserData.end()
                                LocalSPData.removeLbsDayOfYear()
                                LocalSPData.removeUploadAppsDayOfYear()
                                //清空app 列表和定位信息缓存信息
                                RAMModels.getInstance().clear()
                                //关闭所有页面
                                ActivityContainer.finishAllActivity()
                            }

                            override fun onFailure(e: ApiException) {
                                // A failure only delegates to the base observer. No local state is
                                // touched, so the user stays signed in.
                                super.onFailure(e)

                            }
                        })
                    HHit.appClick("我的", "注销")
                }
                HHit.appClick("我的", "注销账户")
            } else {
                Toast.show("请勾选下面选项")
            }
        }
        mBinding.llShuoming.clickWithTrigger {
            // Tapping the description row flips the checkbox. That fires the listener below, so
            // the button state follows either way.
            mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked
        }

        // `tvBt.isSelected` mirrors the checkbox, which gives the button its enabled look.
        mBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.tvBt.isSelected = isChecked
        }
    }

    //隐藏功能：双击 v1 后 3 秒内双击 v2 进入彩蛋页
    @SuppressLint("ClickableViewAccessibility")
    fun setEasterAgg(activity: Activity?, v1: View, v2: View) {
        // A double-tap on `v1` only records the time and does not navigate.
        v1.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                easterAggTime = System.currentTimeMillis()
            }
        }))
        v2.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.DoubleClickCallback {
            override fun onDoubleClick() {
                // Example: `v1` double-tapped at 10,000 ms and `v2` at 12,500 ms gives 2,500 <
                // 3,000, so it navigates. At 13,000 ms the gap is 3,000, so it does not.
                if (System.currentTimeMillis() - easterAggTime < 3 * 1000 && activity != null) {
                    val directions = ZhuXiaoFragmentDirections.actionZhuXiaoFragmentToEasterAggFragment()
                    // If no `NavController` is found, the call returns null and nothing happens.
                    FragmentExp.findNavControllerSafely(this@ZhuXiaoFragment, fragmentId())?.navigate(directions)
                }
            }
        }))
    }

    private fun finishPage() {
        // When hosted in `ZhuxiaoActivity`, the page closes by finishing that activity. Otherwise
        // it navigates up and tells the shared view model to go home. If no controller is found,
        // nothing happens.
        if (mActivity is ZhuxiaoActivity) {
            mActivity.finish()
        } else {
            val navController = FragmentExp.findNavControllerSafely(this, fragmentId())
            if (navController != null) {
                navController.navigateUp()
                mainViewModel.goHome(false)
            }
        }
    }

    private fun initListener() {}

}
