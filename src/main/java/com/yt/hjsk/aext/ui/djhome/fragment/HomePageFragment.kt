/*
 * Shows one category of a short-video home feed as a three-column grid with pull-to-refresh and
 * load-more, and opens a detail screen when an item is tapped. The page reads config, tab state,
 * watch history and recommended ids from the activity-scoped MainViewModel. It pushes them into
 * its own DJHomeModel before asking that model to refresh. Once started, it sets up the adapter
 * and layout, then the listeners, then the bus-tag handlers, in that order. Separately, it
 * launches five flow collectors on the view lifecycle; each one receives the fragment itself.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.base.bus.channel.receiveTag
import com.android.base.expend.FragmentExp
import com.yt.hjsk.R
import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.helper.DjDataHelper
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.ui.djhome.DJHomeModel
import com.yt.hjsk.aext.ui.djhome.adapter.DJHomeAdapzter
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.databinding.FragmentHomePageDjBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.utils.StrUtil
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class HomePageFragment : BasePageFragment<FragmentHomePageDjBinding>() {
    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): FragmentHomePageDjBinding = FragmentHomePageDjBinding.inflate(inflater, container, false)

    override fun setPageName(): String = ""
    internal val mainViewModel: MainViewModel by activityViewModels()

    internal val viewModel: DJHomeModel by viewModels()

    /**
     * Empty until resetData reads it from the arguments; isCur and isFirstTab compare against it,
     * so they give meaningful answers only after that.
     */
    var category = ""

    /**
     * The adapter is built over this same list object, so in-place edits followed by a notify call
     * show up without handing the adapter a new list.
     */
    internal val homeDatas = ArrayList<DjHomeData>()

    internal val homeAdapter by lazy {
        DJHomeAdapzter(homeDatas)
    }

    companion object {
        fun newInstance(category: String): HomePageFragment {
            val args = Bundle().apply {
                // resetData reads this same "category" key back.
                putString("category", category)
            }
            return HomePageFragment().apply {
                arguments = args
            }
        }
    }

    override fun onViewMCreated(view: View, b: Bundle?) {
        // Seeded before any coroutine starts; with no message yet, the hot table falls back to an
        // empty map and the default to 1.
        viewModel.hotTableFlow.value = mainViewModel.gameMessageValue.value?.hotTable ?: mapOf()
        viewModel.defaultHotFlow.value = mainViewModel.gameMessageValue.value?.defaultHot ?: 1
        lifecycleScope.launchWhenStarted {
            resetData()
            initListener()
            initTag()
        }
        // The collectors run on the view lifecycle, so they stop with the view rather than with
        // the fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }
    }

    private fun initTag() {
        // Every page receives the event, so only the page whose tab is on screen scrolls.
        receiveTag("EVENT_HOMEPAGE_TOP") {
            if (isCur()) {
                mBinding.recyclerDj.scrollToPosition(0)
            }
        }
        receiveTag("EVENT_HISTORY") {
            // Only the visible first tab reacts; other pages ignore history changes.
            if (!(isCur() && isFirstTab())) return@receiveTag
            //刷新历史记录
            val moreData = homeDatas.getOrNull(0)
            // If row 0 is already a type-2 row, its history list is replaced in place with a blank
            // DjHisData appended after the real entries, and only that row is redrawn; otherwise
            // the model does a full refresh.
            if (moreData != null && moreData.type == 2) {
                val djHis = ArrayList<DjHisData>()
                djHis.addAll(mainViewModel.getHomeHistoryVideo())
                djHis.add(DjHisData(0, "", DjData(), 0))
                moreData.history.list = djHis
                homeAdapter.notifyItemChanged(0)
            } else {
                Timber.d(TAG, "获取历史记录==" + mainViewModel.getHomeHistoryVideo().size)
                viewModel.hisDatas.value = mainViewModel.getHomeHistoryVideo()
                viewModel.rows.value = getRows()
                viewModel.dataRefresh()
            }
        }
    }

    private fun initListener() {
        // A refresh re-rolls the row count and re-reads history before reloading, so both can
        // change between refreshes.
        mBinding.smartRefresh.setOnRefreshListener {
            viewModel.rows.value = getRows()
            viewModel.hisDatas.value = mainViewModel.getHomeHistoryVideo()
            viewModel.dataRefresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            viewModel.dataLoad()
        }
        mBinding.recyclerDj.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isCur()) {
                    // Sets the pair's second value to true when the list cannot scroll further up,
                    // i.e. it is at the top; the first value is kept by copy.
                    mainViewModel.homePageScrollTop.value =
                        mainViewModel.homePageScrollTop.value.copy(
                            second = !mBinding.recyclerDj.canScrollVertically(-1)
                        )
                }
            }
        })
    }

    internal fun isCur(): Boolean {
        // indexOf gives -1 for a category not among the tabs, so such a page counts as current
        // only if the pager position is also -1.
        return mainViewModel.homePageViewPagerPosition.value ==
                mainViewModel.getTabs().indexOf(category)
    }


    override fun fragmentId() = R.id.mainFragment

    private fun resetData() {
        category = arguments?.getString("category") ?: ""
        homeAdapter.moreListener = {
            mainViewModel.goHistory()
        }
        homeAdapter.historyListener = { }
        homeAdapter.clickListener = {
            run {
                Log.e(TAG, "homeAdapter.clickListener")
                // When a stored record with the same id exists, its current value is copied into
                // the tapped item before it is converted and passed to the detail screen.
                val djDataEntity = mainViewModel.findDjHDataById(it.id)
                if (djDataEntity != null) {
                    it.current = djDataEntity.djData.current
                }
                val toOtherDetail = MainFragmentDirections.actionMainFragmentToDJDetailFragment(
                    DjDataHelper.changeDataTypeOne(it)
                )

                toOtherDetail.setKeyIndex(1)
                with(FragmentExp) {
                    // If no nav controller is found, the safe call skips navigation silently.
                    this@HomePageFragment.findNavControllerSafely(fragmentId())
                }?.navigate(toOtherDetail)
            }
        }
        homeAdapter.selectedTabListener = {
            Timber.d(TAG, "selectedTabListener catogory = $it")
            viewModel.categoryName.value = it
        }
        //默认是3
        val gridL = GridLayoutManager(mActivity, 3)
        // Items of view type 4 take one of three spans, so they sit three per row; every other
        // type spans the full width.
        gridL.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (homeAdapter.getItemViewType(position) == 4)
                    1
                else
                    3
            }
        })
        mBinding.recyclerDj.layoutManager = gridL
        mBinding.recyclerDj.adapter = homeAdapter

        //精选id
        if (mainViewModel.getSelectedRecommendList().containsKey(category)) {
            val selectedIds = mainViewModel.getSelectedRecommendList()[category]
            if (selectedIds != null) {
                val cacheIds = ArrayList<MutableList<Long>>()
                var list = ArrayList<Long>()
                // Splits the ids into batches of 50: 120 ids give 50, 50 and 20; exactly 100 give
                // two batches, because the leftover list is empty and not added.
                selectedIds.forEachIndexed { index, s ->

                    list.add(StrUtil.toNumLong(s))
                    //默认加载数据的个数为50个
                    if ((index + 1) % 50 == 0) {
                        cacheIds.add(list)
                        list = ArrayList()
                    }
                }
                if (list.isNotEmpty()) {
                    cacheIds.add(list)
                }
                val first = checkRecommendFirst()
                // A pinned id is put at the front of the first batch, which can then hold 51; with
                // no batches, the pinned id is dropped.
                if (first > 0 && cacheIds.size > 0) {
                    cacheIds[0].add(0, first)
                }
                Timber.d(TAG, "当前分类的推荐id =" + category + "= " + cacheIds)
                viewModel.cacheIds.value = cacheIds
            }
        }
        //如果当前tab是第一项【推荐】，则加载异性数据
        if (isFirstTab()) {
            //当前是第一个Tab
            val otherIds = mainViewModel.getOtherRecommendForSex()
            val otherIdLong = ArrayList<Long>()
            otherIds.forEach {
                // Non-numeric ids are skipped here, while category ids above are converted without
                // that check.
                if (StrUtil.isOnlyNumber(it)) {
                    otherIdLong.add(StrUtil.toNumLong(it))
                }
            }
            Timber.d(TAG, "异性推荐id = $otherIdLong")
            viewModel.cacheIdsOther.value = otherIdLong
        }
        // Rows, category and history are set last, after the ids, so the model has all inputs
        // before its first load.
        viewModel.rows.value = getRows()
        viewModel.categoryName.value = category
        viewModel.hisDatas.value = mainViewModel.getHomeHistoryVideo()
    }

    //检测该渠道是否有置顶，如果没有则返回0,
    private fun checkRecommendFirst(): Long {
        // Stays 0 unless this is the first tab and registerDay is 1.
        var fistPlayId = 0L
        if (isFirstTab()) {
            //在【推荐】tab的时候加载第一个视频
            if (BusConfData.registerDay == 1) {
                val first = mainViewModel.manageCheckFirst()
                if (first.isNotEmpty()) {
                    fistPlayId = if (first.startsWith("csj")) {
                        // replace strips every "csj", not only the prefix: "csj123" gives 123,
                        // while "csjabc" leaves "abc" and falls back to 0.
                        val id = first.replace("csj", "")
                        if (StrUtil.isOnlyNumber(id)) {
                            StrUtil.toNumLong(id)
                        } else {
                            0
                        }
                    } else {
                        if (StrUtil.isOnlyNumber(first)) {
                            StrUtil.toNumLong(first)
                        } else {
                            0
                        }
                    }
                }
            }
        }
        return fistPlayId
    }

    private fun isFirstTab(): Boolean {
        // Any category name beginning with 推荐 counts as the first tab.
        return category.startsWith("推荐")
    }

    private fun getRows(): Int {
        val message = mainViewModel.gameMessageValue.value
        return if (message != null) {
            // nextInt excludes its upper bound, so the +1 makes it inclusive: rows [2, 4] yields
            // 2, 3 or 4. The list needs two elements, and the first must not exceed the second.
            Random.nextInt(message.homeImgAdRows[0], message.homeImgAdRows[1] + 1)
        } else {
            2 //默认为2行
        }
    }

    private suspend fun initFlow() {
        // Under supervisorScope, one collector failing does not cancel the others, and this call
        // suspends until all five finish or the scope is cancelled.
        supervisorScope {
            launch {
                initFlowPart1()
            }
            launch {
                initFlowPart2()
            }
            launch {
                initFlowPart3()
            }
            launch {
                initFlowPart4()
            }
            launch {
                initFlowPart5()
            }
        }
    }

    /**
     * Each collector is built around this fragment and then invoked with the child coroutine's
     * scope.
     */
    private suspend fun CoroutineScope.initFlowPart1() = CategoryManageFlowCollector(this@HomePageFragment)(this)
    private suspend fun CoroutineScope.initFlowPart2() = DjDataLoadFlowCollector(this@HomePageFragment)(this)
    private suspend fun CoroutineScope.initFlowPart3() = LoadNormalDataFlowCollector(this@HomePageFragment)(this)
    private suspend fun CoroutineScope.initFlowPart4() = HomePageViewPagerPositionCollector(this@HomePageFragment)(this)
    /**
     * Unlike the other four, this one takes no scope receiver.
     */
    private suspend fun initFlowPart5() = collectDataLoadState()
}
