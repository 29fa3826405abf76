/*
 * Slide-up panel that splits a flat list of NumSetData into pages of numberSets items, shows them
 * in a ViewPager2 with one tab per page, and marks the item whose isVideo is set. showDjNumPop
 * shows the panel and loads data; picking an item calls the caller's listener and hides the panel,
 * as does a tap on the root. list is shared with DJNumAdapter, so changes show up only after the
 * notify calls.
 */
package com.yt.hjsk.aext.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.base.expend.MView.clickWithTrigger
import com.google.android.material.tabs.TabLayoutMediator
import com.yt.hjsk.R
import com.yt.hjsk.aext.busmodel.NumSetData
import com.yt.hjsk.aext.pop.DJNumAdapter
import com.yt.hjsk.databinding.DjPopNumBinding

import razerdp.util.SimpleAnimationUtils

import timber.log.Timber

class DjSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val mBind:DjPopNumBinding = DjPopNumBinding.inflate(LayoutInflater.from(context),this,true)

    val list:MutableList<List<NumSetData>> = mutableListOf()
    val adapter = DJNumAdapter(list)

    /**
     * Replaced on every showDjNumPop; the adapter callback reads it when an item is picked.
     */
    lateinit var clickListener: (NumSetData) -> Unit

    init {
        initContxt(context, attrs)
    }

    private fun initContxt(
        context: Context,
        attrs: AttributeSet?
    ) {
        adapter.clickListener = {
            clickListener.invoke(it)
            dissmissView()
        }
        mBind.viewpager2.adapter = adapter
        mBind.viewpager2.offscreenPageLimit = 1
        mBind.viewpager2.isUserInputEnabled = true
        TabLayoutMediator(
            mBind.tabLayout,
            mBind.viewpager2
        ) { tab, position ->
            tab.setCustomView(R.layout.tab_dj_num)
            val view = tab.customView?.findViewById<TextView?>(R.id.tv_tab)
            // Label spans the page's first and last numbers, e.g. "1-10"; pages are never empty
            // because only filled lists are added.
            view?.text = "${list[position].first().number}-${list[position].last().number}"
        }.attach()
        mBind.root.clickWithTrigger(animator = false) {
            dissmissView()
        }
    }

    /**
     * 是否显示
     * true 显示
     * false 隐藏
     */
     fun isShow() : Boolean{
        return visibility == View.VISIBLE
    }

    fun showDjNumPop(total:List<NumSetData>,numberSets:Int,clickListener: (NumSetData) -> Unit) {
        showPop()
        initData(total,numberSets,clickListener)
    }

    fun setDjTitle(title:String){
        mBind.tvName.text = title
    }

    /**
     * 更新当前播放号
     * @param number
     */
    fun updateDjNum(number: Int) {
        var index = 0
        // Only items with a matching number get isVideo set and all others are cleared; if several
        // match, the last page wins, and with no match index stays 0.
        for ((i,members) in list.withIndex()) {
            for (member in members) {
                if (member.number == number) {
                    Timber.e("更新number=${number}")
                    member.isVideo = true
                    index = i
                }else{
                    member.isVideo = false
                }
            }
        }
        adapter.notifyItemChanged(index)
        //切换页面
        if(index != mBind.viewpager2.currentItem){
            // Also refreshes the page being left so its old mark is removed, then jumps there
            // without a smooth scroll.
            adapter.notifyItemChanged(mBind.viewpager2.currentItem)
            mBind.viewpager2.setCurrentItem(index, false)
        }
    }


    /**
     * 显示
     */
    private fun showPop() {
        // Animates in only from GONE; a panel that is already visible or INVISIBLE is left
        // unchanged.
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_bottom))
        }
    }


    private fun initData(total: List<NumSetData>,numberSets:Int,clickListener: (NumSetData) -> Unit) {
        this.clickListener = clickListener
        list.clear()
        var cuList = mutableListOf<NumSetData>()
        // Counts from 1, so every numberSets-th item closes a page: 25 items with numberSets 10
        // give pages of 10, 10 and 5; numberSets must not be 0, since the modulo would throw.
        var i = 1
        total.forEach {
            cuList.add(it)
            if (i % numberSets == 0) {
                list.add(cuList)
                cuList = mutableListOf()
            }
            i++
        }
        if (cuList.isNotEmpty()) list.add(cuList)
        adapter.notifyDataSetChanged()
        //查找正在播放的分组位置
        val indexOfFirst = list.indexOfFirst {
            val any = it.any {
                it.isVideo
            }
            any
        }
        Timber.e("播放的位置:$indexOfFirst")

        // The page switch waits 200 ms after the data refresh.
        mBind.viewpager2.postDelayed({
            mBind.viewpager2.setCurrentItem(indexOfFirst, false)
        }, 200)
    }

    /**
     * 隐藏
     */
    private fun dissmissView() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.out_to_bottom)
        startAnimation(animation)
        animation.setAnimationListener(object : SimpleAnimationUtils.AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                // The panel stays VISIBLE until the slide-out ends, so isShow is still true during
                // the animation.
                visibility = View.GONE
            }
        })
    }

}
