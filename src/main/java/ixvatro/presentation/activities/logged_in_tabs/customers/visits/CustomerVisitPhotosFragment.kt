/*
 * Built only through getInstance, which packs the five values into the arguments bundle so they
 * survive recreation of the fragment. onViewCreated reads them back, fills the header text views
 * and hands the URL list to a ViewPager2. An inner adapter backs the pager, making one page per
 * URL and loading each page's image with Glide when it is bound.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ixvatro.R
import com.ixvatro.databinding.FullscreenPhotoViewHolderBinding

/**
 * Full screen viewer of a visit's photos: the customer name, visit date and time above a pager of
 * the photos, opened at the photo that was tapped.
 */
class CustomerVisitPhotosFragment : DialogFragment() {

    /**
     * The keys are private, so getInstance is the only place that writes these arguments.
     */
    companion object {
        private const val NAME_ARGUMENT_KEY = "name_argument_key"
        private const val DATE_ARGUMENT_KEY = "date_argument_key"
        private const val TIME_AND_DURATION_ARGUMENT_KEY = "time_and_duration_argument_key"
        private const val PHOTO_URLS_ARGUMENT_KEY = "photo_urls_argument_key"
        private const val SELECTED_PHOTO_URL_ARGUMENT_KEY = "selected_photo_url_argument_key"

        /**
         * name may be null; the name view then shows no text. The other values are expected to be
         * present.
         */
        fun getInstance(
            name: String?,
            date: String,
            timeAndDuration: String,
            photoUrls: ArrayList<String>,
            selectedPhotoUrl: String
        ): CustomerVisitPhotosFragment {
            // The arguments are attached to an instance made with the no-argument constructor, so
            // the system can recreate the dialog and restore them.
            return CustomerVisitPhotosFragment().apply {
                arguments = Bundle().apply {
                    putString(NAME_ARGUMENT_KEY, name)
                    putString(DATE_ARGUMENT_KEY, date)
                    putString(TIME_AND_DURATION_ARGUMENT_KEY, timeAndDuration)
                    putStringArrayList(PHOTO_URLS_ARGUMENT_KEY, photoUrls)
                    putString(SELECTED_PHOTO_URL_ARGUMENT_KEY, selectedPhotoUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the full-screen black theme without a
        // title applies to it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_customer_visit_photos, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the fragment was created without getInstance and so has no arguments.
        val arguments = requireArguments()
        view.findViewById<TextView>(R.id.name).text = arguments.getString(NAME_ARGUMENT_KEY)
        view.findViewById<TextView>(R.id.date).text = arguments.getString(DATE_ARGUMENT_KEY)
        view.findViewById<TextView>(R.id.time).text = arguments.getString(TIME_AND_DURATION_ARGUMENT_KEY)
        view.findViewById<View>(R.id.back).setOnClickListener { dismiss() }

        // A missing list becomes an empty pager instead of a crash.
        val photoUrls = arguments.getStringArrayList(PHOTO_URLS_ARGUMENT_KEY) ?: arrayListOf()
        view.findViewById<ViewPager2>(R.id.photos_pager).apply {
            // The adapter gets the same list indexOf searches, so the index is a real page. With
            // URLs a, b, c and b selected, page 1 opens without animation. With duplicate URLs,
            // the first match wins.
            adapter = PhotosAdapter(photoUrls)
            // An unknown photo opens the first one.
            setCurrentItem(photoUrls.indexOf(arguments.getString(SELECTED_PHOTO_URL_ARGUMENT_KEY)).coerceAtLeast(0), false)
        }
    }

    /**
     * Inner classes keep a reference to the fragment, which onBindViewHolder needs for
     * requireContext.
     */
    inner class PhotoViewHolder(val binding: FullscreenPhotoViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PhotosAdapter(private val photoUrls: List<String>) : RecyclerView.Adapter<PhotoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            return PhotoViewHolder(FullscreenPhotoViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * requireContext throws if a page is bound after the fragment has been detached; fitCenter
         * scales each photo to fit inside its view without cropping.
         */
        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            Glide
                .with(requireContext())
                .load(photoUrls[position])
                .fitCenter()
                .into(holder.binding.photo)
        }

        /**
         * One page per URL; an empty list shows no pages, while the header still shows.
         */
        override fun getItemCount(): Int = photoUrls.size
    }
}
