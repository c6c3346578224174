package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder

/**
 * Owns the model list; subclasses add their own row kinds, and any LoadingRow or RetryRow rows
 * are kept at the end.
 */
abstract class InfiniteScrollAdapter(
    private val retryClickListener: View.OnClickListener,
    private val emptyStateMessage: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    open val model: MutableList<Any> = mutableListOf()

    private var isRetryShowing = false

    /**
     * Leaves the model empty, with no empty-state row added.
     */
    fun reset() {
        model.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces everything, then strips trailing loading or retry rows and adds the empty-state row
     * if nothing remains.
     */
    open fun setRows(rows: List<Any>) {
        model.clear()
        model.addAll(rows)
        notifyDataSetChanged()
        hideLoadingAndRetryRowsAndCheckForEmptyState()
    }

    open fun addRows(rows: List<Any>) {
        // Just after the last row that is neither a LoadingRow nor a RetryRow: 0 on an empty model.
        val notifyPosition = model.indexOfLast { it !is LoadingRow && it !is RetryRow } + 1

        // We add all the rows to the model after the data rows and before any
        // trailing `LoadingRow` / `RetryRow` rows, which have not yet been
        // removed by our following call to
        // hideLoadingAndRetryRowsAndCheckForEmptyState(). If we inserted the
        // rows at `model.lastIndex + 1` instead and those trailing rows still
        // existed, they would end up in the middle of the list.
        model.addAll(notifyPosition, rows)

        // Notify from the insertion point used above.
        notifyItemRangeInserted(notifyPosition, rows.size)
        hideLoadingAndRetryRowsAndCheckForEmptyState()
    }

    /**
     * Returns the count removed, 0 or 1, so callers can add the results together.
     */
    private fun checkToRemoveLoadingOrRetryRow(): Int {
        if (model.size > 0) {
            val lastItem = model[model.lastIndex]
            if (lastItem is LoadingRow || lastItem is RetryRow) {
                model.remove(lastItem)
                return 1
            }
        }
        return 0
    }

    /**
     * Removes up to two trailing LoadingRow / RetryRow rows and shows the
     * EmptyState row if nothing is left in the model.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun hideLoadingAndRetryRowsAndCheckForEmptyState() {
        // Called twice to handle both a loading row and a retry row sitting at the end.
        val numberOfRowsToRemove =
            checkToRemoveLoadingOrRetryRow() + checkToRemoveLoadingOrRetryRow()
        if (model.isEmpty()) {
            model.add(EmptyStateViewHolder.EmptyStateRow(emptyStateMessage))
            notifyDataSetChanged()
        } else {
            // Position model.size is where the removed rows began once they are gone.
            notifyItemRangeRemoved(model.size, numberOfRowsToRemove)
        }
    }

    /**
     * Sets isRetryShowing so the next hideRetryRowAndShowLoadingRow knows a retry row may be at
     * the end.
     */
    fun hideLoadingRowAndShowRetryRow() {
        var replaced = false
        if (model.isNotEmpty()) {
            if (model[model.lastIndex] is LoadingRow) {
                model.removeAt(model.lastIndex)
                replaced = true
            }
        }

        // The retry row is appended even if no loading row was removed.
        model.add(RetryRow())
        isRetryShowing = true

        // notify change (for animation of removing LoadingRow and
        // adding RetryRow) when a loading row was replaced, else insert
        if (replaced) notifyItemChanged(model.lastIndex) else notifyItemInserted(model.lastIndex)
    }

    fun hideRetryRowAndShowLoadingRow() {
        var replaced = false
        if (model.isNotEmpty()) {
            if (isRetryShowing) {
                if (model[model.lastIndex] is RetryRow) {
                    model.removeAt(model.lastIndex)
                    isRetryShowing = false
                    replaced = true
                }
            }
        }

        // The loading row is appended even when no retry row was removed, so repeated calls can
        // stack loading rows.
        model.add(LoadingRow())

        // notify change (for animation of removing RetryRow and
        // adding LoadingRow) when a retry row was replaced, else insert
        if (replaced) notifyItemChanged(model.lastIndex) else notifyItemInserted(model.lastIndex)
    }

    override fun getItemCount(): Int {
        return model.size
    }

    inner class LoadingRowViewHolder(private val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.loading_list_item,
                parent,
                false
            )
        ) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        /**
         * The resolved colour is not applied; the tint is always gray.
         */
        fun bind(model: LoadingRow) {
            val loadingIndicatorColor =
                parent.resources.getColor(model.loadingIndicatorColorResourceId, null)
            progressBar.indeterminateTintList = ColorStateList.valueOf(Color.GRAY)
        }
    }

    /**
     * Inner class, so each instance is tied to one adapter instance.
     */
    inner class LoadingRow(@ColorRes val loadingIndicatorColorResourceId: Int = R.color.blue_button_color)

    inner class RetryRow

    inner class RetryRowViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.retry_list_item,
                parent,
                false
            )
        ) {
        private val retryButton: Button = itemView.findViewById(R.id.retry_button)

        fun bind() {
            // Uses the adapter-wide listener supplied at construction.
            retryButton.setOnClickListener(retryClickListener)
        }
    }

    /**
     * Large codes keep these built-in row types apart from the small view-type codes subclasses
     * use.
     */
    enum class DefaultRowType(val defaultCellType: Int) {
        EMPTY(999),
        LOADING(998),
        RETRY(997)
    }
}
