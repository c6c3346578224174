/*
 * Shows one video alert as a detail screen: a non-interactive map with a marker, the alert's date,
 * time, texts and type icon, and inside and outside camera panels. The alert arrives as a
 * Parcelable intent extra and is stored on the view model, and each view below reads it from
 * there. When the alert has a media id, the view model fetches the clips, and LiveData observers
 * turn its results into images, progress spinners, play and share buttons, and a disabled-camera
 * note. The base map activity calls back twice: once to lock and style the map, and again after
 * layout to place the marker and center the camera.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvatro.databinding.SingleVideoMapActivityBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.ViewModelProvider
import ixvatro.data.webservice.authorized.videos.VideoAlert
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapActivity
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil

/**
 * The base class drives the map lifecycle; this class fills in the two map callbacks and binds all
 * non-map content in onCreate.
 */
class SingleVideoMapActivity : IxvatroMapActivity() {
    private lateinit var binding: SingleVideoMapActivityBinding
    /**
     * Calling the factory's create directly builds a new view model rather than taking one from
     * the activity's store, so the alert is set again from the intent on every onCreate.
     */
    private val singleAlertViewModel: SingleVideoViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(SingleVideoViewModel::class.java)
    }
    /**
     * Locale.US keeps the weekday names and the AM/PM marker in English whatever the device
     * language is; the pattern gives the full weekday, then month/day/two-digit year.
     */
    private val dayDateFormatter = SimpleDateFormat("EEEE, M/d/yy", Locale.US)
    private val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the type-checked overload is used; older releases only have the deprecated
        // generic form, hence the suppression.
        val alert = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("SELECTED_VIDEO_KEY", VideoAlert::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<VideoAlert>("SELECTED_VIDEO_KEY")
        }
        // If the extra is missing, alert stays null on the fresh view model, so the binding block
        // below and the map marker are both skipped.
        alert?.let { singleAlertViewModel.alert = it }

        binding = SingleVideoMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupMapViewInOnCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Every text field depends on the alert, so nothing is filled in without one and the
        // layout's defaults stay visible.
        singleAlertViewModel.alert?.let { alert ->

            alert.mediaId?.let {
                binding.cameraSection.visibility = View.VISIBLE
                binding.contentBadge.visibility = View.VISIBLE
                singleAlertViewModel.fetchVideo(it)
            } ?: run {
                binding.cameraSection.visibility = View.GONE
                binding.contentBadge.visibility = View.GONE
            }

            setupMapViewInOnCreate(savedInstanceState)
            // alertDate is passed to Date as epoch milliseconds, and the same instant feeds both
            // the day line and the time line.
            binding.cardTitle.text = dayDateFormatter.format(Date(alert.alertDate))

            binding.time.text = timeFormatter.format(Date(alert.alertDate))

            binding.alertsTypeTitle.text = alert.shortDescription
            binding.alertsTypeDescription.text = alert.description

            binding.trackerName.text = alert.trackerName
            binding.alertTypeIcon.setImageDrawable(
                StatusIconUtil.getDrawableWithAlertCode(
                    this,
                    alert.alertType
                )
            )
        }

        // A null thumbnail is ignored, so any image already shown stays in place.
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

        singleAlertViewModel.insideCameraVideo.observe(this) { url ->
            if (url != null) {
                binding.insidePlayButton.visibility = View.VISIBLE
                binding.insideCameraShareButton.visibility = View.VISIBLE
                binding.insidePlayButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "video/*")
                    startActivity(intent)
                }
                binding.insideCameraShareButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "video/*"
                    intent.putExtra(Intent.EXTRA_TEXT, url)
                    startActivity(Intent.createChooser(intent, "Share Video"))
                }
            } else {
                binding.insidePlayButton.visibility = View.GONE
                binding.insideCameraShareButton.visibility = View.GONE
            }
        }

        singleAlertViewModel.outsideCameraVideo.observe(this) { url ->
            if (url != null) {
                binding.outsidePlayButton.visibility = View.VISIBLE
                binding.outsideCameraShareButton.visibility = View.VISIBLE
                binding.outsidePlayButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "video/*")
                    startActivity(intent)
                }

                binding.outsideCameraShareButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "video/*"
                    intent.putExtra(Intent.EXTRA_TEXT, url)
                    startActivity(Intent.createChooser(intent, "Share Video"))
                }
            } else {
                binding.outsidePlayButton.visibility = View.GONE
                binding.outsideCameraShareButton.visibility = View.GONE
            }
        }

        // The spinner's visibility follows the fetching flag directly.
        singleAlertViewModel.isInsideCameraFetching.observe(this) {
            if (it) {
                binding.cameraInsideProgress.visibility = View.VISIBLE
            } else {
                binding.cameraInsideProgress.visibility = View.GONE
            }
        }

        singleAlertViewModel.isOutsideCameraFetching.observe(this) {
            if (it) {
                binding.cameraOutsideProgress.visibility = View.VISIBLE
            } else {
                binding.cameraOutsideProgress.visibility = View.GONE
            }
        }

        // The disabled note shows only when the state has neither a thumbnail nor a video for the
        // inside camera.
        singleAlertViewModel.isInsideCameraDisabled.observe(this) { uistate ->
            if (uistate.isThumbnail != null || uistate.isVideo != null) {
                binding.disabledInsideCamText.visibility = View.GONE
            } else {
                binding.disabledInsideCamText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Gestures are turned off so the map acts as a fixed preview of the alert's location.
     */
    override fun onMapReadyNow(map: GoogleMap?) {
        map?.uiSettings?.setAllGesturesEnabled(false)
        MapUtil.styleMap(map, this)
    }

    /**
     * The marker and camera move wait for both the map and the layout, and they read the alert
     * stored on the view model in onCreate.
     */
    override fun onMapReadyAndLayoutFinished() {
        singleAlertViewModel.alert?.let { alert ->
            val latitude = alert.latitude
            val longitude = alert.longitude

            // No marker when the alert carries no coordinates
            if (alert.longitude != 0.0 && alert.latitude != 0.0) {
                // The icon bitmap is chosen by alert type, so it matches the toolbar icon set in
                // onCreate, and zoom 15 frames the area around the point.
                val location = LatLng(latitude, longitude)
                val markerOpts = MarkerOptions()
                markerOpts.position(location)
                markerOpts.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.getResourceBitMapWithAlertCode(
                            this,
                            alert.alertType
                        )
                    )
                )

                // map is the base class's map instance.
                map.addMarker(markerOpts)
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(location, 15F)
                )
            }
        }
    }
}
