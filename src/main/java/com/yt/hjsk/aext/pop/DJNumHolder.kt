package com.yt.hjsk.aext.pop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.android.base.view.RecyclerView.Adapter
import com.bumptech.glide.Glide
import com.yt.hjsk.R
import com.yt.hjsk.aext.busmodel.NumSetData
import com.yt.hjsk.databinding.DjNumItemHolderBinding
import com.yt.hjsk.databinding.DjRvNumItemBinding

/**
 * One page of the episode picker: a grid of episode numbers, the locked ones marked with a lock
 * and the playing one with the "looking" animation. A tap hands the episode to clickListener.
 */
class DJNumHolder(val bind: DjNumItemHolderBinding) : RecyclerView.ViewHolder(bind.root) {

    lateinit var clickListener: (NumSetData) -> Unit

    companion object {
        fun create(parent: ViewGroup): DJNumHolder = DJNumHolder(
            DjNumItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun bindData(data: List<NumSetData>) {
        bind.recyclerNum.beGrid(5).setAdapter(Adapter(data) { parent, _ -> ViewHolder(parent, R.layout.dj_rv_num_item) })
    }

    inner class ViewHolder(vParent: ViewGroup, layoutId: Int) :
        com.android.base.view.RecyclerView.ViewHolder(vParent, layoutId) {

        lateinit var bind: DjRvNumItemBinding

        override fun onCreate() {
            bind = DjRvNumItemBinding.bind(itemView)
        }

        override fun onBind(index: Int) {
            val data = model(index) as NumSetData? ?: return
            bind.tvNum.text = data.number.toString()
            if (data.url.isNotEmpty()) Glide.with(itemView).load(data.url).into(bind.ivImg)
            if (data.locked) Ui.show(bind.ivLocked) else Ui.hide(bind.ivLocked)
            if (data.isVideo) {
                Ui.show(bind.lottieLookding, bind.tvLooking, bind.viewForground)
                bind.lottieLookding.playAnimation()
            } else {
                bind.lottieLookding.cancelAnimation()
                Ui.hide(bind.lottieLookding, bind.tvLooking, bind.viewForground)
            }
            bind.root.clickWithTrigger {
                if (this@DJNumHolder::clickListener.isInitialized) clickListener(data)
            }
        }
    }
}
