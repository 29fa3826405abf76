/*
 * Shows a vertical list of tabs in which the selected VTabData row displays an indicator and a
 * selected text state. initDatas replaces the data and marks the first entry selected. selectIndex
 * moves the selection and refreshes both affected rows. Row clicks are reported to the listener by
 * index, and the selection itself changes through selectIndex.
 */
package com.dorlaria.check.weights

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.base.utils.Arr
import com.android.base.view.RecyclerView
import com.yt.hjsk.R

class VTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    private val mDatas = mutableListOf<VTabData>()
    private var adapter: RecyclerView.Adapter<VTabData>? = null
    var currentPos = 0
        private set

    fun initDatas(datas: List<VTabData>?, listener: OnIndexListener?) {
        if (!Arr.any(datas)) return
        mDatas.clear()
        mDatas.addAll(datas!!)
        mDatas[0].selected = true
        currentPos = 0
        // The adapter is built once over mDatas, and later calls refresh that existing adapter.
        if (adapter == null) {
            adapter = RecyclerView.Adapter<VTabData>(mDatas) { parent, type ->
                IndexHolder(parent, R.layout.a_holder_index, listener)
            }
            beLinearV().setAdapter(adapter!!)
        } else {
            getAdapter()!!.notifyDataSetChanged()
        }
    }

    fun selectIndex(position: Int) {
        // Out-of-range positions are ignored. currentPos must still point at the old row while
        // that row is cleared and notified.
        if (position < 0 || position >= mDatas.size) return
        mDatas[currentPos].selected = false
        mDatas[position].selected = true
        getAdapter()!!.notifyItemChanged(currentPos)
        getAdapter()!!.notifyItemChanged(position)
        currentPos = position
    }

    private class IndexHolder(vParent: ViewGroup, layoutId: Int, private val listener: OnIndexListener?) : RecyclerView.ViewHolder(vParent, layoutId) {
        private var ivIndex: View? = null
        private var tvType: TextView? = null

        override fun onCreate() {
            ivIndex = findView(R.id.iv_index)
            tvType = findView(R.id.tv_type)
        }

        override fun onClick(index: Int, position: Int) {
            super.onClick(index, position)
            listener?.onClick(index)
        }

        override fun onBind(index: Int) {
            val data = model<VTabData>(index)
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // rows lay out alike.
            ivIndex!!.visibility = if (data.selected) View.VISIBLE else View.INVISIBLE
            tvType!!.isSelected = data.selected
            tvType!!.text = data.text
        }
    }

    data class VTabData(var text: String? = null,
                        var selected: Boolean = false)

    interface OnIndexListener {
        fun onClick(position: Int)
    }

}
