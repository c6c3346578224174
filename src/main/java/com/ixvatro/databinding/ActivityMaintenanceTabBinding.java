/*
 * Wraps an inflated layout whose LinearLayout root holds a fragment container and a bottom
 * navigation bar, both required. inflate inflates the layout and calls bind. bind casts the root,
 * looks up the two child IDs in order, and builds the object or throws naming the first missing
 * ID. The root is exposed both through getRoot and as maintenanceContentView.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatro.R;

public final class ActivityMaintenanceTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both arguments.
     */
    @NonNull
    public final LinearLayout maintenanceContentView;

    @NonNull
    public final FragmentContainerView maintenanceTabActivityFragmentContainerView;

    @NonNull
    public final BottomNavigationView navView;

    private ActivityMaintenanceTabBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout maintenanceContentView,
            @NonNull FragmentContainerView maintenanceTabActivityFragmentContainerView,
            @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.maintenanceContentView = maintenanceContentView;
        this.maintenanceTabActivityFragmentContainerView =
                maintenanceTabActivityFragmentContainerView;
        this.navView = navView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintenanceTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaintenanceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned and parent only lends layout
        // parameters; with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_maintenance_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaintenanceTabBinding bind(@NonNull View rootView) {

        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any ID is checked.
        LinearLayout root = (LinearLayout) rootView;

        // id holds the ID under lookup, so a failed lookup leaves the ID to report in it.
        int id = R.id.maintenanceTabActivityFragmentContainerView;
        missingId:
        {
            FragmentContainerView maintenanceTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceTabActivityFragmentContainerView == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // root is passed twice, filling both rootView and maintenanceContentView with one
            // view.
            return new ActivityMaintenanceTabBinding(root, root, maintenanceTabActivityFragmentContainerView,
                    navView);
        }
        // Only the first missing ID in lookup order is named; getResourceName converts it to its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
