/*
 * Wraps the invite layout and gives typed, non-null references to eight of its views plus the
 * ConstraintLayout root. Callers get an instance in one of two ways: inflate the layout through
 * one of the inflate overloads, or pass an already inflated root to bind. Either way bind finds
 * each view by its id in a fixed order. It builds the object only when every view is present, and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.galvevio.kharch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

/** Invite screen: referral card + invite button + copy-code row. */
public final class ActivityInviteBinding implements ViewBinding {

    /**
     * Kept private and reachable only through getRoot, which returns it as a ConstraintLayout
     * rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerLayout BANNER;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CardView cv;
    @NonNull
    public final ImageView faq;
    @NonNull
    public final AppCompatButton invite;
    @NonNull
    public final LinearLayout lytCopy;
    @NonNull
    public final TextView refercode;
    @NonNull
    public final RelativeLayout relativeLayout3;

    /**
     * Private, so bind is the only place that creates an instance, and it does so only after every
     * lookup has returned a view. Each public field is therefore non-null for the life of the
     * binding.
     */
    private ActivityInviteBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BannerLayout BANNER,
            @NonNull ImageView back,
            @NonNull CardView cv,
            @NonNull ImageView faq,
            @NonNull AppCompatButton invite,
            @NonNull LinearLayout lytCopy,
            @NonNull TextView refercode,
            @NonNull RelativeLayout relativeLayout3) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.back = back;
        this.cv = cv;
        this.faq = faq;
        this.invite = invite;
        this.lytCopy = lytCopy;
        this.refercode = refercode;
        this.relativeLayout3 = relativeLayout3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. Without a parent, LayoutInflater ignores the layout_* attributes on
     * the layout's root element.
     */
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent but not attachment, so the parent is used only to build the root's
        // LayoutParams. The root is then added to the parent explicitly when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw. At that point id still holds the id that was being looked up.
        missingId:
        {
            id = R.id.BANNER;
            BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.faq;
            ImageView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.invite;
            AppCompatButton invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.lyt_copy;
            LinearLayout lytCopy = ViewBindings.findChildViewById(rootView, id);
            if (lytCopy == null) {
                break missingId;
            }

            id = R.id.refercode;
            TextView refercode = ViewBindings.findChildViewById(rootView, id);
            if (refercode == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a ConstraintLayout; any other root type makes
            // it throw ClassCastException.
            return new ActivityInviteBinding((ConstraintLayout) rootView, BANNER, back, cv,
                    faq, invite, lytCopy, refercode, relativeLayout3);
        }
        // getResourceName turns the int id into its package:type/name form. For example, a missing
        // refercode view gives a message ending in id/refercode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
