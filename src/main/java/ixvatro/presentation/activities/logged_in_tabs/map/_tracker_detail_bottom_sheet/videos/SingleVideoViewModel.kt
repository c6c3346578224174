/*
 * Loads one video media record by id and exposes the inside and outside camera video strings,
 * thumbnails and loading flags as LiveData. fetchVideo raises both loading flags and calls the
 * service. On success it publishes both video strings and, for each camera, either downloads its
 * thumbnail on a background executor or clears it. Each flag drops to false when its thumbnail
 * arrives or when any step fails. isInsideCameraDisabled merges the inside thumbnail and video
 * into one mutable VideoAndThumbnail.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator
import ixvatro.data.webservice.authorized.videos.GetVideoMediaResponse
import ixvatro.data.webservice.authorized.videos.VideoAlert
import ixvatro.data.webservice.authorized.videos.VideoMedia
import ixvatro.data.webservice.authorized.videos.VideosAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleVideoViewModel( val app: Application): AndroidViewModel(app) {


    var alert: VideoAlert? = null
    val insideCameraThumbnail = MutableLiveData<Bitmap>()
    val insideCameraVideo = MutableLiveData<String>()
    val isInsideCameraFetching = MutableLiveData<Boolean>(false)
    val outsideCameraThumbnail = MutableLiveData<Bitmap>()
    val outsideCameraVideo = MutableLiveData<String>()
    val isOutsideCameraFetching = MutableLiveData<Boolean>(false)
    val isInsideCameraDisabled: MediatorLiveData<VideoAndThumbnail> = MediatorLiveData()

    init {
        // Seeded with a placeholder so the sources below always have a non-null object to mutate,
        // since old?. would otherwise skip every update.
        isInsideCameraDisabled.value = VideoAndThumbnail("", Bitmap.createBitmap(1,1, Bitmap.Config.ALPHA_8))

        // Keep the combined value in sync with the inside camera thumbnail and video
        isInsideCameraDisabled.addSource(insideCameraThumbnail) { liveDate ->
            val old = isInsideCameraDisabled.value
            // Mutates the held object in place and sets it again to notify observers, so observers
            // get the same instance each time.
            old?.isThumbnail = liveDate
            isInsideCameraDisabled.value = old
        }

        isInsideCameraDisabled.addSource(insideCameraVideo) { liveDate2 ->
            val old = isInsideCameraDisabled.value
            old?.isVideo = liveDate2
            isInsideCameraDisabled.value = old
        }

    }

    enum class CAMERA {
        Inside,
        Outside
    }



    /**
     * Writes LiveData with .value, so it must be called on the main thread; the Retrofit callbacks
     * on Android also run there.
     */
    fun fetchVideo(mediaId: String){
        isInsideCameraFetching.value = true
        isOutsideCameraFetching.value = true

        AuthorizedServiceGenerator
            .createService(VideosAPI::class.java, app)
            .getVideoMedia(mediaId)
            .enqueue(object: Callback<GetVideoMediaResponse> {
                override fun onFailure(call: Call<GetVideoMediaResponse>, t: Throwable) {
                    isInsideCameraFetching.value = false
                    isOutsideCameraFetching.value = false
                }

                override fun onResponse(
                    call: Call<GetVideoMediaResponse>,
                    response: Response<GetVideoMediaResponse>
                ) {
                    if (response.isSuccessful){

                        try {
                            // A null body makes this cast throw, which the catch below turns into
                            // both flags being cleared.
                            val videoResponse = response.body()?.data as VideoMedia

                            // The inside flag stays true until fetchThumbNail posts its result or
                            // a failure.
                            if (videoResponse.thumbnailInside != null)
                                fetchThumbNail(CAMERA.Inside, videoResponse.thumbnailInside!!)
                            else {
                                insideCameraThumbnail.value = null
                                isInsideCameraFetching.value = false
                            }

                            if (videoResponse.thumbnailOutside != null)
                                fetchThumbNail(CAMERA.Outside, videoResponse.thumbnailOutside!!)
                            else {
                                isOutsideCameraFetching.value = false
                                outsideCameraThumbnail.value = null
                            }

                            // Videos are published at once, before any thumbnail download
                            // finishes.
                            insideCameraVideo.value = videoResponse.videoInside
                            outsideCameraVideo.value = videoResponse.videoOutside

                        }
                        catch(e:Exception){
                            isInsideCameraFetching.value = false
                            isOutsideCameraFetching.value = false
                        }
                    } else {
                        isInsideCameraFetching.value = false
                        isOutsideCameraFetching.value = false
                    }
                }
            })

    }

    /**
     * Creates a new single-thread executor for every call. An invalid URL throws here on the
     * calling thread and is handled by the outer catch.
     */
    private fun fetchThumbNail(camera: CAMERA, url: String){
        try {
            val handler = Handler(app.mainLooper)

            val imageUrl = URL(url)

            Executors.newSingleThreadExecutor().execute(Runnable {
              try {
                val connection = imageUrl.openConnection() as HttpURLConnection

                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // decodeStream gives null for data it cannot decode, so the thumbnail can be null
                // while its flag still goes false.
                val bm = BitmapFactory.decodeStream(input)


                // Posts to the main looper because LiveData .value may only be set on the main
                // thread.
                handler.post(Runnable {

                    when(camera){
                        CAMERA.Inside -> {
                            insideCameraThumbnail.value = bm

                            isInsideCameraFetching.value = false
                        }
                        CAMERA.Outside -> {
                            outsideCameraThumbnail.value = bm
                            isOutsideCameraFetching.value = false
                        }
                    }
                })
              } catch (e: Exception) {
                // A failure for either camera clears the thumbnails and flags of both cameras.
                handler.post(Runnable { thumbnailFailedToLoad() })
              }
            })


        } catch (e: Exception) {
            thumbnailFailedToLoad()
        }
    }

    private fun thumbnailFailedToLoad(){
        isInsideCameraFetching.value = false
        insideCameraThumbnail.value = null
        isOutsideCameraFetching.value = false
        outsideCameraThumbnail.value = null
    }

    /**
     * Fields are var so the mediator in init can update one instance in place.
     */
    data class VideoAndThumbnail(var isVideo: String?, var isThumbnail: Bitmap?)
}
