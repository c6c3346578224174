/*
 * Binds one tracker list row: a ConstraintLayout root with driver and vehicle name TextViews plus
 * a status image and a status text. Inflate builds it from R.layout.a_new_tracker_list_item, with
 * no parent by default, and bind finds the four children by id, throwing NullPointerException with
 * the resource name of the first one that is missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Item in the tracker list
 */
public final class ANewTrackerListItemBinding
	implements ViewBinding
{

	private final ConstraintLayout root;

	public final TextView driverNameTv;

	/**
	 * Same object as root: it is set from the bound root view itself, not from an id lookup, and
	 * getRoot() returns it too.
	 */
	public final ConstraintLayout rootView;

	public final ImageView trackerStatusIv;

	public final TextView trackerStatusTv;

	public final TextView vehicleNameTv;

	private ANewTrackerListItemBinding(ConstraintLayout root,
		TextView driverNameTv,
		ConstraintLayout rootView,
		ImageView trackerStatusIv,
		TextView trackerStatusTv,
		TextView vehicleNameTv)
	{
		this.root = root;
		this.driverNameTv = driverNameTv;
		this.rootView = rootView;
		this.trackerStatusIv = trackerStatusIv;
		this.trackerStatusTv = trackerStatusTv;
		this.vehicleNameTv = vehicleNameTv;
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static ANewTrackerListItemBinding inflate(@NonNull LayoutInflater inflater)
	{
		// With no parent, the root's layout attributes from the layout file are not turned into
		// layout params; the three-argument form with a parent and false builds them without
		// attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ANewTrackerListItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.a_new_tracker_list_item, parent, false);
		if (attachToParent)
		{
			// Reached only when attachToParent is true, and parent must then be non-null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ANewTrackerListItemBinding bind(@NonNull View rootView)
	{
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.driver_name_tv;
			TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
			if (driverNameTv == null)
			{
				break missingId;
			}

			// The cast runs after driver_name_tv is found, so a root that is not a
			// ConstraintLayout fails here with ClassCastException instead of reporting any later
			// missing id.
			ConstraintLayout rootView_ = (ConstraintLayout) rootView;

			id = R.id.tracker_status_iv;
			ImageView trackerStatusIv = ViewBindings.findChildViewById(rootView, id);
			if (trackerStatusIv == null)
			{
				break missingId;
			}

			id = R.id.tracker_status_tv;
			TextView trackerStatusTv = ViewBindings.findChildViewById(rootView, id);
			if (trackerStatusTv == null)
			{
				break missingId;
			}

			id = R.id.vehicle_name_tv;
			TextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
			if (vehicleNameTv == null)
			{
				break missingId;
			}

			return new ANewTrackerListItemBinding((ConstraintLayout) rootView, driverNameTv,
					rootView_, trackerStatusIv, trackerStatusTv, vehicleNameTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
