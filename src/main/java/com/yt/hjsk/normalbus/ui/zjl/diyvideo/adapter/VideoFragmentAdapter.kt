/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2, with page count and page position
 * taken straight from the list.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoFragmentAdapter(fragment: Fragment, val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
