/*
 * Shows a detail page built from a navigation argument: the view puts the argument's title in the
 * subtitle, shows the title-bar menu only when scenicSpot is not empty, and sends the back click
 * to handleBack. initMView copies the argument's detail entries into a local list. Back navigation
 * runs the base handling and then pops the navigation stack.
 */
package com.dorlaria.check.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.android.base.expend.FragmentExp
import com.dorlaria.check.mvvz.LocalDataBean
import com.yt.hjsk.R
import com.yt.hjsk.bus.ui.base.BasePageFragment
import com.yt.hjsk.databinding.AFragmentDetailBinding

class ADetailFragment : BasePageFragment<AFragmentDetailBinding>() {

    /**
     * Lazily built from the fragment's arguments by navArgs, so it is read on first use, not at
     * construction.
     */
    val args: ADetailFragmentArgs by navArgs()

    /**
     * Only ever appended to, so each initMView call adds the detail entries again.
     */
    private val datas = mutableListOf<LocalDataBean.Detail>()

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): AFragmentDetailBinding {
        return AFragmentDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Navigation up is skipped when no controller is found for this fragment's id.
     */
    override fun handleBack() {
        super.handleBack()
        FragmentExp.findNavControllerSafely(this, fragmentId())?.navigateUp()
    }

    override fun onViewMCreated(view: View?, b: Bundle?) {
        val data = args.data
        mBinding.apply {
            tvSubTitle.text = data.title
            // The menu click handler has an empty body, so a tap on the menu does nothing.
            titleBar
                .setShowMenu(data.scenicSpot.isNotEmpty())
                .setMenuClick {

                }
                .setBackClick { handleBack() }
        }
    }

    override suspend fun initMView() {
        super.initMView()
        datas.addAll(args.data.detail)
    }

    override fun setPageName(): String = ""

    /**
     * This destination id is what handleBack uses to look up the nav controller.
     */
    override fun fragmentId(): Int = R.id.ADetailFragment


}
