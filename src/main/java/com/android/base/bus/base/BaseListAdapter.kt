package com.android.base.bus.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 以 diff 比较新旧列表的 RecyclerView 适配器
 */
abstract class BaseListAdapter<M, VH : RecyclerView.ViewHolder>(diff: DiffUtil.ItemCallback<M>) :
    ListAdapter<M, VH>(diff)
