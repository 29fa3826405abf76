/*
 * Lists six fixed entries in a vertical RecyclerView and opens an HTML detail screen for the
 * tapped one, passing its h5 path and title. It reuses the AFragmentHomeBinding layout, the
 * planAFragment id and the same navigation action as AHomeFragment. It differs only in its data,
 * tab icon and tab label. The list and CommonAdapter are created with the instance. initMView then
 * sets the click handler, layout manager and adapter on recyclerList, while initMFlow does
 * nothing.
 */
package com.dorlaria.check.ui.tab2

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

class ATab2Fragment : BasePageFragment<AFragmentHomeBinding>() {

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AFragmentHomeBinding {
        // With false, the inflater does not attach the root to container, and the returned view is
        // attached by the fragment machinery instead.
        return AFragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * The descriptions of entries 2, 3 and 4 each contain an embedded newline, so that text holds
     * two paragraphs.
     */
    val datas = listOf(
        ShowData(
            1,
            "《教父》",
            "马龙·白兰度与客人聊天时的神态，展现了他作为黑帮老大的威严与智慧，是影片中的经典瞬间",
            "https://img0.baidu.com/it/u=2856434927,2606906533&fm=253&fmt=auto&app=120&f=JPEG?w=402&h=569",
            "file:android_asset/page_1_1.html"
        ),
        ShowData(
            2,
            "《霸王别姬》",
            "程蝶衣和段小楼在舞台上的最后一次合作，两人共同演绎了《霸王别姬》的经典片段，情感深沉，令人动容2。\n影片结尾，程蝶衣自刎的场景，他选择了以死亡来结束自己的悲剧人生，这一幕震撼人心，让人对角色的命运感到无尽的惋惜",
            "https://sf1-ttcdn-tos.pstatp.com/obj/xigua-lvideo-pic/a90e2c0b080b2ca414dee8fd0de22349",
            "file:android_asset/page_1_2.html"
        ),
        ShowData(
            3,
            "《肖申克的救赎》",
            "安迪在雨中挥舞着双臂，享受着自由的瞬间，这是他在逃离监狱后的第一个自由时刻，充满了希望和喜悦1。\n安迪在监狱中播放《费加罗的婚礼》的场景，音乐在监狱中回荡，囚犯们脸上露出了难得的笑容，展现了人性中对美的追求和向往1",
            "https://bkimg.cdn.bcebos.com/pic/c75c10385343fbf2170c2bd9b67eca8065388f2c",
            "file:android_asset/page_1_3.html"
        ),
        ShowData(
            4,
            "《阿甘正传》",
            "阿甘在跑步时，旁白讲述他的人生经历，镜头跟随他穿越美国的各个角落，展现了阿甘坚韧不拔的精神和乐观的生活态度2。\n阿甘在珍妮的墓前，静静地坐着，回忆着过去，这一幕展现了阿甘对珍妮的深情和思念。",
            "https://n.sinaimg.cn/sinacn23/100/w1000h1500/20180524/301f-haysviy2803446.jpg",
            "file:android_asset/page_1_4.html"
        ),
        ShowData(
            5,
            "《活着》",
            "凤霞生儿子时的场景，展现了生命的坚韧与母爱的伟大，令人动容。",
            "https://pic4.zhimg.com/v2-eb2cce16e3786a1c916c5750c5c389e6_1440w.jpg?source=172ae18b",
            "file:android_asset/page_1_5.html"
        ),
        ShowData(
            6,
            "《美丽人生》",
            "男主角笑着和女儿说完话后，转过墙角的枪声响起，这一瞬间将悲剧与喜剧元素巧妙地结合在一起，令人印象深刻。",
            "https://pics6.baidu.com/feed/91ef76c6a7efce1b5f76d89bac5750d8b48f650a.jpeg?token=a38bf37b1fce60612141034d6a20c8d4",
            "file:android_asset/page_1_6.html"
        )
    )

    /**
     * Declaration order sets initialization order, so datas must stay above this line or the
     * adapter would be built from an unassigned list.
     */
    val mAdapter: CommonAdapter = CommonAdapter(datas)


    override suspend fun initMFlow() {
    }

    override suspend fun initMView() {
        // The lambda gets the tapped ShowData as it, and only its h5 and title are forwarded.
        mAdapter.setOnClickData {
            val action = PlanAFragmentDirections.actionPlanAFragmentToADetailHtmlFragment(it.h5, it.title)
            // If findNavControllerSafely returns null, the tap is ignored and nothing is thrown.
            findNavControllerSafely(fragmentId())?.navigate(action)
        }
        mBinding.recyclerList.layoutManager = LinearLayoutManager(mActivity)
        // The adapter is attached after the layout manager, and the entries appear on the next
        // layout pass.
        mBinding.recyclerList.adapter = mAdapter
    }

    override fun onViewMCreated(view: View?, b: Bundle?) {
    }

    override fun setPageName(): String {
        return ""
    }

    /**
     * This is the same id that AHomeFragment returns, and it is the one the click handler hands to
     * findNavControllerSafely.
     */
    override fun fragmentId(): Int {
        return R.id.planAFragment
    }
    override fun pageTabResource(): Int {
        return R.drawable.a_selector_tab_2
    }

    override fun pageTabName(): String {
        return "影视时刻"
    }

    companion object {
        /**
         * An empty Bundle is set as arguments, so arguments is non-null for this fragment but
         * carries no keys; AHomeFragment.newInstance sets no arguments.
         */
        fun newInstance() = ATab2Fragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }


}
