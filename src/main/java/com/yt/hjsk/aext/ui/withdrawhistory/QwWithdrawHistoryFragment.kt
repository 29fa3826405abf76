package com.yt.hjsk.aext.ui.withdrawhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.aext.ui.withdrawhistory.adapter.QWHistoryAdapter
import com.yt.hjsk.databinding.WithdrawHistoryFragmentBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.ExtMange

/**
 * 提现记录: the total withdrawn and one row per withdrawal, newest first; pulling down reloads.
 */
class QwWithdrawHistoryFragment : BasePageFragment<WithdrawHistoryFragmentBinding>() {
    private val viewModel by viewModels<QwHisViewModel>()
    private val adapter = QWHistoryAdapter()

    override fun setPageName(): String = "提现记录"

    override fun fragmentId(): Int = R.id.qwWithdrawHistoryFragment

    override fun setPageViewTag(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WithdrawHistoryFragmentBinding.inflate(inflater, container, false)

    override fun handleBack() {
        super.handleBack()
        findNavControllerSafely(fragmentId())?.navigateUp()
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.ivBack.clickWithTrigger { findNavControllerSafely(fragmentId())?.navigateUp() }
        mBinding.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycler.adapter = adapter
        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setOnRefreshListener { viewModel.refresh() }
        // null: not loaded yet; an empty list shows the no-data text.
        viewModel.historyLiveData.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            mBinding.smartRefresh.finishRefresh()
            adapter.submitList(list)
            if (list.isEmpty()) Ui.show(mBinding.tvNoData) else Ui.hide(mBinding.tvNoData)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.totalNum.collect { mBinding.tvMoney.text = ExtMange.money100(it) }
        }
        viewModel.refresh()
    }
}
