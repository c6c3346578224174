package ixvatro.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll listener to apply to the recycler views.
 * This will run [fetchMore] when infinitely scrolling.
 *
 * @property buffer how many items from the end it should hit before getting new items.
 */
class EndlessScrollListener(
    private val layoutManager: androidx.recyclerview.widget.LinearLayoutManager,
    private val buffer: Int = DEFAULT_BUFFER,
    private val fetchMore: (setIsFetching: (Boolean) -> Unit) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * If this view is fetching more items or not.
     */
    private var isFetching = false

    /**
     * If this view can fetch more items or not.
     * Updated by the callback passed to [fetchMore].
     */
    var canLoadMore = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // One fetch at a time; the flag is cleared only by the callback passed to fetchMore.
        if (!canLoadMore || isFetching) return

        // Upward scrolls and layout passes with dy 0 never trigger a fetch.
        if (dy > 0) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            // Last visible position is within buffer items of the end. With 5 visible items, first
            // visible 40, total 50 and buffer 5, the sum is 45 ≥ 45, so a fetch starts.
            if (visibleItemCount + pastVisibleItems >= totalItemCount - buffer) {
                isFetching = true
                fetchMore {
                    isFetching = false
                    canLoadMore = it
                }
            }
        }
    }
}
