package com.android.base.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CHLinearLayoutManager extends LinearLayoutManager {

    public CHLinearLayoutManager(Context context) {
        super(context);
    }
}
