/*
 * Pages through video fragments, one per URL that MVideoViewModel.videoDatas emits. Each emission
 * clears and rebuilds urlDatas and mList, gives every new page a listener that forwards its
 * playback events to videoCallback, and refreshes the adapter. Selecting a page pauses the
 * previously current page and resumes the new one. The host's onVideoPageResume and
 * onVideoPagePause calls reach only that current page, and stop once the last page has been
 * selected.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.yt.hjsk.databinding.FragmentMVideoBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.ui.zjl.diyvideo.adapter.VideoFragmentAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class MVideoFragment:BasePageFragment<FragmentMVideoBinding>(){
    val viewModel by viewModels<MVideoViewModel>()
    lateinit var adapter:VideoFragmentAdapter
    val mList = arrayListOf<AdapterVideoFragment>()
    val urlDatas = arrayListOf<String>()
    var lastFragment:AdapterVideoFragment?=null
    var currentFragment:AdapterVideoFragment?=null
    private var isCancel = false
    var job:Job?=null
    /**
     * Lateinit: the host must assign it before any page reports an event, or the forwarding
     * listener throws.
     */
    lateinit var videoCallback:MVideoListener

    override fun fragmentId(): Int {
        return 0
    }
    override fun setPageName(): String = "自定义video"

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        mSavedInstanceState: Bundle?
    ): FragmentMVideoBinding {
        return FragmentMVideoBinding.inflate(inflater,container,false)
    }

    override fun onPageCreate() {
    }

    override fun onViewMCreated(view: View, mSavedInstanceState: Bundle?) {
        // The adapter must exist before initM starts collecting, since the collector calls
        // notifyDataSetChanged on it.
        adapter = VideoFragmentAdapter(this, mList)
        // Keeps two pages on each side of the current one alive in ViewPager2.
        mBinding.rvVideo.offscreenPageLimit = 2
        mBinding.rvVideo.adapter = adapter
        initListener()
        initM()
    }
    private fun initM(){
        // Collection runs only while the fragment is at least STARTED.
        job = lifecycleScope.launchWhenStarted {
            viewModel.videoDatas.collectLatest {list->
                urlDatas.clear()
                urlDatas.addAll(list)
                mList.clear()
                list.forEachIndexed {index,item->
                    val fm = AdapterVideoFragment.newInstance(item,index)
                    fm.videoCall = (object :MVideoListener{
                        override fun onVideoShow(id: String) {
                            videoCallback.onVideoShow(id)
                        }

                        override fun onVideoContinue() {
                            videoCallback.onVideoContinue()
                        }

                        override fun onVideoPause() {
                            videoCallback.onVideoPause()
                        }

                        override fun onError() {
                            videoCallback.onError()
                        }

                        override fun onVideoComplete() {
                            videoCallback.onVideoComplete()
                        }

                    })
                    mList.add(fm)
                }
                // All page instances are new, so the whole dataset is invalidated rather than
                // single items.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initListener()
    {
        mBinding.rvVideo.registerOnPageChangeCallback(callBack)
    }

    val callBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Skips selections for positions that mList does not cover.
            if (mList.size > position) {
                lastFragment?.videoPause()
                currentFragment = mList[position]
                currentFragment?.videoResume()
                // Remembered so the next selection pauses this page.
                lastFragment = currentFragment
                }
            // Once the last page is reached, resume/pause is no longer forwarded
            if(position == mList.size - 1) {
                // With five pages, selecting position 4 sets this; with no pages the check
                // compares against -1 and never matches.
                isCancel = true
            }
        }
    }
    fun onVideoPageResume(){
        if(isCancel)
            return
        currentFragment?.otherPageResume()
    }

    fun onVideoPagePause(){
        if(isCancel)
            return
        currentFragment?.otherPagePause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.rvVideo.unregisterOnPageChangeCallback(callBack)
    }
}
