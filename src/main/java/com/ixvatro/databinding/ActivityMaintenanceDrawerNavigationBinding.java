/*
 * Wraps an inflated layout whose LinearLayout root contains one required fragment container view.
 * inflate inflates the layout without attaching, optionally adds it to the parent, and passes the
 * root to bind. bind finds the container by ID and returns the object, or throws a
 * NullPointerException with the ID's resource name when the container is absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ActivityMaintenanceDrawerNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null in every instance, because bind throws before construction if the lookup fails.
     */
    @NonNull
    public final FragmentContainerView maintenanceDrawerNavigationActivityFragmentContainerView;

    private ActivityMaintenanceDrawerNavigationBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView maintenanceDrawerNavigationActivityFragmentContainerView) {
        this.rootView = rootView;
        this.maintenanceDrawerNavigationActivityFragmentContainerView =
                maintenanceDrawerNavigationActivityFragmentContainerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintenanceDrawerNavigationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaintenanceDrawerNavigationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself and parent only
        // provides layout parameters; adding to parent, if asked, is done next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_maintenance_drawer_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintenanceDrawerNavigationBinding bind(@NonNull View rootView) {

        int id = R.id.maintenanceDrawerNavigationActivityFragmentContainerView;
        missingId:
        {
            // findChildViewById searches below rootView only, so the root itself is never matched
            // even if it carries this ID.
            FragmentContainerView maintenanceDrawerNavigationActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceDrawerNavigationActivityFragmentContainerView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the lookup succeeds; a missing container is
            // reported first, and a wrong root type then throws ClassCastException.
            return new ActivityMaintenanceDrawerNavigationBinding((LinearLayout) rootView,
                    maintenanceDrawerNavigationActivityFragmentContainerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
