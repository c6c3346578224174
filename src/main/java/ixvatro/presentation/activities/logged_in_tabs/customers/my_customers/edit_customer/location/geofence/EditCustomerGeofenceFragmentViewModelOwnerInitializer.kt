/*
 * Adapts an owner producer to a zero-argument function; invoke itself caches nothing, so each call
 * runs the producer again.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EditCustomerGeofenceFragmentViewModelOwnerInitializer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Defers owner lookup until the ViewModel is first needed.
     */
    override operator fun invoke(): ViewModelStoreOwner = (ownerProducer).invoke()
}
