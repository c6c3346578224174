/*
 * Supplies the CreationExtras for building a view model of the geofence fragment. It reads an
 * optional explicit producer first and a lazily resolved, possibly null store owner second.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class EditCustomerGeofenceFragmentViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = run {
        // Explicit extras win; otherwise fall back to the owner's defaults, or Empty when it has
        // none.
        val extras = extrasProducer?.invoke()
        // When explicit extras exist, the owner is never resolved; the lazy value is read only on
        // this branch.
        if (extras == null) {
            // A null owner fails the is check below and gets Empty, like an owner with no default
            // factory.
            val owner = ownerDelegate.value
            // Owners without a default factory get empty extras rather than null.
            if (owner is HasDefaultViewModelProviderFactory)
                ((owner.defaultViewModelCreationExtras) ?: CreationExtras.Empty)
            else
                CreationExtras.Empty
        } else {
            extras
        }
    }
}
