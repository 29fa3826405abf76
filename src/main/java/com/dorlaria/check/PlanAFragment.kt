/*
 * Builds a tabbed page that hosts three child pages in a ViewPager2 and drives it from a
 * TabLayout. TabLayoutMediator gives each tab a custom view with the child page's name and icon. A
 * selection listener then marks only the chosen tab's views as selected and copies that page's
 * name into the title. Both the tabs and the title look up fragments by position, so the list
 * order sets which tab shows which page.
 */
package com.dorlaria.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.dorlaria.check.adapter.MainFragmentAdapter
import com.dorlaria.check.ui.tab1.AHomeFragment
import com.dorlaria.check.ui.tab2.ATab2Fragment
import com.dorlaria.check.ui.tab5.AMineFragment
import com.dorlaria.check.utils.ASPData
import com.yt.hjsk.databinding.AFragmentMainBinding

class PlanAFragment :
    com.yt.hjsk.bus.ui.base.BasePageFragment<AFragmentMainBinding>() {
    /**
     * Position i in this list backs both page i and tab i.
     */
    private val fragments = arrayListOf<com.yt.hjsk.bus.ui.base.BasePageFragment<*>>()
    private lateinit var mFragmentAdapter: MainFragmentAdapter

    override fun setPageViewTag(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): AFragmentMainBinding {
        return AFragmentMainBinding.inflate(inflater, container, false)
    }

    override fun setPageName(): String = "A面"

    override fun fragmentId(): Int = com.yt.hjsk.R.id.planAFragment

    override fun handleBack() {
        super.handleBack()
    }

    override suspend fun initMView() {
        ImmersionBar.with(this@PlanAFragment).init()

        // These calls fix the tab positions: home is 0, tab2 is 1 and mine is 2.
        fragments.add(AHomeFragment.newInstance())
        fragments.add(ATab2Fragment.newInstance())
        fragments.add(AMineFragment.newInstance())

        mFragmentAdapter =
            MainFragmentAdapter(this@PlanAFragment, fragments)
        mBinding.viewPager2.adapter = mFragmentAdapter
        // A limit equal to the child count (3) keeps every page alive once it has been created, so
        // switching tabs does not rebuild it.
        mBinding.viewPager2.offscreenPageLimit = fragments.size
        // With swiping off, tapping a tab is the only way to change the page.
        mBinding.viewPager2.isUserInputEnabled = false
        // The title starts from page 0 because no selection event has set it yet.
        mBinding.tvTitle.setTitle(fragments[0].pageTabName())

        // The first boolean, autoRefresh, rebuilds the tabs when the adapter's data changes. The
        // second, smoothScroll, makes the pager jump without animation.
        TabLayoutMediator(
            mBinding.tbLayout, mBinding.viewPager2, true, false
        ) { tab, position ->
            tab.setCustomView(com.yt.hjsk.R.layout.a_tab_layout)
            // The custom layout may lack either id, so the safe calls skip the missing view
            // instead of throwing.
            val tvCommon = tab.customView?.findViewById<TextView>(com.yt.hjsk.R.id.tv_name)
            val ivCommon = tab.customView?.findViewById<ImageView>(com.yt.hjsk.R.id.iv_icon)

            tvCommon?.text = fragments[position].pageTabName()
            ivCommon?.setImageResource(fragments[position].pageTabResource())
        }.attach()

        mBinding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (null != tab) {
                    // Mark only the views of the selected tab as selected
                    for (position in fragments.indices) {
                        // Each tab is found by its index. This works because the tab count matches
                        // the fragment list size.
                        val tabAt = mBinding.tbLayout.getTabAt(position)
                        val tvCommon = tabAt?.customView?.findViewById<TextView>(com.yt.hjsk.R.id.tv_name)
                        val ivCommon = tabAt?.customView?.findViewById<ImageView>(com.yt.hjsk.R.id.iv_icon)

                        tvCommon?.isSelected = (tab.position == position)
                        ivCommon?.isSelected = (tab.position == position)
                    }
                    // tab.position indexes fragments directly; for example, selecting tab 2 shows
                    // AMineFragment's tab name.
                    mBinding.tvTitle.setTitle(fragments[tab.position].pageTabName())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun localIDPush() {
        ASPData.isRealName
    }

    override suspend fun initMFlow() {
    }

    override suspend fun initMListener() {
    }

    override fun onViewMCreated(view: View?, savedInstanceState: Bundle?) {
    }
}
