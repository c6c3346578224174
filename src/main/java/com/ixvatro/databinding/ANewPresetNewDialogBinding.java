/*
 * Binds the new-preset dialog layout: a LinearLayout root from R.layout.a_new_preset_new_dialog
 * with a single EditText, exposed as editText. Inflate builds the tree and passes it to bind,
 * which finds the EditText by R.id.editText and throws NullPointerException with its resource name
 * if it is absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Used when creating a new preset
 */
public final class ANewPresetNewDialogBinding
	implements ViewBinding
{

	private final LinearLayout rootView;

	public final EditText editText;

	private ANewPresetNewDialogBinding(LinearLayout rootView, EditText editText)
	{
		this.rootView = rootView;
		this.editText = editText;
	}

	@Override
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ANewPresetNewDialogBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ANewPresetNewDialogBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	)
	{
		View root = inflater.inflate(R.layout.a_new_preset_new_dialog, parent, false);
		if (attachToParent)
		{
			// Reached only when attachToParent is true, and parent must then be non-null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ANewPresetNewDialogBinding bind(@NonNull View rootView)
	{
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.editText;
			EditText editText = ViewBindings.findChildViewById(rootView, id);
			if (editText == null)
			{
				break missingId;
			}

			// The root must be a LinearLayout; any other root type fails this cast with
			// ClassCastException, even though the EditText was already found.
			return new ANewPresetNewDialogBinding((LinearLayout) rootView, editText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
