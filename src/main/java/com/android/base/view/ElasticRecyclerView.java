/*
 * A RecyclerView built on ElasticListView with chainable setup: the configuration methods return
 * the view itself, and they choose a linear or grid layout manager, bind a parent
 * SwipeRefreshLayout and install a load-more scroll listener. The nested Adapter family turns
 * adapter positions into model indexes through index(), and each subclass reserves negative codes
 * for extra rows (header, footer, load-more, empty placeholder). Holders get their adapter and
 * click wiring in Adapter.createViewHolder, and index() feeds both onBind and onClick. The
 * refreshingMore flag is set by the scroll listener and must be cleared by the caller.
 */
package com.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.base.R;
import com.android.base.utils.Call;

import java.util.List;

public class ElasticRecyclerView extends ElasticListView {

    /**
     * The internal load-more listener, kept so that the next setRefreshMore call can remove it
     * before adding another.
     */
    private OnScrollListener onScrollListener;
    /**
     * Caller's listener, called only from inside the load-more listener, so it receives no events
     * unless setRefreshMore has installed one.
     */
    private OnScrollListener onOutScrollListener;
    private SwipeRefreshLayout vSwipe;
    /**
     * Set to true when load-more fires and blocks further load-more calls until the caller passes
     * false to setRefreshingMore.
     */
    private boolean refreshingMore;

    public ElasticRecyclerView(Context context) {
        super(context);
    }

    public ElasticRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ElasticRecyclerView setHasFixedSize() {
        super.setHasFixedSize(true);
        return this;
    }

    public ElasticRecyclerView beGrid(int span) {
        setLayoutManager(new CHGridLayoutManager(getContext(), span));
        return this;
    }

    public ElasticRecyclerView beLinearV() {
        LinearLayoutManager linearLayoutManager = new CHLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
        return this;
    }

    public ElasticRecyclerView beLinearH() {
        LinearLayoutManager linearLayoutManager = new CHLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        return this;
    }

    /**
     * The parent is read at call time, so the view must already sit directly inside a
     * SwipeRefreshLayout. Otherwise vSwipe stays null and setRefreshing does nothing.
     */
    public ElasticRecyclerView beSwipeRefresh(SwipeRefreshLayout.OnRefreshListener listener) {
        ViewParent parent = getParent();
        if (parent instanceof SwipeRefreshLayout) {
            vSwipe = (SwipeRefreshLayout) parent;
            vSwipe.setOnRefreshListener(listener);
            vSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
            vSwipe.setColorSchemeResources(R.color.meltezo_color);
        }
        return this;
    }

    public SwipeRefreshLayout swipeRefreshLayout() {
        return vSwipe;
    }

    public ElasticRecyclerView setRefreshing(boolean refreshing) {
        if (vSwipe != null) {
            vSwipe.setRefreshing(refreshing);
        }
        return this;
    }

    public ElasticRecyclerView setRefreshingMore(boolean refreshing) {
        this.refreshingMore = refreshing;
        return this;
    }

    /**
     * Removing the old listener first keeps repeated calls from stacking listeners, and passing
     * null only removes it.
     */
    public ElasticRecyclerView setRefreshMore(Call onRefreshMoreCall) {
        if (onRefreshMoreCall == null) {
            removeOnScrollListener(onScrollListener);
            onScrollListener = null;
        } else {
            removeOnScrollListener(onScrollListener);
            // Requests more data once scrolling stops on the last item
            onScrollListener = new OnScrollListener() {
                // The cast runs when setRefreshMore is called, so a LinearLayoutManager-compatible
                // layout manager must be set beforehand; a later layout manager change is not seen
                // here.
                private LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
                private int mDy, lastVisibleItemPosition;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (onOutScrollListener != null) {
                        onOutScrollListener.onScrollStateChanged(recyclerView, newState);
                    }
                    // With 20 items, the last visible position 19 gives 19 + 1 == 20. mDy >= 0
                    // means the latest scroll step was not upward. The flag is set before the
                    // callback so the same idle state cannot trigger it twice.
                    if (!refreshingMore
                            && newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItemPosition + 1 == manager.getItemCount()
                            && mDy >= 0) {
                        refreshingMore = true;
                        onRefreshMoreCall.back();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (onOutScrollListener != null) {
                        onOutScrollListener.onScrolled(recyclerView, dx, dy);
                    }
                    // Cached on every scroll step because onScrollStateChanged, which reads them,
                    // receives no position or delta.
                    lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    mDy = dy;
                }
            };
            addOnScrollListener(onScrollListener);
        }
        return this;
    }

    /**
     * Replaces any previous listener, since there is only one slot; it is only called while a
     * load-more listener is installed.
     */
    public ElasticRecyclerView addOnOutScrollListener(OnScrollListener onOutScrollListener) {
        this.onOutScrollListener = onOutScrollListener;
        return this;
    }
    //----------------------------------------------------------------------------------------------

    public static abstract class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        /**
         * Assigned only in Adapter.createViewHolder, before onCreate, so onClick and model rely on
         * holders being created through that path.
         */
        private Adapter adapter;

        public ViewHolder(ViewGroup group, int layout) {
            super(LayoutInflater.from(group.getContext()).inflate(layout, group, false));
        }

        public abstract void onCreate();

        public abstract void onBind(int index);

        @SuppressWarnings("unchecked")
        public <V extends View> V findView(int id) {
            return itemView == null ? null : (V) itemView.findViewById(id);
        }

        @Override
        public void onClick(View v) {
            // -1 is RecyclerView's NO_POSITION, seen when the item was removed or a layout is
            // still pending.
            final int position = getAdapterPosition();
            if (-1 == position)
                return;
            // Converts to a model index; in the header/footer adapters this can be a negative type
            // code instead.
            final int index = adapter.index(position);
            // The row itself goes to the two-argument overload. Any other view the subclass
            // registered with this holder goes to the three-argument one.
            if (itemView.equals(v)) {
                onClick(index, position);
            } else {
                onClick(index, position, v);
            }
        }

        public void onClick(int index, int position) {

        }

        public void onClick(int index, int position, View v) {

        }

        @SuppressWarnings("unchecked")
        public <VM> VM model(int index) {
            // Returns null for an empty or null list. The index is not range-checked, so callers
            // pass a real model index, not a header or footer code.
            return adapter.modelsSize() > 0 ? (VM) adapter.models.get(index) : null;
        }

        @SuppressWarnings("unchecked")
        protected <T> T viewTag(View view) {
            return view != null ? (T) view.getTag() : null;
        }

        private ViewHolder adapter(Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Adapter getAdapter() {
            return adapter;
        }
    }

    public static class StaticViewHolder extends ViewHolder {

        public StaticViewHolder(ViewGroup group, int layout) {
            super(group, layout);
        }

        @Override
        public void onCreate() {

        }

        @Override
        public void onBind(int index) {

        }
    }

    public interface CreateCall {

        /**
         * Factory that builds a holder for a given parent and view type; the adapter then attaches
         * itself and finishes setup.
         */
        ViewHolder back(ViewGroup group, int viewType);
    }

    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {

        protected List<?> models;// 数据源
        protected CreateCall createCall;// 创建控制

        public Adapter(List<?> models, CreateCall createCall) {
            this.models = models;
            this.createCall = createCall;
        }

        @Override
        public int getItemViewType(int index) {
            return super.getItemViewType(index);
        }

        @Override
        public int getItemCount() {
            return modelsSize();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.onBind(index(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createViewHolder(createCall, parent, viewType);
        }

        public List<?> getModels() {
            return models;
        }

        public Adapter setModels(List<?> models) {
            this.models = models;
            return this;
        }

        /**
         * Takes an adapter position and maps it through index(); the model is removed only when
         * the mapped index is within the list. With a header present, position 3 removes model 2.
         */
        public Adapter removeItem(int position) {
            final int index = index(position);
            if (models != null && index > -1 && index < models.size()) {
                models.remove(index);
            }
            notifyItemRemoved(position);
            return this;
        }

        /**
         * Order matters: the adapter is attached before onCreate so the holder can use it there,
         * then the row click is routed to the holder. Returns null when no factory is given.
         */
        protected ViewHolder createViewHolder(CreateCall createCall, ViewGroup parent, int viewType) {
            if (createCall != null) {
                ViewHolder holder = createCall.back(parent, viewType).adapter(this);
                holder.onCreate();
                holder.itemView.setOnClickListener(holder);
                return holder;
            }
            return null;
        }

        protected int modelsSize() {
            return models == null ? 0 : models.size();
        }

        /**
         * Identity mapping by default; subclasses override it to make room for extra rows.
         */
        protected int index(int position) {
            return position;
        }
    }

    /**
     * Adds an optional header at position 0 and an optional footer after the models; each is
     * present only when its factory is non-null.
     */
    public static class HfAdapter extends Adapter {

        public static final int HEADER = -1;
        public static final int FOOTER = -2;
        public static final int BODY = 0;

        private CreateCall createHeaderCall;
        private CreateCall createFooterCall;

        public HfAdapter(List models, CreateCall createCall, CreateCall createHeaderCall, CreateCall createFooterCall) {
            super(models, createCall);
            this.createHeaderCall = createHeaderCall;
            this.createFooterCall = createFooterCall;
        }

        @Override
        public int getItemViewType(int index) {
            final int type = index(index);
            switch (type) {
                case HEADER:
                    return HEADER;
                case FOOTER:
                    return FOOTER;
            }
            return BODY;
        }

        @Override
        public int getItemCount() {
            int count = modelsSize();
            if (hasHeader()) {
                count++;
            }
            if (hasFooter()) {
                count++;
            }
            return count;
        }

        @Override
        protected int index(int position) {
            // Worked case with header, footer and 3 models: the count is 5. Position 0 gives
            // HEADER, positions 1 to 3 give models 0 to 2, and position 4 equals 3 + 1, so it
            // gives FOOTER.
            int index = 0;
            if (hasHeader()) {
                if (position == index) {
                    return HEADER;
                }
                index++;
            }
            if (hasFooter() && position == modelsSize() + index) {
                return FOOTER;
            }
            return position - index;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Header and footer use their own factories; every other type falls back to the body
            // factory.
            switch (viewType) {
                case HEADER:
                    return createViewHolder(createHeaderCall, parent, viewType);
                case FOOTER:
                    return createViewHolder(createFooterCall, parent, viewType);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        private boolean hasHeader() {
            return createHeaderCall != null;
        }

        private boolean hasFooter() {
            return createFooterCall != null;
        }
    }

    public static class LoaderMoreAdapter extends Adapter {

        /**
         * Integer.MIN_VALUE cannot collide with any model index that index() returns.
         */
        public static final int FOOTER = Integer.MIN_VALUE;
        public static final int BODY = 0;

        private CreateCall loadMoreCreateCall;

        public LoaderMoreAdapter(List models, CreateCall createCall, CreateCall loadMoreCreateCall) {
            super(models, createCall);
            this.loadMoreCreateCall = loadMoreCreateCall;
        }

        @Override
        public int getItemViewType(int position) {
            final int type = index(position);
            switch (type) {
                case FOOTER:
                    return FOOTER;
            }
            return BODY;
        }

        @Override
        public int getItemCount() {
            int count = modelsSize();
            if (hasFooter()) {
                count++;
            }
            return count;
        }

        @Override
        protected int index(int position) {
            int index = 0;
            // The offset is 0 because there is no header, so the footer sits at position
            // modelsSize(); with 5 models, position 5 is the load-more row.
            if (hasFooter() && position == modelsSize() + index) {
                return FOOTER;
            }
            return position - index;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case FOOTER:
                    return createViewHolder(loadMoreCreateCall, parent, viewType);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        private boolean hasFooter() {
            return loadMoreCreateCall != null;
        }
    }

    /**
     * Shows the models, or a single placeholder row when the list is empty or null.
     */
    public static class SomeOrNoneAdapter extends Adapter {

        public static final int NONE = -1;
        public static final int BODY = 0;

        private CreateCall createNoneCall;

        public SomeOrNoneAdapter(List<?> models, CreateCall createCall, CreateCall createNoneCall) {
            super(models, createCall);
            this.createNoneCall = createNoneCall;
        }

        @Override
        public int getItemCount() {
            int count;
            // An empty or null list still reports one row, which holds the placeholder.
            if ((count = modelsSize()) == 0) {
                return 1;
            } else {
                return count;
            }
        }

        @Override
        public int getItemViewType(int index) {
            if (modelsSize() == 0) {
                return NONE;
            }
            return BODY;
        }

        @Override
        protected int index(int position) {
            // Gives NONE when empty, so the placeholder holder's onBind receives -1 rather than a
            // model index.
            if (modelsSize() == 0) {
                return NONE;
            } else {
                return position;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than BODY, here only NONE, is built by the placeholder factory.
            if (viewType == BODY) {
                return super.onCreateViewHolder(parent, viewType);
            } else {
                return createViewHolder(createNoneCall, parent, viewType);
            }
        }
    }
    //----------------------------------------------------------------------------------------------

    public Adapter adapter() {
        // A plain cast: it gives null when no adapter is set and throws if the adapter is not one
        // of these Adapter classes.
        return (Adapter) getAdapter();
    }
}
