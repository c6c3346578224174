/*
 * Wraps an inflated login form layout, with a ConstraintLayout root holding three text inputs, two
 * buttons, a logo and a progress bar, each exposed as a final field. inflate inflates the layout
 * and passes the root to bind. bind resolves the seven child IDs one after another and builds the
 * object only when all exist, otherwise throwing a NullPointerException that names the first
 * missing ID. The fields are fixed after construction and share no other state.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Constructed only through bind; getRoot and the public fields are the only way to reach the
 * views.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText customServer;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button loginForgotPasswordButton;

    @NonNull
    public final ImageView loginLogo;

    @NonNull
    public final EditText loginPasswordEdit;

    @NonNull
    public final ProgressBar loginProgressBar;

    @NonNull
    public final EditText loginUsernameEdit;

    /**
     * Parameter order matters: customServer, loginPasswordEdit and loginUsernameEdit are all
     * EditText, so swapping them at the call site compiles but wires the wrong views; the two
     * Button arguments have the same risk.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText customServer,
            @NonNull Button loginButton, @NonNull Button loginForgotPasswordButton,
            @NonNull ImageView loginLogo, @NonNull EditText loginPasswordEdit,
            @NonNull ProgressBar loginProgressBar, @NonNull EditText loginUsernameEdit) {
        this.rootView = rootView;
        this.customServer = customServer;
        this.loginButton = loginButton;
        this.loginForgotPasswordButton = loginForgotPasswordButton;
        this.loginLogo = loginLogo;
        this.loginPasswordEdit = loginPasswordEdit;
        this.loginProgressBar = loginProgressBar;
        this.loginUsernameEdit = loginUsernameEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root rather than parent;
        // parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching by hand needs a non-null parent; calling with true and null throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {

        // id tracks the ID being looked up, so after a failed lookup it still holds the ID to
        // report.
        int id = R.id.customServer;
        missingId:
        {
            // Returns null when no descendant of rootView has this ID, which breaks out of the
            // labeled block to the error path.
            EditText customServer = ViewBindings.findChildViewById(rootView, id);
            if (customServer == null) {
                break missingId;
            }

            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.loginForgotPasswordButton;
            Button loginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (loginForgotPasswordButton == null) {
                break missingId;
            }

            // The same ID constant is looked up by ActivityInitialBinding in its own layout; each
            // search covers only the given root's descendants, so the two bindings do not
            // interfere.
            id = R.id.login_logo;
            ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null) {
                break missingId;
            }

            id = R.id.loginPasswordEdit;
            EditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordEdit == null) {
                break missingId;
            }

            id = R.id.loginProgressBar;
            ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loginProgressBar == null) {
                break missingId;
            }

            id = R.id.loginUsernameEdit;
            EditText loginUsernameEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginUsernameEdit == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a missing ID is reported
            // before a wrong root type could throw ClassCastException.
            return new ActivityLoginBinding((ConstraintLayout) rootView, customServer, loginButton,
                    loginForgotPasswordButton, loginLogo, loginPasswordEdit, loginProgressBar,
                    loginUsernameEdit);
        }
        // Lookups run in a fixed order, so only the first missing ID is named even if several are
        // absent; getResourceName gives its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
