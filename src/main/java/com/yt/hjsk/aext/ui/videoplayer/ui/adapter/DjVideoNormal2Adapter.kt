/*
 * Shows one pager page per video, recycling the views that pages leave behind when they are
 * destroyed. Creating a page queues a preload of that video's url and loads its cover into the
 * thumbnail inside the control view. Destroying a page cancels that preload and parks the view in
 * the pool. Each view carries its ViewHolder as its tag, so a pooled view gets its binding back
 * without being bound again.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.android.base.glide.GlideApp
import com.yt.hjsk.R
import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData
import com.yt.hjsk.databinding.LayoutItemPlayerBinding
import com.yt.hjsk.normalbus.utils.cache.PreloadManager

import java.util.ArrayList

import timber.log.Timber

class DjVideoNormal2Adapter(val mVideos: MutableList<VideoPlayerData>
) : PagerAdapter() {
    /**
     * Filled by destroyItem; instantiateItem takes from the front and inflates only when the pool
     * is empty.
     */
    private val mViewPool: MutableList<View?> = ArrayList<View?>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        var itemView: View? = null
        if (mViewPool.size > 0) {
            itemView = mViewPool.get(0)
            mViewPool.removeAt(0)
        }
        val viewHolder: ViewHolder
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_player, container, false)
            viewHolder = ViewHolder(itemView)
        } else {
            // The ViewHolder init stored the holder as this view's tag.
            viewHolder = itemView.getTag() as ViewHolder
        }
        val video = mVideos.get(position)
        // The task is queued with the url and position, but destroyItem removes it by url alone.
        PreloadManager.getInstance().addPreloadTask(video.url, position)
        val thumb = viewHolder.bind.djControlView.findViewById<ImageView>(R.id.iv_thumb)
        GlideApp.with(context).load(video.cover).into(thumb)
        viewHolder.mPosition = position
        container.addView(itemView)
        Timber.d("DjVideo2Fragment==数据加载位置=" + position)
        // The view is its own page key, which is why isViewFromObject checks for equality.
        return itemView!!
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getCount(): Int {
        return mVideos.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        val itemView = o as View
        container.removeView(itemView)
        val video = mVideos.get(position)
        PreloadManager.getInstance().removePreloadTask(video.url)
        mViewPool.add(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bind: LayoutItemPlayerBinding
        var mPosition: Int = 0

        init {
            bind = LayoutItemPlayerBinding.bind(itemView)
            // This lets instantiateItem recover the holder from a pooled view.
            itemView.tag = this
        }
    }
}
