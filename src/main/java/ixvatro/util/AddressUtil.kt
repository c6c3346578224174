package ixvatro.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Geocoding helpers that run the lookup off the main thread and report the result through a
 * callback on the main thread.
 */
object AddressUtil {

    private const val MAX_RESULTS = 1

    /**
     * Reverse geocodes a latitude and longitude to an address.
     * The address is obtained asynchronously and passed to the provided callback.
     *
     * @param context The context to be used for geocoding.
     * @param latitude The latitude to reverse geocode.
     * @param longitude The longitude to reverse geocode.
     * @param callback A callback function to receive the first address line (or null if not found).
     */
    @JvmStatic
    fun reverseGeocode(
        context: Context,
        latitude: Double,
        longitude: Double,
        callback: (String?) -> Unit
    ) {
        val geocoder = Geocoder(context)
        // Each call starts its own MainScope that is never cancelled, so the callback runs even if
        // the caller has gone away.
        MainScope().launch {
            val address = withContext(Dispatchers.IO) {
                try {
                    // Below API 33 only the blocking getFromLocation exists; from 33 the listener
                    // form is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        getAddressLegacy(geocoder, latitude, longitude)
                    } else {
                        getAddressApi33(geocoder, latitude, longitude)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            // Only the first address line is passed on; null when there is no match.
            callback(address?.getAddressLine(0))
        }
    }

    @RequiresApi(33)
    internal suspend fun getAddressApi33(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Address? =
        suspendCoroutine { continuation ->
            geocoder.getFromLocation(
                latitude,
                longitude,
                MAX_RESULTS,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        continuation.resume(addresses.firstOrNull())
                    }

                    override fun onError(errorMessage: String?) {
                        Log.d("AddressUtil", errorMessage.toString())
                        continuation.resume(null)
                    }
                })
        }

    @Suppress("DEPRECATION")
    internal fun getAddressLegacy(geocoder: Geocoder, latitude: Double, longitude: Double): Address? {
        return try {
            // Errors are turned into null, and an empty result list also ends as null through
            // firstOrNull.
            geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)
        } catch (e: Throwable) {
            null
        }?.firstOrNull()
    }

    /**
     * Forward geocodes an address string to an [Address].
     * The address is obtained asynchronously and passed to the provided callback.
     *
     * @param context The context to be used for geocoding.
     * @param address The address to forward geocode.
     * @param callback A callback function to receive the geocoded address
     */
    @JvmStatic
    fun geocodeAddress(
        context: Context,
        address: String,
        callback: (Address?) -> Unit
    ) {
        val geocoder = Geocoder(context)
        // Same threading and error rules as reverseGeocode, but the whole Address is passed to the
        // callback.
        MainScope().launch {
            val geocodedAddress = withContext(Dispatchers.IO) {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        geocodeAddressLegacy(geocoder, address)
                    } else {
                        geocodeAddressApi33(geocoder, address)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            callback(geocodedAddress)
        }
    }

    @RequiresApi(33)
    internal suspend fun geocodeAddressApi33(
        geocoder: Geocoder,
        address: String
    ): Address? =
        suspendCoroutine { continuation ->
            geocoder.getFromLocationName(
                address,
                MAX_RESULTS,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        continuation.resume(addresses.firstOrNull())
                    }

                    override fun onError(errorMessage: String?) {
                        Log.d("AddressUtil", errorMessage.toString())
                        continuation.resume(null)
                    }
                })
        }

    @Suppress("DEPRECATION")
    internal fun geocodeAddressLegacy(geocoder: Geocoder, address: String): Address? {
        return try {
            // Failure or no match both yield null.
            geocoder.getFromLocationName(address, MAX_RESULTS)
        } catch (e: Throwable) {
            null
        }?.firstOrNull()
    }
}
