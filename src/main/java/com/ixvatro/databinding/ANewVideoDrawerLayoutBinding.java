/*
 * Binds the video drawer bottom sheet: a LinearLayout root with a handle image, header views, a
 * frame for the selected video, a close button, a RecyclerView list, an empty-state text, a
 * loading indicator and a title. Inflate builds the tree from R.layout.a_new_video_drawer_layout
 * and passes it to bind, which resolves nine ids in order and stops at the first absent one with a
 * NullPointerException naming it. videosBottomSheet is not looked up by id; it is the root itself.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Video drawer bottom sheet
 */
public final class ANewVideoDrawerLayoutBinding
	implements ViewBinding
{

	private final LinearLayout rootView;

	public final ImageView handle;

	/**
	 * Typed as a plain View, so only View methods are available without a cast; the lookup accepts
	 * any view class found under header_background.
	 */
	public final View headerBackground;

	public final FrameLayout selectedVideoView;

	public final ImageButton videoBottomSheetCloseButton;

	public final RecyclerView videoRecyclerView;

	/**
	 * Same object as rootView, since bind assigns the cast root to both, so visibility or padding
	 * changes through either field affect the whole sheet.
	 */
	public final LinearLayout videosBottomSheet;

	/**
	 * The empty text, loading indicator and list are all bound regardless of state; which one is
	 * visible is not set here and stays as the layout file declares until the caller changes it.
	 */
	public final TextView videosEmptyViewTextview;

	public final ConstraintLayout videosHeader;

	public final ProgressBar videosLoadingIndicator;

	public final TextView videosTitleTextView;

	private ANewVideoDrawerLayoutBinding(LinearLayout rootView,
		ImageView handle,
		View headerBackground,
		FrameLayout selectedVideoView,
		ImageButton videoBottomSheetCloseButton,
		RecyclerView videoRecyclerView,
		LinearLayout videosBottomSheet,
		TextView videosEmptyViewTextview,
		ConstraintLayout videosHeader,
		ProgressBar videosLoadingIndicator,
		TextView videosTitleTextView)
	{
		this.rootView = rootView;
		this.handle = handle;
		this.headerBackground = headerBackground;
		this.selectedVideoView = selectedVideoView;
		this.videoBottomSheetCloseButton = videoBottomSheetCloseButton;
		this.videoRecyclerView = videoRecyclerView;
		this.videosBottomSheet = videosBottomSheet;
		this.videosEmptyViewTextview = videosEmptyViewTextview;
		this.videosHeader = videosHeader;
		this.videosLoadingIndicator = videosLoadingIndicator;
		this.videosTitleTextView = videosTitleTextView;
	}

	@Override
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ANewVideoDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ANewVideoDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflates detached so that bind receives the LinearLayout root rather than parent;
		// attaching follows only when requested, and parent must then be non-null.
		View root = inflater.inflate(R.layout.a_new_video_drawer_layout, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ANewVideoDrawerLayoutBinding bind(@NonNull View rootView)
	{
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.handle;
			ImageView handle = ViewBindings.findChildViewById(rootView, id);
			if (handle == null)
			{
				break missingId;
			}

			id = R.id.header_background;
			View headerBackground = ViewBindings.findChildViewById(rootView, id);
			if (headerBackground == null)
			{
				break missingId;
			}

			id = R.id.selected_video_view;
			FrameLayout selectedVideoView = ViewBindings.findChildViewById(rootView, id);
			if (selectedVideoView == null)
			{
				break missingId;
			}

			id = R.id.video_bottom_sheet_close_button;
			ImageButton videoBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
			if (videoBottomSheetCloseButton == null)
			{
				break missingId;
			}

			id = R.id.video_recycler_view;
			// Looked up like any other view; no adapter is set here, so the list shows nothing
			// until the caller supplies one.
			RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (videoRecyclerView == null)
			{
				break missingId;
			}

			// This cast runs between the RecyclerView and empty-view lookups, so a root that is
			// not a LinearLayout throws ClassCastException here even when later ids are also
			// missing, and the cast in the return cannot then fail.
			LinearLayout videosBottomSheet = (LinearLayout) rootView;

			id = R.id.videos_empty_view_textview;
			TextView videosEmptyViewTextview = ViewBindings.findChildViewById(rootView, id);
			if (videosEmptyViewTextview == null)
			{
				break missingId;
			}

			id = R.id.videos_header;
			ConstraintLayout videosHeader = ViewBindings.findChildViewById(rootView, id);
			if (videosHeader == null)
			{
				break missingId;
			}

			id = R.id.videos_loading_indicator;
			ProgressBar videosLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
			if (videosLoadingIndicator == null)
			{
				break missingId;
			}

			id = R.id.videos_title_text_view;
			TextView videosTitleTextView = ViewBindings.findChildViewById(rootView, id);
			if (videosTitleTextView == null)
			{
				break missingId;
			}

			return new ANewVideoDrawerLayoutBinding((LinearLayout) rootView, handle,
					headerBackground, selectedVideoView, videoBottomSheetCloseButton,
					videoRecyclerView, videosBottomSheet, videosEmptyViewTextview, videosHeader,
					videosLoadingIndicator, videosTitleTextView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
