/*
 * Keeps the parsed visit, its photo URLs, the colours and the last camera update for the visit
 * details fragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.CameraUpdate

import ixvatro.data.webservice.authorized.customers.model.CustomerVisit

class CustomerVisitDetailsViewModel : ViewModel() {
    /**
     * Set by drawCircle; in the code shown, nothing else sets it.
     */
    var lastKnownCameraUpdate: CameraUpdate? = null
    var photoUrls: MutableList<String> = mutableListOf()
    /**
     * Set in onCreateView once the argument has been parsed.
     */
    lateinit var visit: CustomerVisit
    /**
     * -1 until setupBitmapsAndColors sets the geofence colour and its translucent fill.
     */
    var fenceColor = -1
    var alphaColor = -1

}
