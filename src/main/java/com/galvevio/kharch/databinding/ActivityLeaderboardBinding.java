/*
 * Binds the leaderboard layout, whose root is a RelativeLayout, to typed public fields for 24 of
 * its views. Those views are the banner, the back and faq icons, the loader and no-result views,
 * three podium groups, the list, and several containers. inflate creates the view tree, or bind
 * accepts one that already exists, and bind then finds the 24 ids one at a time in declaration
 * order. The binding object exists only if all of them are found. If any id is missing, a
 * NullPointerException naming that id is thrown, and the lookups after it are never run.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galvevio.kharch.R;
import com.galvevio.kharch.ads.sdk.format.BannerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/** Leaderboard: top-3 podium (first/second/third) + ranked rv list + faq + back. */
public final class ActivityLeaderboardBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is typed as RelativeLayout because bind casts the root it receives
     * to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerLayout BANNER;
    @NonNull
    public final CardView Lyt1;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView faq;
    /**
     * The field name is the camel-case form of the underscored id layout_no_result that bind looks
     * up. Renaming the id in the layout therefore changes both the lookup and the field.
     */
    @NonNull
    public final RelativeLayout layoutNoResult;
    @NonNull
    public final LottieAnimationView loader;
    @NonNull
    public final RelativeLayout lytFirst;
    @NonNull
    public final RelativeLayout lytSecond;
    @NonNull
    public final RelativeLayout lytThird;
    /**
     * Each podium slot comes as a container plus coin, image and name views. The third slot's
     * image field is named player31img, not the player3img pattern its siblings follow, so code
     * that walks the three slots cannot build the names from a single pattern.
     */
    @NonNull
    public final LinearLayout player1;
    @NonNull
    public final TextView player1coin;
    @NonNull
    public final CircleImageView player1img;
    @NonNull
    public final TextView player1name;
    @NonNull
    public final LinearLayout player2;
    @NonNull
    public final TextView player2coin;
    @NonNull
    public final CircleImageView player2img;
    @NonNull
    public final TextView player2name;
    @NonNull
    public final LinearLayout player3;
    @NonNull
    public final CircleImageView player31img;
    @NonNull
    public final TextView player3coin;
    @NonNull
    public final TextView player3name;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ConstraintLayout toplyt;

    /**
     * All 25 parameters are positional, and the argument list in bind must follow this exact
     * order. Five parameters share the RelativeLayout type, six share TextView and three share
     * CircleImageView, so swapping two of the same type still compiles but wires the wrong view to
     * a field.
     */
    private ActivityLeaderboardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull BannerLayout BANNER,
            @NonNull CardView Lyt1,
            @NonNull ImageView back,
            @NonNull ImageView faq,
            @NonNull RelativeLayout layoutNoResult,
            @NonNull LottieAnimationView loader,
            @NonNull RelativeLayout lytFirst,
            @NonNull RelativeLayout lytSecond,
            @NonNull RelativeLayout lytThird,
            @NonNull LinearLayout player1,
            @NonNull TextView player1coin,
            @NonNull CircleImageView player1img,
            @NonNull TextView player1name,
            @NonNull LinearLayout player2,
            @NonNull TextView player2coin,
            @NonNull CircleImageView player2img,
            @NonNull TextView player2name,
            @NonNull LinearLayout player3,
            @NonNull CircleImageView player31img,
            @NonNull TextView player3coin,
            @NonNull TextView player3name,
            @NonNull RelativeLayout relativeLayout3,
            @NonNull RecyclerView rv,
            @NonNull ConstraintLayout toplyt) {
        this.rootView = rootView;
        this.BANNER = BANNER;
        this.Lyt1 = Lyt1;
        this.back = back;
        this.faq = faq;
        this.layoutNoResult = layoutNoResult;
        this.loader = loader;
        this.lytFirst = lytFirst;
        this.lytSecond = lytSecond;
        this.lytThird = lytThird;
        this.player1 = player1;
        this.player1coin = player1coin;
        this.player1img = player1img;
        this.player1name = player1name;
        this.player2 = player2;
        this.player2coin = player2coin;
        this.player2img = player2img;
        this.player2name = player2name;
        this.player3 = player3;
        this.player31img = player31img;
        this.player3coin = player3coin;
        this.player3name = player3name;
        this.relativeLayout3 = relativeLayout3;
        this.rv = rv;
        this.toplyt = toplyt;
    }

    /**
     * Gives the RelativeLayout root, for example to pass to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so layout_* attributes on the root element of activity_leaderboard are
     * dropped.
     */
    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false while supplying the parent lets the parent generate
        // the root's LayoutParams. Attachment is then done by addView only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
        int id;
        // Holds the 24 lookups. Each failed check breaks to the code after this block instead of
        // reaching the return.
        missingId:
        {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.BANNER;
            // findChildViewById is generic, so the assignment checks the view's type. If the XML
            // declares a different class for this id, this line throws ClassCastException rather
            // than returning null.
            BannerLayout BANNER = ViewBindings.findChildViewById(rootView, id);
            if (BANNER == null) {
                break missingId;
            }

            id = R.id.Lyt1;
            CardView Lyt1 = ViewBindings.findChildViewById(rootView, id);
            if (Lyt1 == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.faq;
            ImageView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.layout_no_result;
            RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoResult == null) {
                break missingId;
            }

            id = R.id.loader;
            LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // The search stops at the first view that is missing. If lytFirst is absent, for
            // example, the first six lookups succeed, the seventh breaks out, and lytSecond
            // through toplyt are never looked up.
            id = R.id.lytFirst;
            RelativeLayout lytFirst = ViewBindings.findChildViewById(rootView, id);
            if (lytFirst == null) {
                break missingId;
            }

            id = R.id.lytSecond;
            RelativeLayout lytSecond = ViewBindings.findChildViewById(rootView, id);
            if (lytSecond == null) {
                break missingId;
            }

            id = R.id.lytThird;
            RelativeLayout lytThird = ViewBindings.findChildViewById(rootView, id);
            if (lytThird == null) {
                break missingId;
            }

            id = R.id.player1;
            LinearLayout player1 = ViewBindings.findChildViewById(rootView, id);
            if (player1 == null) {
                break missingId;
            }

            id = R.id.player1coin;
            TextView player1coin = ViewBindings.findChildViewById(rootView, id);
            if (player1coin == null) {
                break missingId;
            }

            id = R.id.player1img;
            CircleImageView player1img = ViewBindings.findChildViewById(rootView, id);
            if (player1img == null) {
                break missingId;
            }

            id = R.id.player1name;
            TextView player1name = ViewBindings.findChildViewById(rootView, id);
            if (player1name == null) {
                break missingId;
            }

            id = R.id.player2;
            LinearLayout player2 = ViewBindings.findChildViewById(rootView, id);
            if (player2 == null) {
                break missingId;
            }

            id = R.id.player2coin;
            TextView player2coin = ViewBindings.findChildViewById(rootView, id);
            if (player2coin == null) {
                break missingId;
            }

            id = R.id.player2img;
            CircleImageView player2img = ViewBindings.findChildViewById(rootView, id);
            if (player2img == null) {
                break missingId;
            }

            id = R.id.player2name;
            TextView player2name = ViewBindings.findChildViewById(rootView, id);
            if (player2name == null) {
                break missingId;
            }

            id = R.id.player3;
            LinearLayout player3 = ViewBindings.findChildViewById(rootView, id);
            if (player3 == null) {
                break missingId;
            }

            id = R.id.player31img;
            CircleImageView player31img = ViewBindings.findChildViewById(rootView, id);
            if (player31img == null) {
                break missingId;
            }

            id = R.id.player3coin;
            TextView player3coin = ViewBindings.findChildViewById(rootView, id);
            if (player3coin == null) {
                break missingId;
            }

            id = R.id.player3name;
            TextView player3name = ViewBindings.findChildViewById(rootView, id);
            if (player3name == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toplyt;
            ConstraintLayout toplyt = ViewBindings.findChildViewById(rootView, id);
            if (toplyt == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned views. The root must actually be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new ActivityLeaderboardBinding((RelativeLayout) rootView, BANNER, Lyt1, back,
                    faq, layoutNoResult, loader, lytFirst, lytSecond, lytThird, player1,
                    player1coin, player1img, player1name, player2, player2coin, player2img,
                    player2name, player3, player31img, player3coin, player3name, relativeLayout3,
                    rv, toplyt);
        }
        // Converts the last attempted id into its resource name for the message. A missing rv
        // view, for example, produces text ending in id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
