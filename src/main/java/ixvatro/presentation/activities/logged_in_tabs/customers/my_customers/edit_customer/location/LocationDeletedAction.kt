/*
 * Runs once a location deletion responds; the response string is never read.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.app.Dialog
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction

/** Reports the deletion, closes the progress dialog and leaves the location screen. */
internal class LocationDeletedAction(
    private val fragment: CustomerLocationFragment,
    private val progressBarDialog: Dialog
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        // The result is set before the back stack is popped, while the fragment is still attached
        // to its manager.
        fragment.setFragmentResult(CustomerLocationAction.Delete)
        progressBarDialog.dismiss()
        fragment.parentFragmentManager.popBackStack()
    }
}
