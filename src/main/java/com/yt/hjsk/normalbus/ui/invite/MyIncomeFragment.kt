/*
 * Shows a paged list of income records. On view creation it sets an HTML explanation text and a
 * vertical recycler with pull-to-refresh and load-more, then loads the first page. Both gestures
 * call request, which fetches pages of 15 through LoaderApp.incomeIndex and appends them to the
 * list the adapter reads. Each accepted page advances pageIndex, and an empty page sets it to -1,
 * which blocks load-more until a refresh resets it to 1. After every successful load, renderNone
 * shows or hides the empty-state tip according to the list.
 */
package com.yt.hjsk.normalbus.ui.invite

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.helper.I18nCalendar
import com.android.base.rxnet.exception.ApiException
import com.android.base.utils.Arr
import com.android.base.view.RecyclerView
import com.yt.hjsk.R
import com.yt.hjsk.databinding.IncomeIndexBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderApp
import com.yt.hjsk.normalbus.network.model.VmIncomeItem
import com.yt.hjsk.normalbus.storage.BusConfData

/**
 * 我的收益
 */
class MyIncomeFragment : BasePageFragment<IncomeIndexBinding>() {
    /**
     * Next page to fetch, starting at 1; -1 marks that the last page has been reached.
     */
    private var pageIndex = 1

    private var list = mutableListOf<VmIncomeItem>()

    public override fun setPageViewTag(inflater: LayoutInflater, container: ViewGroup?, s: Bundle?): IncomeIndexBinding {
        return IncomeIndexBinding.inflate(inflater, container, false)
    }

    override fun handleBack() {
        super.handleBack()
        finishPage()
    }

    override fun setPageName(): String = "我的收入"

    override fun fragmentId(): Int = R.id.myIncomeFragment

    override fun onViewMCreated(view: View, b: Bundle?) {
        mBinding.let {
            it.actionbar.setTitle("我的收益").onUp { finishPage() }
            it.explain.text = Html.fromHtml(BusConfData.realNameAuthentication)
            // A fresh list is made before the adapter is built, so the adapter and every later
            // request share this same instance.
            list = mutableListOf()
            it.incomeIndexRecycler.beLinearV()
                .beSwipeRefresh { request(true) }
                .setRefreshMore { request(false) }
                .setAdapter(
                    RecyclerView.Adapter(list) { group, _ ->
                        ViewHolder(group, R.layout.income_index__item)
                    }
                )
            request(true)
        }
    }

    /**
     * A refresh restarts at page 1, so it works even after the end was reached, while load-more at
     * -1 returns with no network call. Example: after pages 1 and 2 load, pageIndex is 3; if page
     * 3 comes back empty, it becomes -1.
     */
    fun request(refresh: Boolean) {
        if (refresh) {
            pageIndex = 1
        }
        if (pageIndex.equals(-1)) {
            return
        }

        LoaderApp.getInstance().incomeIndex(pageIndex, 15)
            .subscribe(object : ResponseObserver<List<VmIncomeItem>?>(disposable) {
                override fun onBefore() {
                    super.onBefore()
                    // Refresh requests skip the loading dialog and only load-more begins it, while
                    // end is called on both success and failure.
                    if (refresh) {
                        return
                    }
                    loading().begin()
                }

                override fun onSuccess(t: List<VmIncomeItem>?) {
                    loading().end()

                    mBinding.incomeIndexRecycler.let {
                        it.setRefreshing(false)
                        it.setRefreshingMore(false)

                        // When Arr.any accepts the page, a refresh first drops the old rows, then
                        // the new rows are appended and the counter moves on; otherwise pageIndex
                        // becomes -1 so load-more stops.
                        if (Arr.any(t)) {
                            if (refresh) list.clear()
                            list.addAll(t!!)
                            it.adapter?.notifyDataSetChanged()
                            pageIndex++
                        } else {
                            //最后一页...
                            pageIndex = -1
                        }

                        renderNone()
                    }
                }

                // A failure leaves both the list and pageIndex unchanged, so the next load-more
                // asks for the same page again.
                override fun onFailure(apiException: ApiException) {
                    super.onFailure(apiException)
                    loading().end()

                    mBinding.incomeIndexRecycler.let {
                        it.setRefreshing(false)
                        it.setRefreshingMore(false)
                    }
                }
            })
    }



    /**
     * Shows noneTip when the list is empty and hides it otherwise; it runs only after a successful
     * load.
     */
    internal fun renderNone(){
        if (Arr.empty(list)){
            mBinding.noneTip.visibility=View.VISIBLE
        }else{
            mBinding.noneTip.visibility=View.GONE
        }
    }


    /**
     * Pops this fragment through the navigation controller found by fragmentId; back handling and
     * the action bar up arrow both use it.
     */
    private fun finishPage() {
        findNavControllerSafely(fragmentId())?.navigateUp()

    }

    private inner class ViewHolder(vParent: ViewGroup, layoutId: Int) : RecyclerView.ViewHolder(vParent, layoutId) {

        var vDate: TextView? = null
        var vApprenticeIncome: TextView? = null

        override fun onCreate() {
            vDate = findView(R.id.date)
            vApprenticeIncome = findView(R.id.apprentice_income)
        }

        /**
         * Fills a row from the item at index: createTime is formatted with "MM.dd", and fakerTotal
         * is followed by the yuan unit. onCreate looks up the views once, and it must run before
         * onBind for the non-null assertions to hold.
         */
        override fun onBind(index: Int) {
            val item: VmIncomeItem = model(index)
            vDate!!.text = I18nCalendar.milliseconds2Date(item.createTime, "MM.dd")
            vApprenticeIncome!!.text = "${item.fakerTotal}元"
        }
    }
}
