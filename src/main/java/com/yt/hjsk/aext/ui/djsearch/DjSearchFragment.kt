/*
 * Drives a drama search screen. Typing, tapping Search or tapping a hot term writes the query and
 * a Refresh state into DjSearchModel, while pull-to-refresh and load-more write Refresh or Load.
 * Results arrive through a flow collected while the view is started and go to applySearchResults,
 * which merges them into datas according to the pending state and then resets it to Default. Hot
 * terms come from the activity-scoped MainViewModel, and watch-history entries are written back to
 * it. Empty results swap the list for a placeholder image, with the hot terms also shown when the
 * field is empty.
 */
package com.yt.hjsk.aext.ui.djsearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.base.expend.FragmentExp
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.view.RecyclerView
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.GameMessage
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.aext.ui.djsearch.adapter.DjSearchHolder
import com.yt.hjsk.aext.ui.djsearch.adapter.DjSearchHotHolder
import com.yt.hjsk.databinding.FragmentPageSearchDjBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.aext.helper.DjDataHelper
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class DjSearchFragment : BasePageFragment<FragmentPageSearchDjBinding>(){

    /**
     * Scoped to the activity, so hot terms and history are shared with other screens, whereas
     * viewModel below lives only as long as this fragment.
     */
    val mainViewModel : MainViewModel by activityViewModels()

    val viewModel: DjSearchModel by viewModels()

    override fun handleBack() {
        super.handleBack()
        FragmentExp.findNavControllerSafely(this,fragmentId())?.navigateUp()
    }

    override fun fragmentId(): Int = R.id.djSearchFragment

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): FragmentPageSearchDjBinding {
        return FragmentPageSearchDjBinding.inflate(inflater, container, false)
    }

    override fun setPageName(): String = "搜索短剧"

    /**
     * Backing list for the result adapter, which reads it directly, so each change must be
     * followed by notifyDataSetChanged as in applySearchResults.
     */
    val datas: MutableList<DPDrama> = mutableListOf()
    /**
     * Refilled on each view creation from the hot search terms; a missing message or list leaves
     * it empty.
     */
    val hotDatas : MutableList<String> = mutableListOf()

    override fun onViewMCreated(view: View, b: Bundle?) {
        // launchWhenStarted suspends the collection while the view is stopped, so results are not
        // applied to a hidden view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }
        initListener()
        initAdapter()
    }

    private fun initAdapter(){
        // Results stay hidden until a search returns, and applySearchResults decides visibility
        // from then on.
        Ui.hide(mBinding.refreshLayout)
        hotDatas.clear()
        hotDatas.addAll( (mainViewModel.gameMessageValue.value as GameMessage?)?.hotSearch ?: emptyList())
        mBinding.recyclerHot
            .beGrid(2)
            .setAdapter(RecyclerView.Adapter(hotDatas){ parent , viewType->
                val holder = DjSearchHotHolder(parent!!, R.layout.layout_item_search_hot)
                // Setting the text fires afterTextChanged below, which starts the search, so no
                // explicit search call is needed here.
                holder.clickCall = {
                    Timber.d(TAG,"更新点击热门=$it")
                    mBinding.editQuery.setText(it)
                    mBinding.editQuery.setSelection(it.length)
                }
                holder
            })

        mBinding.recyclerview
            .beLinearV()
            .setAdapter(RecyclerView.Adapter(datas) { parent , viewType->
                val holder = DjSearchHolder(parent!! , R.layout.layout_item_search_dj)
                // Builds a history entry keyed by the drama id and stamped with the current time
                // and user id, then hands it to MainViewModel.
                holder.zhuiCall = {
                    Toast.show("已加入最近观看列表")
                    mainViewModel.addHData(
                        DjHisData(
                            hisId = it.id.toString(),
                            djData = DjDataHelper.changeDataTypeOne(it),
                            hisTime = System.currentTimeMillis(),
                            userId = UserData.userIdLong()
                        )
                    )
                }
                // The keyboard is hidden before navigating so it does not stay open over the
                // detail screen.
                holder.clickCall = {
                    Ui.hideIME(mActivity)
                    val action = DjSearchFragmentDirections.actionDjSearchFragmentToDJDetailFragment(it)
                    FragmentExp.findNavControllerSafely(this,fragmentId())?.navigate(action)
                }
                holder
            })

    }

    private fun initListener(){
        // These only set the state; applySearchResults later reads it to choose between replacing
        // and appending.
        mBinding.refreshLayout.setOnRefreshListener{
            viewModel.searchSwtich.value = HomeListState.Refresh
        }
        mBinding.refreshLayout.setOnLoadMoreListener{
            viewModel.searchSwtich.value = HomeListState.Load
        }
        mBinding.ivBack.clickWithTrigger{
            handleBack()
        }
        mBinding.tvSearch.clickWithTrigger{
            val query = mBinding.editQuery.text.toString().trim()
            if (query.isEmpty()) { Toast.show("请输入短剧名称") }
            else{
                // Clears a no-more-data flag left by an earlier empty result, so load-more works
                // again for the new query.
                mBinding.refreshLayout.setNoMoreData(false)
                viewModel.searchValue.value = query
                viewModel.searchSwtich.value = HomeListState.Refresh
            }
        }

        mBinding.editQuery.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every edit starts a Refresh search, and clearing the field sends an empty query
            // rather than skipping it. For example, deleting the last letter sets searchValue to
            // "" and the state to Refresh.
            override fun afterTextChanged(p0: Editable?) {
                mBinding.refreshLayout.setNoMoreData(false)
                val query = mBinding.editQuery.text.toString().trim()
                if (query.isNotEmpty()) {
                    viewModel.searchValue.value = query
                    viewModel.searchSwtich.value = HomeListState.Refresh
                }else{
                    viewModel.searchValue.value = ""
                    viewModel.searchSwtich.value = HomeListState.Refresh
                }
            }
        })
    }

    private suspend fun initFlow() {
        // supervisorScope keeps a failing child from cancelling its siblings, and it suspends
        // until the collection ends.
        supervisorScope {
            launch {
                collectDjSearchResultFlow()
            }
        }
    }

    // A refresh replaces the current results, any other state appends them
    internal fun applySearchResults(list: List<DPDrama>) {
        // Both are finished because the same method serves refresh and load-more.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // The state must be read before it is reset to Default below. With 10 items shown, a Load
        // returning 5 leaves 15, while a Refresh returning 5 leaves 5.
        if (viewModel.searchSwtich.value == HomeListState.Refresh)
        { datas.clear() ; datas.addAll(list) }
        else { datas.addAll(list) }
        mBinding.recyclerview.adapter?.notifyDataSetChanged()

        viewModel.searchSwtich.value = HomeListState.Default
        if (datas.isEmpty()){
            // The untrimmed text is checked, so a field holding only spaces shows the no-results
            // image instead of the hot terms.
            if (mBinding.editQuery.text.toString().isNotEmpty()){
                Ui.hide(mBinding.recyclerHot,mBinding.tvRmls)
                mBinding.ivNoData.setImageResource(R.mipmap.ic_dj_search_nodata)
            }else{
                Ui.show(mBinding.recyclerHot,mBinding.tvRmls)
                mBinding.ivNoData.setImageResource(R.mipmap.ic_dj_search_big_icon)
            }

            Ui.show(mBinding.ivNoData)

            Ui.hide(mBinding.refreshLayout)
            // Keeps load-more off while the list is empty; a new search or edit clears this flag.
            mBinding.refreshLayout.setNoMoreData(true)
        }else{
            // Non-empty results hide the placeholder and the hot terms.
            Ui.show(mBinding.refreshLayout)
            Ui.hide(mBinding.ivNoData,mBinding.recyclerHot,mBinding.tvRmls)
        }
    }
}
