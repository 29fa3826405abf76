package com.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.List;

/**
 * The list view the layouts and holders name: ElasticRecyclerView (linear/grid set-up, swipe refresh,
 * load more) with a typed Adapter and a ViewHolder whose onCreate/onBind may be left out.
 */
public class RecyclerView extends ElasticRecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class Adapter<T> extends ElasticRecyclerView.Adapter {

        public Adapter(List<T> models, CreateCall createCall) {
            super(models, createCall);
        }
    }

    public static class ViewHolder extends ElasticRecyclerView.ViewHolder {

        public ViewHolder(ViewGroup group, int layout) {
            super(group, layout);
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onBind(int index) {
        }
    }
}
