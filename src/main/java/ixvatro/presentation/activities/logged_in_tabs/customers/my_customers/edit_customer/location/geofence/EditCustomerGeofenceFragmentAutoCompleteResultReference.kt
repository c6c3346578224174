/*
 * Wraps EditCustomerGeofenceFragment.handleAutoCompleteResult as a one-argument function object
 * bound to a given fragment receiver, carrying the owner class, name and JVM signature as
 * metadata. Calling invoke casts the receiver to the fragment and forwards the LatLng, which may
 * be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditCustomerGeofenceFragmentAutoCompleteResultReference(
    receiver: Any,
) : FunctionReferenceImpl(
    // arity
    1,
    // receiver
    receiver,
    // owner
    EditCustomerGeofenceFragment::class.java,
    // name
    "handleAutoCompleteResult",
    // signature
    "handleAutoCompleteResult(Lcom/google/android/gms/maps/model/LatLng;)V",
    // flags
    0,
), Function1<LatLng?, Any?> {
    /**
     * Throws ClassCastException when the receiver is not an EditCustomerGeofenceFragment.
     */
    override operator fun invoke(p0: LatLng?) {
        ((receiver) as EditCustomerGeofenceFragment).handleAutoCompleteResult(p0)
    }
}
