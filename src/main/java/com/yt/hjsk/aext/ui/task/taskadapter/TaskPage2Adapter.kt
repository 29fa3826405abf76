/*
 * Binds a mutable list of TaskInfoData to TaskNormalItemHolder rows. A full bind copies the four
 * callbacks onto the holder and then calls bindData. A partial bind that carries the
 * count_down_time payload only refreshes the countdown. All four lateinit callbacks must be set
 * before the first full bind.
 */
package com.yt.hjsk.aext.ui.task.taskadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yt.hjsk.aext.net.model.TaskInfoData

class TaskPage2Adapter(val mDatas: MutableList<TaskInfoData>) :
    RecyclerView.Adapter<TaskNormalItemHolder>() {
    companion object{
        const val TYPE_TIME_VIDEO = "count_down_time"
    }
    lateinit var goHomeCall:()->Unit
    lateinit var boxCall:()->Unit
    lateinit var videoCall:()->Unit
    lateinit var clickCall:(TaskInfoData)->Unit
    override fun onBindViewHolder(
        holder: TaskNormalItemHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is read, and it is cast to String, so a non-String payload throws
        // and an unknown string changes nothing.
        if (payloads.size>0) {
            val data = mDatas[position]
            when(payloads[0] as String){
                TYPE_TIME_VIDEO-> {
                    holder.downTime(data.downTime)
                }
            }

        }else{
            // With no payloads, super hands the row to the two-argument overload for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskNormalItemHolder {
        return TaskNormalItemHolder.create(parent)
    }
    override fun onBindViewHolder(holder: TaskNormalItemHolder, position: Int) {
        holder.goHomeCall=goHomeCall
        holder.boxCall=boxCall
        holder.videoCall=videoCall
        holder.clickCall=clickCall
        holder.bindData(mDatas[position],position, mDatas.size)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }
}
