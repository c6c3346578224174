/*
 * Property delegate for a single selected adapter position, starting at NO_POSITION. Each change
 * notifies only the old and new rows, so they rebind with the updated selection.
 */
package ixvatro.presentation.util.adapter

import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KProperty

class SelectedAdapterPosition(
    private val adapter: RecyclerView.Adapter<*>
) {

    private var selectedItemPosition: Int = RecyclerView.NO_POSITION

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return selectedItemPosition
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        val oldSelectedItemPosition = selectedItemPosition

        // Assigning the same value returns early with no rebind. Moving from 2 to 5 notifies rows
        // 2 and 5, while moving from 5 to NO_POSITION notifies only row 5.
        if (oldSelectedItemPosition == value) return

        selectedItemPosition = value

        if (oldSelectedItemPosition != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(oldSelectedItemPosition)
        }
        if (value != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(selectedItemPosition)
        }
    }
}
