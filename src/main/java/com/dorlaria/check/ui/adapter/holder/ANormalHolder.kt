/*
 * Fills a plant-list row from a ShowData item: the title, an image loaded with Glide or cleared, a
 * description shown only when present, and a random background colour. Tapping the row sends the
 * bound item to callback. The adapter that creates the holder must set callback before any click.
 */
package com.dorlaria.check.ui.adapter.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.helper.hide
import com.android.base.helper.show
import com.dorlaria.check.ui.data.ShowData
import com.yt.hjsk.databinding.ListItemPlantBinding
import java.util.Random
import kotlin.math.max
import kotlin.math.min

class ANormalHolder(val bind: ListItemPlantBinding) : RecyclerView.ViewHolder(bind.root) {
    companion object {
        fun create(parent: ViewGroup): ANormalHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemPlantBinding.inflate(inflater, parent, false)
            return ANormalHolder(binding)
        }
    }


    /**
     * This is set by CommonAdapter when the holder is created, and it is called with whichever
     * item was bound last.
     */
    lateinit var callback: (ShowData) -> Unit

    fun bindData(data: ShowData) {
        bind.plantItemTitle.text = data.title
        // With an empty URL nothing loads, so the image view is cleared instead.
        if (data.imgUrl.isNotEmpty()) {
            GlideApp.with(bind.root.context).load(data.imgUrl) // Image URL 加载的图片
                .centerCrop() // 自动中心剪切，缩放到适当大小填充满imageview, 防止图片拉伸变形
                .into(bind.plantItemImage)
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier item's
            // image cannot appear here later.
            GlideApp.with(bind.root.context).clear(bind.plantItemImage)
            bind.plantItemImage.setImageDrawable(null)
        }
        if (data.desc.isNotEmpty()) {
            bind.plantItemDesc.text = data.desc
            // show() is needed because a recycled view may have been hidden for an earlier item
            // that had no description.
            bind.plantItemDesc.show()
        } else {
            bind.plantItemDesc.hide()
        }

        // 使用随机颜色作为背景色
        bind.plantItemImage.setBackgroundColor(randomColor(255))


        // The listener is set again on every bind, so a click reports the item currently bound
        // rather than an earlier one.
        bind.root.clickWithTrigger {
            callback(data)
        }
    }

    /**
     * 根据透明度生成随机颜色并返回
     * @param a 透明度 取值在 1 到 255之间
     */
    fun randomColor(a: Int): Int {
        val random = Random()
        // The alpha is clamped into 1..255, so 300 becomes 255 and 0 becomes 1. Each RGB channel
        // is random in 0..255.
        val alpha = min(max(1, a), 255)
        return Color.argb(alpha, random.nextInt(256), random.nextInt(256), random.nextInt(256))
    }
}
