/*
 * Loads and holds the media for a screen that shows an alert's inside and outside camera clips.
 * fetchMediaDetails asks VideosAPI for the media of one id. For each camera it either starts a
 * thumbnail download or clears that thumbnail, and then it publishes both video URLs. Each
 * download runs on its own background thread and posts its bitmap back to the main looper, where
 * that camera's fetching flag is cleared. isInsideCameraDisabled merges the inside thumbnail and
 * video into one object, so observers can react to both together.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

import ixvatro.data.webservice._old_services.models.dashcam.AlertVideoModel
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator
import ixvatro.data.webservice.authorized.alerts.old.Alert
import ixvatro.data.webservice.authorized.videos.VideosAPI

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleAlertViewModel (val app: Application) : AndroidViewModel(app) {

    //Alert Details
    var alert : Alert? = null

    //Video Thumbnails
    enum class CAMERA {
        Inside,
        Outside
    }

    val insideCameraThumbnail = MutableLiveData<Bitmap?>()
    val insideCameraVideo = MutableLiveData<String?>()
    val isInsideCameraFetching = MutableLiveData(false)

    val outsideCameraThumbnail = MutableLiveData<Bitmap?>()
    val outsideCameraVideo = MutableLiveData<String?>()
    val isOutsideCameraFetching = MutableLiveData(false)

    data class VideoAndThumbnail(
        var isVideo: String?,
        var isThumbnail: Bitmap?
    )

    /**
     * Only the inside camera's thumbnail and video are merged here; the outside camera has no
     * combined counterpart.
     */
    val isInsideCameraDisabled = MediatorLiveData<VideoAndThumbnail>()
    init {
        // Starts from an empty video string and a 1x1 placeholder bitmap, so the value is never
        // null and both source callbacks can change it in place.
        isInsideCameraDisabled.value = VideoAndThumbnail("", Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8))
        isInsideCameraDisabled.addSource(insideCameraThumbnail) {
            isInsideCameraDisabled.value?.isThumbnail = it
            // Setting the same object back as the value is what notifies observers, because
            // changing a field alone does not.
            isInsideCameraDisabled.value = isInsideCameraDisabled.value
        }
        isInsideCameraDisabled.addSource(insideCameraVideo){
            isInsideCameraDisabled.value?.isVideo = it
            isInsideCameraDisabled.value = isInsideCameraDisabled.value
        }
    }

    /**
     * Sets LiveData with setValue, so it must be called on the main thread.
     */
    fun fetchMediaDetails(mediaId: String) {
        // Both flags turn true before the request. The paths below (a null thumbnail, an
        // exception, an error response, a failure) turn them back to false, as does each download
        // once it finishes or fails.
        isInsideCameraFetching.value = true
        isOutsideCameraFetching.value = true
        AuthorizedServiceGenerator.createService(
            VideosAPI::class.java, app
        ).getMediaDetails(mediaId).enqueue(object : Callback<AlertVideoModel> {
            override fun onResponse(
                call: Call<AlertVideoModel>,
                response: Response<AlertVideoModel>
            ) {
                if (response.isSuccessful) {
                    try {
                        // A null body makes this cast throw, and the catch below then clears both
                        // fetching flags.
                        val alertVideoMediaAndPoster = response.body() as AlertVideoModel
                        val insideThumbnail = alertVideoMediaAndPoster.data.getThumbnailInside()
                        if (insideThumbnail != null) {
                            fetchThumbNail(
                                CAMERA.Inside, insideThumbnail
                            )
                        } else {
                            insideCameraThumbnail.value = null
                            isInsideCameraFetching.value = false
                        }
                        val outsideThumbnail = alertVideoMediaAndPoster.data.getThumbnailOutside()
                        if (outsideThumbnail != null) {
                            fetchThumbNail(
                                CAMERA.Outside, outsideThumbnail
                            )
                        } else {
                            isOutsideCameraFetching.value = false
                            outsideCameraThumbnail.value = null
                        }
                        //Need to fire this last to make sure we put the calls for thumbnail before we make any live data changes
                        //which are watched as a whole
                        insideCameraVideo.value = alertVideoMediaAndPoster.data.videoInside
                        outsideCameraVideo.value = alertVideoMediaAndPoster.data.videoOutside

                    } catch (e: Exception){
                        //if we have no data we can assume its a bad pull
                        isInsideCameraFetching.value = false
                        isOutsideCameraFetching.value = false
                    }
                } else {
                    isInsideCameraFetching.value = false
                    isOutsideCameraFetching.value = false
                }
            }

            override fun onFailure(call: Call<AlertVideoModel>, t: Throwable) {
                //no more action to take for now, just stop attempts to fetch
                isInsideCameraFetching.value = false
                isOutsideCameraFetching.value = false
            }

        })
    }

    private fun fetchThumbNail(camera: CAMERA, url: String ){
        try {
            // The handler is bound to the main looper, so results from the worker thread can
            // safely set LiveData values.
            val handler = Handler(app.mainLooper)
            val imageUrl = URL(url)
            // A new executor is created for each call, so the inside and outside downloads run in
            // parallel on separate threads.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                try {
                    val urlConnection = imageUrl.openConnection() as HttpURLConnection
                    urlConnection.setDoInput(true)
                    urlConnection.connect()
                    val inputStream = urlConnection.getInputStream()
                    // decodeStream returns null when the bytes are not an image. The thumbnail can
                    // then become null while its fetching flag still turns false.
                    val bmp = BitmapFactory.decodeStream(inputStream)
                    handler.post {
                        when(camera){
                            CAMERA.Inside -> {
                                this.insideCameraThumbnail.value = bmp
                                isInsideCameraFetching.value = false
                            }
                            CAMERA.Outside -> {
                                this.outsideCameraThumbnail.value = bmp
                                isOutsideCameraFetching.value = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    // If either camera fails, both cameras are reset through
                    // thumbnailFailedToLoad, which is posted so it runs on the main thread.
                    handler.post { thumbnailFailedToLoad() }
                }
            }
        } catch (e: Exception){
            thumbnailFailedToLoad()
        }
    }

    /**
     * Resets both cameras no matter which one failed. For example, if the outside download fails
     * after the inside thumbnail has arrived, the inside thumbnail is set back to null too.
     */
    private fun thumbnailFailedToLoad(){
        isInsideCameraFetching.value = false
        insideCameraThumbnail.value = null
        isOutsideCameraFetching.value = false
        outsideCameraThumbnail.value = null
    }

}
