/*
 * Shows the details of one alert passed in through the launching intent: a map marker, the
 * address, the date and time, the descriptions, the driver name, and any inside and outside camera
 * thumbnails and videos. onCreate stores the Alert in SingleAlertViewModel, fills the fixed views,
 * and starts a media fetch when the alert has a media id. It then binds LiveData observers that
 * switch images, play and share buttons, spinners and the disabled-camera note. The map callbacks
 * from IxvatroMapActivity run later and read the same alert from the view model to style the map
 * and place one marker.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvatro.databinding.AlertDetailActivityBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.data.webservice.authorized.alerts.old.Alert
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapActivity
import ixvatro.util.AddressUtil
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil

class SingleAlertMapActivity: IxvatroMapActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws, because it is
     * lateinit.
     */
    private lateinit var binding: AlertDetailActivityBinding
    /**
     * Created on first access with the application context. onCreate touches it first when storing
     * the alert, and the map callbacks read that same instance.
     */
    private val singleAlertViewModel: SingleAlertViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(
            application
        ).create(SingleAlertViewModel::class.java)
    }

    /**
     * Both formatters pin Locale.US, so weekday names and the AM/PM marker stay in English
     * whatever the device locale is; the time pattern gives text such as "2:07 PM".
     */
    private val dayDateFormatter = SimpleDateFormat("EEEE, M/d/yy", Locale.US)
    private val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From Android 13 the typed getParcelableExtra overload is used, and older releases fall
        // back to the deprecated untyped one. If the extra is missing, alert is not assigned here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<Alert>(SELECTED_ALERT_KEY, Alert::class.java)?.let { alert ->
                singleAlertViewModel.alert = alert
            }
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Alert>(SELECTED_ALERT_KEY)?.let { alert ->
                singleAlertViewModel.alert = alert
            }
        }
        // Inflation and setContentView must come before the map setup and every binding access
        // below.
        binding = AlertDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupMapViewInOnCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // An alert with a media id reveals the camera section and badge and requests the media;
        // the observers below fill them in as the view model posts results.
        singleAlertViewModel.alert?.let { alert ->
            alert.mediaid?.let { mediaId ->
                binding.cameraSection.visibility = View.VISIBLE
                binding.contentBadge.visibility = View.VISIBLE
                singleAlertViewModel.fetchMediaDetails(mediaId)
            } ?: run {
                // Without a media id both views are hidden and no fetch is started.
                binding.cameraSection.visibility = View.GONE
                binding.contentBadge.visibility = View.GONE
            }

            alert.address?.let { address ->
                binding.address.text = address
            } ?: run {
                // A null coordinate counts as 0.0, so reverse geocoding runs only when both
                // latitude and longitude are non-null and non-zero. Latitude 0.0 with longitude
                // 12.5, for example, goes straight to "No address found".
                if ((alert.longitude ?: 0.0) != 0.0 && (alert.latitude ?: 0.0) != 0.0) {
                    // The callback replaces the address text with the result, or with the same
                    // fallback text when the lookup gives null.
                    AddressUtil.reverseGeocode(application, alert.latitude ?: 0.0, alert.longitude ?: 0.0, { address ->
                        if (address != null) {
                            binding.address.text = address
                        } else {
                            binding.address.text = "No address found"
                        }
                    })
                } else {
                    binding.address.text = "No address found"
                }
            }

            setupMapViewInOnCreate(savedInstanceState)
            // alertdate is passed to Date(long), so it is read as milliseconds since the epoch;
            // the day line and the time both come from this one value.
            binding.cardTitle.text = dayDateFormatter.format(Date(alert.alertdate))
            binding.time.text = timeFormatter.format(Date(alert.alertdate))
            binding.alertsTypeTitle.text = alert.shortdescription
            binding.alertsTypeDescription.text = alert.description
            binding.trackerName.text = alert.vehicledrivername
            // The alert code chooses this icon and also the marker bitmap placed on the map.
            binding.alertTypeIcon.setImageDrawable(StatusIconUtil.getDrawableWithAlertCode(this, alert.alertcode))
        }
        // Null thumbnails are ignored, so the view keeps whatever image it already shows.
        singleAlertViewModel.insideCameraThumbnail.observe(this) { thumbnail ->
            thumbnail?.let {
                binding.insideCameraImageView.setImageBitmap(it)
            }
        }
        singleAlertViewModel.outsideCameraThumbnail.observe(this) { thumbnail ->
            thumbnail?.let {
                binding.outsideCameraImageView.setImageBitmap(it)
            }
        }
        // A non-null URL shows the play and share buttons and rebinds their click listeners to
        // that URL; null hides both buttons.
        singleAlertViewModel.insideCameraVideo.observe(this) { videoUrl ->
            if (videoUrl != null) {
                binding.insidePlayButton.visibility = View.VISIBLE
                binding.insideCameraShareButton.visibility = View.VISIBLE
                binding.insidePlayButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The URL is opened with a generic video MIME type, so any installed app that
                    // handles video can take it.
                    intent.setDataAndType(Uri.parse(videoUrl), "video/*")
                    startActivity(intent)
                }
                binding.insideCameraShareButton.setOnClickListener {
                    // Sharing sends the URL as text under a video type, inside a chooser titled
                    // "Share Video".
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "video/*"
                    intent.putExtra(Intent.EXTRA_TEXT, videoUrl)
                    startActivity(Intent.createChooser(intent, "Share Video"))
                }
            } else {
                binding.insidePlayButton.visibility = View.GONE
                binding.insideCameraShareButton.visibility = View.GONE
            }
        }
        singleAlertViewModel.outsideCameraVideo.observe(this) { videoUrl ->
            if (videoUrl != null) {
                binding.outsidePlayButton.visibility = View.VISIBLE
                binding.outsideCameraShareButton.visibility = View.VISIBLE
                binding.outsidePlayButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(videoUrl), "video/*")
                    startActivity(intent)
                }
                binding.outsideCameraShareButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "video/*"
                    intent.putExtra(Intent.EXTRA_TEXT, videoUrl)
                    startActivity(Intent.createChooser(intent, "Share Video"))
                }
            } else {
                binding.outsidePlayButton.visibility = View.GONE
                binding.outsideCameraShareButton.visibility = View.GONE
            }
        }
        // Each spinner's visibility follows its fetch flag directly.
        singleAlertViewModel.isInsideCameraFetching.observe(this) { isFetching ->
            if (isFetching) {
                binding.cameraInsideProgress.visibility = View.VISIBLE
            } else {
                binding.cameraInsideProgress.visibility = View.GONE
            }
        }
        singleAlertViewModel.isOutsideCameraFetching.observe(this) { isFetching ->
            if (isFetching) {
                binding.cameraOutsideProgress.visibility = View.VISIBLE
            } else {
                binding.cameraOutsideProgress.visibility = View.GONE
            }
        }
        // The note shows only when both isThumbnail and isVideo are null.
        singleAlertViewModel.isInsideCameraDisabled.observe(this) { videoAndThumbnail ->
            binding.disabledInsideCamText.visibility = if (videoAndThumbnail.isThumbnail == null && videoAndThumbnail.isVideo == null) View.VISIBLE else View.GONE
        }
    }

    override fun onMapReadyNow(map: GoogleMap?) {
        // All gestures are turned off, so the map only shows the alert location and cannot be
        // panned or zoomed. When map is null, the safe calls skip this setup.
        map?.uiSettings?.setAllGesturesEnabled(false)
        MapUtil.styleMap(map, this)
    }

    /**
     * Reads the alert stored in onCreate. A marker is placed only for non-null, non-zero
     * coordinates, which is the same rule the address lookup uses.
     */
    override fun onMapReadyAndLayoutFinished() {
        singleAlertViewModel.alert?.let { alert ->
            alert.longitude?.let { long ->
                alert.latitude?.let { lat ->
                    if (alert.longitude != 0.0 && alert.latitude != 0.0) {
                        val markerPosition = LatLng(lat, long)
                        val markerOptions = MarkerOptions()
                        markerOptions.position(markerPosition)
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(StatusIconUtil.getResourceBitMapWithAlertCode(this, alert.alertcode)))
                        map.addMarker(markerOptions)

                        // Zoom level 15 centres the camera on the marker; moveCamera jumps there
                        // without animation.
                        val cameraPosition = CameraUpdateFactory.newLatLngZoom(markerPosition, 15f)
                        map.moveCamera(cameraPosition)

                    }
                }

            }
        }
    }

    companion object {
        /**
         * Launchers must put a Parcelable Alert under this key, or the screen shows no alert
         * details.
         */
        const val SELECTED_ALERT_KEY = "SELECTED_ALERT_KEY"
    }
}
