/*
 * Shows a fixed list of six entries in a vertical RecyclerView. Tapping an entry navigates to an
 * HTML detail screen and passes that entry's h5 path and title. The list and its CommonAdapter are
 * built with the instance. The adapter reaches the view only in initMView, which also registers
 * the click handler. mBinding and mActivity come from BasePageFragment, and the overrides at the
 * end supply the id, tab icon and tab label this page reports.
 */
package com.dorlaria.check.ui.tab1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.dorlaria.check.PlanAFragmentDirections
import com.dorlaria.check.ui.adapter.CommonAdapter
import com.dorlaria.check.ui.data.ShowData
import com.yt.hjsk.R
import com.yt.hjsk.bus.ui.base.BasePageFragment
import com.yt.hjsk.databinding.AFragmentHomeBinding

class AHomeFragment : BasePageFragment<AFragmentHomeBinding>() {


    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AFragmentHomeBinding {
        // Passing false keeps the inflated root from being added to container here; container only
        // lets its layout params resolve.
        return AFragmentHomeBinding.inflate(inflater, container, false)
    }


    /**
     * Of each entry, only h5 and title are read in this class, and only by the click handler.
     */
    val datas = listOf(
        ShowData(
            1,
            "《延禧攻略》",
            "以其精美的制作和引人入胜的剧情而备受观众喜爱。这两部剧分别讲述了宫女璎珞的传奇故事和继皇后乌拉那拉·如懿的传奇故事，展现了清朝乾隆年间的宫廷生活。",
            "https://img1.baidu.com/it/u=1540971698,3414171377&fm=253&fmt=auto&app=138&f=JPEG?w=608&h=365",
            "file:android_asset/page_2_1.html"
        ),
        ShowData(
            2,
            "《我的前半生》",
            "以其真实的表现手法和感人的情感而备受赞誉。前者讲述了婚姻、家庭和事业的都市情感，后者则以都市生活为背景，展现了五个爱情故事。",
            "https://img2.baidu.com/it/u=4028907715,2125587806&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889",
            "file:android_asset/page_2_2.html"
        ),
        ShowData(
            3,
            "《伪装者》",
            "以其精彩的剧情和演员的出色表现而备受赞誉。该剧讲述了三兄弟在抗日战争中的生死相依和忠诚与背叛的故事。",
            "https://img1.baidu.com/it/u=687052750,3310213936&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750",
            "file:///android_asset/page_2_3.html"
        ),
        ShowData(
            4,
            "《三生三世十里桃花》",
            "以其唯美的画面和动人的情感而受到观众的喜爱。该剧讲述了青丘女君白浅与九重天太子夜华的三生三世情缘。",
            "https://img1.baidu.com/it/u=232632546,1215019059&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
            "file:android_asset/page_2_4.html"
        ),
        ShowData(
            5,
            "《狂飙》",
            "以其紧张刺激的剧情和出色的演员表现而备受赞誉。该剧讲述了以一线刑警安欣为代表的正义力量与黑恶势力展开的长达二十年的生死搏斗故事。",
            "https://img0.baidu.com/it/u=769377903,521044510&fm=253&fmt=auto&app=120&f=JPEG?w=455&h=256",
            "file:android_asset/page_2_5.html"
        ),
        ShowData(
            6,
            "《三体》",
            "原著获得了第73届雨果奖最佳长篇小说奖，剧版在央视八套播出后反响强烈。该剧讲述了地球基础科学研究遭遇异常扰动，引发科学界惶恐动荡的故事。",
            "https://bkimg.cdn.bcebos.com/pic/4afbfbedab64034f98b5f025a1c379310a551d9c",
            "file:android_asset/page_2_6.html"
        )
    )

    /**
     * This must stay below datas because Kotlin runs property initializers in declaration order;
     * moved above, it would receive a list that is not yet assigned.
     */
    val mAdapter: CommonAdapter = CommonAdapter(datas)

    /**
     * With ids 1 to 6 the fold evaluates to 10 + 21 = 31.
     */
    override suspend fun initMFlow() {
        // Sums the item ids onto a base of 10; the result is not used
        datas.fold(10) { sum, data -> sum + data.id }
    }

    override suspend fun initMView() {
        // The handler is set before the adapter is attached and receives the tapped ShowData as
        // it.
        mAdapter.setOnClickData {
            // The generated directions action carries the entry's h5 path and title as arguments
            // for the detail destination.
            val action = PlanAFragmentDirections.actionPlanAFragmentToADetailHtmlFragment(it.h5, it.title)
            // The null-checking call skips navigation when no controller comes back, so the tap
            // then has no effect.
            findNavControllerSafely(fragmentId())?.navigate(action)
        }
        // A RecyclerView lays out no items until it has a layout manager.
        mBinding.recyclerList.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerList.adapter = mAdapter
    }

    override fun onViewMCreated(view: View?, b: Bundle?) {
    }

    override fun setPageName(): String {
        return ""
    }

    /**
     * The click handler passes this id to findNavControllerSafely.
     */
    override fun fragmentId(): Int {
        return R.id.planAFragment
    }
    override fun pageTabResource(): Int {
        return R.drawable.a_selector_tab_1
    }

    override fun pageTabName(): String {
        return "精彩好剧"
    }

    companion object {
        fun newInstance() = AHomeFragment()
    }


}
