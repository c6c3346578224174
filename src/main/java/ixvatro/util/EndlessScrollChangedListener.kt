package ixvatro.util

import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollChangedListener(private val fetchMore: (setIsFetching: (Boolean) -> Unit) -> Unit) : NestedScrollView.OnScrollChangeListener {
    /**
     * If this view is fetching more items or not.
     */
    private var isFetching = false

    /**
     * If this view can fetch more items or not.
     * Updated by the callback passed to [fetchMore].
     */
    var canLoadMore = true

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        /**
         * You have to get the child at 0 because this listener is set on the NESTED scroll view
         */
        val linearLayout = v.getChildAt(0) as ViewGroup
        val view = linearLayout.getChildAt(linearLayout.childCount - 1)


        if (view is RecyclerView) {
            // This blocks overlapping fetches until fetchMore reports back, and stops fetching
            // once it reports that nothing more is left.
            if (!canLoadMore || isFetching) return

            val scrollTriggerPossabilityOffset = v.measuredHeight / 2
            // Fires within half a viewport of the bottom, and only while scrolling down. With a
            // 1000px view and a 5000px list, it fires when scrollY reaches 3500.
            if (scrollY >= view.measuredHeight - v.measuredHeight - scrollTriggerPossabilityOffset && scrollY > oldScrollY) {
                isFetching = true
                // The callback passed to fetchMore must be invoked, or isFetching stays true and
                // no further fetch runs.
                fetchMore {
                    isFetching = false
                    canLoadMore = it
                }
            }
        }
    }
}
