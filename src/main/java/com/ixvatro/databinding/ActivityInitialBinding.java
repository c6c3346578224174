/*
 * Wraps an inflated layout with a RelativeLayout root holding a logo image, a progress bar and a
 * text view, all required. inflate inflates the layout and calls bind, which checks the three
 * child IDs in order and then builds the object, or throws naming the first ID it could not find.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ActivityInitialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView loginLogo;

    @NonNull
    public final ProgressBar progressBar1;

    /**
     * Same object as rootView: bind casts the root once for this field and once more for the first
     * constructor argument, and both casts yield the same reference.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView versionTextSplash;

    /**
     * Stores references only; bind has already ensured each argument is non-null.
     */
    private ActivityInitialBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView loginLogo,
            @NonNull ProgressBar progressBar1, @NonNull RelativeLayout root,
            @NonNull TextView versionTextSplash) {
        this.rootView = rootView;
        this.loginLogo = loginLogo;
        this.progressBar1 = progressBar1;
        this.root = root;
        this.versionTextSplash = versionTextSplash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned and parent only lends layout
        // parameters; a true attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_initial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInitialBinding bind(@NonNull View rootView) {

        int id = R.id.login_logo;
        missingId:
        {
            ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after loginLogo and progressBar1 were found, while a missing
            // first ID is reported before the cast.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.versionTextSplash;
            TextView versionTextSplash = ViewBindings.findChildViewById(rootView, id);
            if (versionTextSplash == null) {
                break missingId;
            }

            return new ActivityInitialBinding((RelativeLayout) rootView, loginLogo, progressBar1, root,
                    versionTextSplash);
        }
        // Only the first ID that fails in lookup order is named, because the block is left at that
        // point and id still holds it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
