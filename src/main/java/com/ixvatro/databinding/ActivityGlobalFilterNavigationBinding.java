/*
 * Wraps an inflated layout whose root is a LinearLayout holding one required fragment container,
 * and exposes that container as a field. inflate inflates the layout and hands the root to bind.
 * bind looks up the container ID and either builds the object or throws a NullPointerException
 * naming that ID.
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

public final class ActivityGlobalFilterNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by bind after a successful lookup, so it is never null once an instance exists.
     */
    @NonNull
    public final FragmentContainerView globalFilterNavigationActivityFragmentContainerView;

    private ActivityGlobalFilterNavigationBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView globalFilterNavigationActivityFragmentContainerView) {
        this.rootView = rootView;
        this.globalFilterNavigationActivityFragmentContainerView =
                globalFilterNavigationActivityFragmentContainerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGlobalFilterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlobalFilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back and parent only supplies
        // layout parameters; attaching, if requested, happens next, and a null parent would throw
        // there.
        View root = inflater.inflate(R.layout.activity_global_filter_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlobalFilterNavigationBinding bind(@NonNull View rootView) {

        int id = R.id.globalFilterNavigationActivityFragmentContainerView;
        missingId:
        {
            FragmentContainerView globalFilterNavigationActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (globalFilterNavigationActivityFragmentContainerView == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing ID is reported before
            // a wrong root type could cause a ClassCastException.
            return new ActivityGlobalFilterNavigationBinding((LinearLayout) rootView,
                    globalFilterNavigationActivityFragmentContainerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
