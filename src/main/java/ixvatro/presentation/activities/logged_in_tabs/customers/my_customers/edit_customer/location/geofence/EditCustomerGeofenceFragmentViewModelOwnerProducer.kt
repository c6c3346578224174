/*
 * Returns the fragment it was built with, so view models resolved through it live in that
 * fragment's own ViewModelStore.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class EditCustomerGeofenceFragmentViewModelOwnerProducer(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Supplies the fragment itself as the store owner.
     */
    override operator fun invoke(): Fragment = (thisViewModels)
}
