/*
 * Shows the viewing history as a list page inside the main screen, backed by DJHistoryModel.
 * Pull-to-refresh, load-more, page show and resume each write a HomeListState into
 * viewModel.loadSwtich. Batches from loadDataFlow then replace or extend tempsList, which the
 * adapter reads directly. A second collector on dataLoadStateFlow closes the refresh and load
 * spinners and sets the no-more-data footer. After each batch the switch returns to Default.
 */
package com.yt.hjsk.aext.ui.djhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.bus.base.DataLoadState
import com.android.base.expend.FragmentExp
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.aext.helper.DjDataHelper
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djhistory.adapter.DJHistoryAdapter
import com.yt.hjsk.databinding.DjHistoryBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class DjHistoryFragment : BasePageFragment<DjHistoryBinding>() {
    companion object {
        fun newInstance(): DjHistoryFragment {
            val args = Bundle()
            val fragment = DjHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the model survives view recreation but not removal of the
     * fragment.
     */
    internal val viewModel: DJHistoryModel by viewModels()
    /**
     * The adapter holds this same list, so any change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    internal val tempsList: MutableList<DjHisData> = arrayListOf()
    internal val mAdapter = DJHistoryAdapter(tempsList)

    override fun handleBack() {
        super.handleBack()
        FragmentExp.findNavControllerSafely(this, fragmentId())?.navigateUp()
    }

    override fun pageTabResource(): Int = R.drawable.selector_tab_his

    override fun pageNumber() : Int{
        return 2
    }

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DjHistoryBinding {
        return DjHistoryBinding.inflate(inflater, container, false)
    }

    override fun setPageName(): String = "播放历史"


    override fun pageTabName(): String = "观看记录"


    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        mBackPressedCallback.isEnabled = false
        initView()
        initListener()
        // The collectors are tied to the view lifecycle and run only once it is at least STARTED,
        // so they never touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }
    }

    private fun initListener() {
        mBinding.smartRefresh.setOnRefreshListener {
            viewModel.loadSwtich.value =  HomeListState.Refresh
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            viewModel.loadSwtich.value =  HomeListState.Load
        }
    }

    private fun initView() {
        Ui.autoStatuBarUi(mBinding.tvTitle)
        // Converts the history entry's djData into the type the detail screen takes; the !! throws
        // if an entry has no djData.
        mAdapter.clickListener = {
            val mData = DjDataHelper.changeDataTypeOne(it.djData!!)
            val jump : NavDirections  = MainFragmentDirections.actionMainFragmentToDJDetailFragment(mData)
            FragmentExp.findNavControllerSafely(this, fragmentId())?.navigate(jump)
        }
        mBinding.recyclerHistory.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerHistory.adapter = mAdapter
    }

    private suspend fun initFlow() {
        // supervisorScope keeps a failure in one collector from cancelling the other.
        supervisorScope {
            launch {
                viewModel.loadDataFlow.collectLatest {
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()
                    // An empty batch leaves the list untouched, so a Refresh that returns nothing
                    // keeps the old rows visible.
                    if (it.isNotEmpty()) {
                        // The current switch value decides the merge: with 5 rows shown, a Refresh
                        // batch of 3 leaves 3 rows, while a Load batch of 3 gives 8. A batch that
                        // arrives while the switch is Default is dropped.
                        if (viewModel.loadSwtich.value == HomeListState.Refresh) {
                            tempsList.clear()
                            tempsList.addAll(it)
                        } else if (viewModel.loadSwtich.value  == HomeListState.Load) {
                            tempsList.addAll(it)
                        }
                        mAdapter.notifyDataSetChanged()

                    }
                    // The empty hint depends on the whole list, not on the last batch.
                    if(tempsList.isNotEmpty()){
                        Ui.hide(mBinding.tvHint)
                    }else{
                        Ui.show(mBinding.tvHint)
                    }
                    viewModel.loadSwtich.value = HomeListState.Default
                }
            }

            launch {
                viewModel.dataLoadStateFlow.collectLatest {
                    Timber.d(TAG,"加载状态===" + it)
                    mBinding.smartRefresh.finishRefresh()
                    mBinding.smartRefresh.finishLoadMore()
                    // The loading indicator is ended for every state, not only for errors.
                    loading().end()
                    when {
                        it is DataLoadState.Success -> {
                            Timber.d("加载成功")
                        }
                        it is DataLoadState.Error -> {
                            Timber.d("加载失败")
                            loading().end()
                        }
                        it is DataLoadState.Loading -> {
                            // A new load re-enables load-more, and Finish turns it off until the
                            // next Loading state.
                            mBinding.smartRefresh.setNoMoreData(false)
                            Timber.d("加载中")
                        }
                        it is DataLoadState.Finish -> {
                            mBinding.smartRefresh.setNoMoreData(true)
                        }
                    }

                }
            }
        }
    }

    override fun pageShow() {
        super.pageShow()
        Timber.d("pageShow")
        // Waits until the fragment is started, so the refresh request is written only while the
        // page is active.
        lifecycleScope.launchWhenStarted {
            viewModel.loadSwtich.value = HomeListState.Refresh
        }

    }

    override fun pageHide() {
        super.pageHide()
        Timber.d("pageHide")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Every resume requests a refresh, so coming back from the detail screen reloads the
        // history.
        viewModel.loadSwtich.value = HomeListState.Refresh
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

    }

    /**
     * Navigation is looked up from the main fragment's destination, which is what
     * MainFragmentDirections in the click handler needs.
     */
    override fun fragmentId(): Int {
        return R.id.mainFragment
    }
}
