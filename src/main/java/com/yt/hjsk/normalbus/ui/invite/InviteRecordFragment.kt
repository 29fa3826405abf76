/*
 * Shows the user's invited friends as a paged list in a swipe-refresh recycler with load-more,
 * loaded through LoaderUser.apprentice. Setup wires the title, the HTML explanation and the
 * recycler callbacks, then starts the first request. request and the observer share pageIndex and
 * list: each success either appends a page and advances the index or marks the end, then
 * renderNone toggles the empty tip. Each row shows the friend's name, avatar, amount, tag and
 * creation time, with extra styling for the 未激活 tag. Back and up both navigate up through this
 * fragment's nav controller.
 */
package com.yt.hjsk.normalbus.ui.invite

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.I18nCalendar
import com.android.base.helper.Toast
import com.android.base.rxnet.exception.ApiException
import com.android.base.utils.Arr
import com.android.base.view.RadiusImageView
import com.android.base.view.RecyclerView
import com.yt.hjsk.R
import com.yt.hjsk.databinding.ActivityInviteRecordBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.HImages
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.network.model.VmApprenticeIndex
import com.yt.hjsk.normalbus.storage.BusConfData

class InviteRecordFragment : BasePageFragment<ActivityInviteRecordBinding>() {


    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ActivityInviteRecordBinding {
        return ActivityInviteRecordBinding.inflate(inflater, container, false)
    }

    override fun handleBack() {
        super.handleBack()
        // A back press leaves the screen by navigating up, the same as the action bar's up button.
        finishPage()
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.actionbar.setTitle("我的好友").onUp { finishPage() }

        // The explanation is an HTML string from stored config, rendered as styled text.
        mBinding.explain.text = Html.fromHtml(BusConfData.realNameAuthentication)

        // Pull-to-refresh reloads from page 1 and load-more fetches the next page; the safe calls
        // skip the rest of the setup if a step returns null.
        mBinding.teamIndexRecycler.beLinearV()
            .beSwipeRefresh { request(true) }
            ?.setRefreshMore { request(false) }
            ?.run {
                list = mutableListOf()
                setAdapter(RecyclerView.Adapter(list) { v, _ ->
                    ViewHolder(v, R.layout.team_index__item)
                })
            }
        request(true)
    }

    /**
     * Next page to request, starting at 1, or -1 after an empty page, which blocks load-more until
     * a refresh resets it. For example, pages 1 and 2 return rows so it reaches 3; page 3 returns
     * nothing so it becomes -1.
     */
    var pageIndex = 0
    @JvmField
    var list: MutableList<VmApprenticeIndex> = mutableListOf()

    private fun request(refresh: Boolean) {
        if (refresh) {
            pageIndex = 1
        }
        // -1 marks that no more pages are left
        if (-1 == pageIndex) return
        // Requests page pageIndex with the fixed arguments 15 and 1; results come back through an
        // observer built on this fragment's disposable.
        LoaderUser.getInstance()
            .apprentice(pageIndex, 15, 1)
            .subscribe(object : ResponseObserver<List<VmApprenticeIndex>?>(disposable) {
                override fun onBefore() {
                    super.onBefore()
                    // A refresh already shows the swipe spinner, so the blocking loading view is
                    // only started for load-more.
                    if (refresh) return
                    loading().begin()
                }

                override fun onSuccess(models: List<VmApprenticeIndex>?) {
                    loading().end()
                    mBinding.teamIndexRecycler.setRefreshing(false)
                    mBinding.teamIndexRecycler.setRefreshingMore(false)
                    if (Arr.any(models)) {
                        // A refresh replaces the old rows, while load-more keeps them and appends.
                        if (refresh) list.clear()
                        list.addAll(models!!)
                        mBinding.teamIndexRecycler.adapter?.notifyDataSetChanged()
                        pageIndex++
                    } else {
                        // An empty or null page means there is no more data, so later load-more
                        // calls return early.
                        pageIndex = -1
                    }
                    renderNone()
                }

                override fun onFailure(apiException: ApiException) {
                    super.onFailure(apiException)
                    loading()!!.end()
                    mBinding.teamIndexRecycler.setRefreshing(false)
                    // pageIndex is left unchanged, so the next load-more retries the same page.
                    mBinding.teamIndexRecycler.setRefreshingMore(false)
                }
            })
    }


    /**
     * Finds the row views once in onCreate; onBind fills them for each position from the adapter's
     * model.
     */
    private inner class ViewHolder(v: ViewGroup?, layoutId: Int) : RecyclerView.ViewHolder(v, layoutId) {
        var vAvatar: RadiusImageView? = null
        var vName: TextView? = null
        var vTime: TextView? = null
        var tvGongxian: TextView? = null
        var tvState: TextView? = null

        override fun onCreate() {
            vAvatar = findView<RadiusImageView>(R.id.avatar)
            vName = findView<TextView>(R.id.name)
            vTime = findView<TextView>(R.id.time)
            tvGongxian = findView<TextView>(R.id.tv_gongxian)
            tvState = findView<TextView>(R.id.tv_state)
        }

        override fun onBind(index: Int) {
            val model = model(index) as VmApprenticeIndex
            vName!!.text = model.prenticeName
            HImages.glide(mActivity, model.prenticeImg, vAvatar,
                    false, R.mipmap.home_income_avatar, R.mipmap.home_income_avatar)
            tvGongxian?.apply {
                text = "${model.fakerPrenticeMoney}元"
            }
            tvState?.apply {
                text = model.tag
            }
            // Rows are recycled, so both branches set the colour and paint flags; without the
            // reset to 0, a reused row could keep the green underline.
            if ("未激活" == model.tag) {
                tvState?.setTextColor(Color.parseColor("#00AD3E"))
                tvState?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            } else {
                tvState?.setTextColor(Color.parseColor("#2F2F2E"))
                tvState?.paint?.flags = 0
            }
            // Tapping the tag shows the real-name authentication text for 未激活 friends and a fixed
            // message for everyone else.
            tvState!!.clickWithTrigger {
                Toast.show(if ("未激活" == model.tag) BusConfData.realNameAuthentication else "好友看视频，你躺着收钱~")
            }

            // The newline in the pattern puts the date and the time on separate lines.
            vTime?.text = I18nCalendar.milliseconds2Date(model.createTime, "yyyy-MM-dd\nHH:mm:ss")
        }
    }


    /**
     * Shows the 暂无好友 tip only while list is empty and hides it otherwise.
     */
    fun renderNone() {
        if (Arr.empty(list)) {
            mBinding.noneTip.visibility = View.VISIBLE
            mBinding.noneTip.text = "暂无好友"
        } else {
            mBinding.noneTip.visibility = View.GONE
        }
    }

    override fun fragmentId(): Int {
        return R.id.inviteRecordFragment
    }

    private fun finishPage() {
        findNavControllerSafely(fragmentId())?.navigateUp()
    }

    override fun setPageName(): String {
        return "好友记录"
    }
}
