package com.android.base.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CHGridLayoutManager extends GridLayoutManager {

    public CHGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
