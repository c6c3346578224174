/*
 * Binds the time label layout: a ConstraintLayout root holding a background ConstraintLayout, a
 * notch image, a status icon, a timer icon and a duration TextView. Inflate builds the tree from
 * R.layout.a_new_time_label_layout and passes it to bind, which finds the five children by id and
 * throws NullPointerException naming the first missing one. The root itself is kept twice, as the
 * private root and as the public rootView.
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
 * Time label layout
 */
public final class ANewTimeLabelLayoutBinding
	implements ViewBinding
{

	private final ConstraintLayout root;

	public final ConstraintLayout backgroundView;

	public final ImageView notch;

	/**
	 * Holds the same object as root, because bind passes the root view for both, so rootView and
	 * getRoot() can be used interchangeably.
	 */
	public final ConstraintLayout rootView;

	public final TextView statusDurationTextView;

	public final ImageView statusIcon;

	public final ImageView timerLabelIcon;

	private ANewTimeLabelLayoutBinding(ConstraintLayout root,
		ConstraintLayout backgroundView,
		ImageView notch,
		ConstraintLayout rootView,
		TextView statusDurationTextView,
		ImageView statusIcon,
		ImageView timerLabelIcon)
	{
		this.root = root;
		this.backgroundView = backgroundView;
		this.notch = notch;
		this.rootView = rootView;
		this.statusDurationTextView = statusDurationTextView;
		this.statusIcon = statusIcon;
		this.timerLabelIcon = timerLabelIcon;
	}

	@Override
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static ANewTimeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ANewTimeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated detached so that the returned view is the layout root rather than parent;
		// attaching, if requested, happens next and needs a non-null parent.
		View root = inflater.inflate(R.layout.a_new_time_label_layout, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ANewTimeLabelLayoutBinding bind(@NonNull View rootView)
	{
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		missingId: {
			// The order background_view, notch, status_duration_text_view, status_icon,
			// timer_label_icon decides which id the error names when several are absent.
			id = R.id.background_view;
			ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
			if (backgroundView == null)
			{
				break missingId;
			}

			id = R.id.notch;
			ImageView notch = ViewBindings.findChildViewById(rootView, id);
			if (notch == null)
			{
				break missingId;
			}

			// Not looked up by id: this is the root itself cast to ConstraintLayout, so it can
			// never be missing; a root of another type throws ClassCastException here, before the
			// last three lookups run.
			ConstraintLayout rootView_ = (ConstraintLayout) rootView;

			id = R.id.status_duration_text_view;
			TextView statusDurationTextView = ViewBindings.findChildViewById(rootView, id);
			if (statusDurationTextView == null)
			{
				break missingId;
			}

			id = R.id.status_icon;
			ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
			if (statusIcon == null)
			{
				break missingId;
			}

			id = R.id.timer_label_icon;
			ImageView timerLabelIcon = ViewBindings.findChildViewById(rootView, id);
			if (timerLabelIcon == null)
			{
				break missingId;
			}

			return new ANewTimeLabelLayoutBinding((ConstraintLayout) rootView, backgroundView, notch,
					rootView_, statusDurationTextView, statusIcon, timerLabelIcon);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
