/*
 * Turns a list of map markers into PolygonOptions exposed as LiveData. Assigning _polygonMarkers
 * forwards the new list to a private LiveData. switchMap then rebuilds the polygon from the
 * markers' positions on each change and skips null markers. An empty list produces no polygon.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolygonOptions
import ixvatro.util.MapUtil

class GeofencePolygon(private val fenceColor: Int) {
    /**
     * Only assignment updates the polygon, because the setter is what pushes the list into the
     * LiveData.
     */
    var _polygonMarkers: List<Marker?> = listOf()
        set(value) {
            field = value
            polygonMarkers.value = value
        }
    private val polygonMarkers = MutableLiveData(_polygonMarkers)

    val polygon: LiveData<PolygonOptions> = polygonMarkers.switchMap { markers ->
        if (markers.isNullOrEmpty()) null
        else {
            // Outline is only drawn while there are too few points to form an area
            val strokeColor = if (markers.size <= 2) fenceColor
            else Color.TRANSPARENT
            val pointMarkers = markers.mapNotNull { it?.position }
            val polygon = PolygonOptions()
                .strokeColor(strokeColor)
                .fillColor(MapUtil.adjustAlpha(fenceColor))
                .strokeWidth(5f)
                .addAll(pointMarkers)
            MutableLiveData(polygon)
        }
    }
}
