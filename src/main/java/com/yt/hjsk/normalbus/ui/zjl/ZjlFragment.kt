/*
 * A tabbed page fragment with a tab name, an icon and a page name, whose only content is an
 * MVideoFragment placed in the video_fragment container. When its view is created, it turns off
 * its back-press callback. Once started, it builds the MVideoFragment, gives it a listener whose
 * callbacks all do nothing, and swaps it into the container with a synchronous transaction.
 */
package com.yt.hjsk.normalbus.ui.zjl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.yt.hjsk.R
import com.yt.hjsk.databinding.FragmentZjlBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.ui.zjl.diyvideo.MVideoFragment
import com.yt.hjsk.normalbus.ui.zjl.diyvideo.MVideoListener

class ZjlFragment : BasePageFragment<FragmentZjlBinding>() {

    override fun pageTabName(): String {
        return "娱乐"
    }

    private var mVideoFragment: MVideoFragment? = null

    override fun setPageViewTag(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): FragmentZjlBinding {
        return FragmentZjlBinding.inflate(inflater,container,false)
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        // Disabled, so this page's back-press callback does not handle back presses.
        mBackPressedCallback.isEnabled = false
        lifecycleScope.launchWhenStarted {
            initDrawWidget()
        }
    }


    private fun initDrawWidget() {
        zjlInit()
        childFragmentManager.beginTransaction().let {
            // zjlInit must run first, because the non-null assertion throws if mVideoFragment was
            // never assigned.
            it.replace(R.id.video_fragment,mVideoFragment!!)
            // commitNow applies the replacement immediately instead of queuing it for later.
            it.commitNow()
        }
    }

    private fun zjlInit(){
        //视频播放器
        mVideoFragment = MVideoFragment()
        mVideoFragment?.videoCallback = (object : MVideoListener{
            override fun onError() {
            }

            override fun onVideoShow(id: String) {
            }

            override fun onVideoComplete() {
            }

            override fun onVideoPause() {
            }

            override fun onVideoContinue() {
            }
        })
    }

    companion object{

        /**
         * The arguments bundle is empty, but attaching it means arguments is not null for this
         * instance.
         */
        fun newInstance(): ZjlFragment {
            val args = Bundle()
            val fragment = ZjlFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun pageTabResource(): Int {
        return R.drawable.selector_tab_answer
    }

    override fun setPageName(): String {
        return "自建流"
    }

    override fun fragmentId() = 0

    override fun pageNumber(): Int = 0

}
