/*
 * Binds the login form layout, whose root is a RelativeLayout, to nine typed fields: two
 * text-input fields for email and password, a sign-in button, several text views and a container
 * layout. inflate builds the view tree and passes it to bind, or a caller can pass an existing
 * tree to bind directly. bind looks up the nine ids in a fixed order and returns a binding only if
 * all of them are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.galvevio.kharch.R;

/** Email + password login form. */
public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, as the RelativeLayout that bind cast it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the Material TextInputEditText, so the layout must use that class or a subclass for
     * the email and password ids, or the lookups in bind fail with ClassCastException.
     */
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextView forgetpas;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextInputEditText password;
    @NonNull
    public final AppCompatButton signin;
    @NonNull
    public final TextView terms;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvSignup;

    /**
     * Private, so instances exist only after bind has found every view, which keeps each public
     * field non-null.
     */
    private ActivityLoginBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextInputEditText email,
            @NonNull TextView forgetpas,
            @NonNull LinearLayout loginLayout,
            @NonNull TextInputEditText password,
            @NonNull AppCompatButton signin,
            @NonNull TextView terms,
            @NonNull TextView tv,
            @NonNull TextView tv2,
            @NonNull TextView tvSignup) {
        this.rootView = rootView;
        this.email = email;
        this.forgetpas = forgetpas;
        this.loginLayout = loginLayout;
        this.password = password;
        this.signin = signin;
        this.terms = terms;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvSignup = tvSignup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so root-level layout_* attributes in activity_login are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's LayoutParams here. Adding the root to the
        // parent happens in the next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, past the return, to the throw below
        // it. id is left holding the id that failed.
        missingId:
        {
            id = R.id.email;
            TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.forgetpas;
            TextView forgetpas = ViewBindings.findChildViewById(rootView, id);
            if (forgetpas == null) {
                break missingId;
            }

            id = R.id.loginLayout;
            LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.signin;
            AppCompatButton signin = ViewBindings.findChildViewById(rootView, id);
            if (signin == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The layout id tv_signup maps to the camel-case field tvSignup. Both the id reference
            // and the field have to change if the layout id is renamed.
            id = R.id.tv_signup;
            TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
            if (tvSignup == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other root class makes the cast throw
            // ClassCastException.
            return new ActivityLoginBinding((RelativeLayout) rootView, email, forgetpas, loginLayout,
                    password, signin, terms, tv, tv2, tvSignup);
        }
        // Resolves the failed id to its package:id/name form for the exception text. For example,
        // a layout with no forgetpas view yields a message ending in id/forgetpas.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
