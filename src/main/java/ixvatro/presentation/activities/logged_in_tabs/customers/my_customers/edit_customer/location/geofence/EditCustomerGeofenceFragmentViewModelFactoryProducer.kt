/*
 * Picks the ViewModelProvider.Factory for the geofence fragment's view models. It consults a
 * lazily resolved, possibly null store owner, with the fragment itself as the fallback.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EditCustomerGeofenceFragmentViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = run {
        // Reading value resolves the lazy owner on the first call; later calls reuse it.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // Prefers the owner's factory and uses the fragment's own default when the owner has
            // none or is not a factory provider.
            owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        } else {
            // A null owner, or one that is only a ViewModelStoreOwner, lands here and uses the
            // fragment's own default factory.
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
