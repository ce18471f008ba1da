/*
 * Wraps whatever adapter is set in a private ProgressAdapter that appends one progress row while a
 * page is loading and forwards the inner adapter's change notifications. Every scroll posts one
 * deferred check. Once the last visible item is within THRESHOLD of the end, the check asks the
 * Pager whether to load. If so, it marks the view refreshing and calls loadNextPage; if not, it
 * calls hasNoNextPage. The caller has to call setRefreshing(false) after the page arrives, or no
 * later page is requested. The wrapper listens to the inner adapter only while the view is
 * attached.
 */
package com.priririx.xueche.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * RecyclerView that asks its Pager for the next page when scrolled near the end, and shows a
 * progress row (setProgressView) after the last item while a page is loading.
 */
public class EndlessRecyclerView extends RecyclerView {

    /** Supplies pages to the list. */
    public interface Pager {
        boolean shouldLoad();

        void loadNextPage();

        void hasNoNextPage();
    }

    /** Load when at most this many items are left below the last visible one. */
    private static final int THRESHOLD = 2;
    /**
     * Checked before delegating in onCreateViewHolder, so the inner adapter's own view types have
     * to differ from this value.
     */
    private static final int TYPE_PROGRESS = Integer.MAX_VALUE;

    private Pager pager;
    private int progressLayout;
    /**
     * While true, no further page is requested, and with a non-zero progressLayout the progress
     * row is counted as the last item.
     */
    private boolean refreshing;
    private ProgressAdapter wrapper;

    // Runs after the scroll callback, since the pager may change the adapter while loading.
    private final Runnable checkLoad = new Runnable() {
        @Override
        public void run() {
            if (pager == null || refreshing || !(getLayoutManager() instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int last = manager.findLastVisibleItemPosition();
            // Example: with 20 items and THRESHOLD 2, loading starts once item 17 or later is
            // visible. A negative position means nothing is laid out yet. The count never includes
            // the progress row here, because refreshing is false past the check above.
            if (last < 0 || last < manager.getItemCount() - 1 - THRESHOLD) {
                return;
            }
            if (pager.shouldLoad()) {
                // The flag is set before the request, so a pager that finishes inside loadNextPage
                // and calls setRefreshing(false) leaves it cleared.
                setRefreshing(true);
                pager.loadNextPage();
            } else {
                // Called on every check made near the end while shouldLoad is false, so it can run
                // many times.
                pager.hasNoNextPage();
            }
        }
    };

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Removing first merges several scroll events that arrive before the posted check
                // runs into one check.
                removeCallbacks(checkLoad);
                post(checkLoad);
            }
        });
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    /** Layout shown as the last row while loading. */
    public void setProgressView(int layoutRes) {
        progressLayout = layoutRes;
    }

    /** Shows or hides the progress row; a new page is requested only while it is hidden. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (wrapper != null) {
            // The whole list is refreshed because the row at the end appears or disappears; with
            // progressLayout 0 the count stays the same.
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (wrapper != null) {
            // Observing again refreshes the list, so changes made to the inner adapter while
            // detached are shown.
            wrapper.observe(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (wrapper != null) {
            wrapper.observe(false);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapper != null) {
            // The old wrapper stops forwarding its inner adapter's changes; the new one registers
            // in its constructor.
            wrapper.observe(false);
        }
        wrapper = adapter == null ? null : new ProgressAdapter(adapter);
        super.setAdapter(wrapper);
    }

    /** Adds the progress row after the caller's items and forwards their changes. */
    private class ProgressAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        private boolean observing;

        ProgressAdapter(Adapter inner) {
            this.inner = inner;
            // The observer field is already set here, because field initializers run before the
            // constructor body.
            observe(true);
        }

        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                // Positions pass through unchanged because the progress row only ever follows the
                // inner items.
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // RecyclerView can report only one moved item per notify, so a move of any count
                // refreshes everything.
                notifyDataSetChanged();
            }
        };

        void observe(boolean on) {
            if (on == observing) {
                return;
            }
            observing = on;
            if (on) {
                inner.registerAdapterDataObserver(observer);
                notifyDataSetChanged();
            } else {
                inner.unregisterAdapterDataObserver(observer);
            }
        }

        private boolean isProgress(int position) {
            // Only the extra row has this position; without that row, no position reaches the
            // inner count.
            return position == inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (refreshing && progressLayout != 0 ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isProgress(position) ? TYPE_PROGRESS : inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_PROGRESS) {
                return new ViewHolder(LayoutInflater.from(getContext())
                        .inflate(progressLayout, parent, false)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isProgress(position)) {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
