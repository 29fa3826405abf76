/*
 * Shows a full-screen dialog that lists challenge tasks. Once the fragment starts, it collects the
 * view model's flow of task items and passes each list to the adapter. The adapter's button
 * callback shows a toast with how many more correct answers are still needed. The close icon
 * dismisses the dialog, and each time the view is torn down the activity is handed to
 * ScreenAdShowManager.
 */
package com.yt.hjsk.aext.ui.challengTask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.bus.base.BaseDialogFragment
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Toast
import com.yt.hjsk.aext.ui.challengTask.adapter.ChallengTaskAdapter
import com.yt.hjsk.databinding.Qw3PopChallengtaskBinding
import com.yt.hjsk.normalbus.utils.ScreenAdShowManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class ChallengTaskPop(): BaseDialogFragment() {

    /**
     * Assigned in getPopUpLayoutView; because it is lateinit, reading it before inflation throws.
     */
    private lateinit var bind: Qw3PopChallengtaskBinding
    internal val viewModel by viewModels<ChallengViewModel>()
    internal val mAdapter = ChallengTaskAdapter()

    override fun getPopUpLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        bind = Qw3PopChallengtaskBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun needFullScreen(): Boolean {
        return true
    }

    override fun initViewCreated(savedInstanceState: Bundle?) {
        super.initViewCreated(savedInstanceState)
        // Setup waits until the fragment is STARTED, so bind has already been inflated when the
        // adapter and listener are attached.
        lifecycleScope.launchWhenStarted {
            initAdapter()
            initListener()
        }
        // Collection gets its own coroutine because collecting does not return while the flow
        // stays open, and launchWhenStarted pauses it whenever the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            manageFlow()
        }
    }

    private suspend fun manageFlow() {
        supervisorScope {
            launch {
                // Each emitted list replaces the adapter's entire contents.
                viewModel.challengDetailFlow.collectLatest { list ->
                    mAdapter.setList(list)
                }
            }
        }
    }

    private fun initListener() {
        bind.ivClose.clickWithTrigger {
            dismiss()
        }
    }

    private fun initAdapter() {
        // The toast shows the target minus current progress; for example, maxProgres 10 and
        // progress 7 give 3.
        mAdapter.btnCall = {
            Toast.show("再答对${it.maxProgres  - it.progress}题可领取奖励~")
        }
        bind.recycler.layoutManager = LinearLayoutManager(mActivity)
        bind.recycler.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including a plain dismiss, and passes the activity and a
        // label string.
        ScreenAdShowManager.instance.init(mActivity, "挑战任务")
    }

    companion object {
        fun newInstance(): ChallengTaskPop {
            // The arguments bundle is empty; the dialog takes no parameters.
            val args = Bundle()
            val fragment = ChallengTaskPop()
            fragment.arguments = args
            return fragment
        }
    }
}
