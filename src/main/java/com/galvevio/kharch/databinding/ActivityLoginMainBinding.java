/*
 * Binds the entry screen layout, whose root is a RelativeLayout, to six typed fields: a Lottie
 * animation, an image, a clickable layout, a text view and two buttons. bind looks up each id in
 * declaration order and builds the binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found. inflate builds the view tree from
 * activity_login_main and passes it to bind.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvevio.kharch.R;

/** Entry screen with Google sign-in + sign-in and sign-up buttons. */
public final class ActivityLoginMainBinding implements ViewBinding {

    /**
     * Returned by getRoot as the RelativeLayout that bind cast the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView appicon;
    @NonNull
    public final ImageView ic2;
    @NonNull
    public final RelativeLayout loginGoogle;
    @NonNull
    public final TextView privacyPolicy;
    /**
     * Typed as the framework Button, so any Button subclass declared for this id in the layout is
     * still accepted.
     */
    @NonNull
    public final Button signin;
    @NonNull
    public final Button signup;

    /**
     * Private; bind calls it only after all six lookups succeed, so every field is non-null.
     */
    private ActivityLoginMainBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView appicon,
            @NonNull ImageView ic2,
            @NonNull RelativeLayout loginGoogle,
            @NonNull TextView privacyPolicy,
            @NonNull Button signin,
            @NonNull Button signup) {
        this.rootView = rootView;
        this.appicon = appicon;
        this.ic2 = ic2;
        this.loginGoogle = loginGoogle;
        this.privacyPolicy = privacyPolicy;
        this.signin = signin;
        this.signup = signup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which means layout_* attributes on the root element are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplies the parent only for building LayoutParams. The root is attached afterwards, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginMainBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block to the throw that follows it, with id
        // holding the id that was not found.
        missingId:
        {
            id = R.id.appicon;
            LottieAnimationView appicon = ViewBindings.findChildViewById(rootView, id);
            if (appicon == null) {
                break missingId;
            }

            id = R.id.ic2;
            ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
            if (ic2 == null) {
                break missingId;
            }

            id = R.id.loginGoogle;
            RelativeLayout loginGoogle = ViewBindings.findChildViewById(rootView, id);
            if (loginGoogle == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.signin;
            Button signin = ViewBindings.findChildViewById(rootView, id);
            if (signin == null) {
                break missingId;
            }

            id = R.id.signup;
            Button signup = ViewBindings.findChildViewById(rootView, id);
            if (signup == null) {
                break missingId;
            }

            // Reached only after all six views are found. The cast requires the root to be a
            // RelativeLayout.
            return new ActivityLoginMainBinding((RelativeLayout) rootView, appicon, ic2,
                    loginGoogle, privacyPolicy, signin, signup);
        }
        // Turns the failed id into its resource name. A missing signup view, for example, gives a
        // message ending in id/signup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
