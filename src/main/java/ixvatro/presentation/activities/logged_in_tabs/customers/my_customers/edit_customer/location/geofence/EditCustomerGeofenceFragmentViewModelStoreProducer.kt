/*
 * Gives the ViewModelStore of a lazily resolved owner; that is the store where a view model is
 * looked up and kept.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EditCustomerGeofenceFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = run {
        // Reading the lazy value resolves the owner on first access only.
        val owner = ownerDelegate.value
        // The owner here is non-null, unlike the nullable owner used by the extras and factory
        // producers.
        owner.viewModelStore
    }
}
