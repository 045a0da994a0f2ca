// Stand-in for the Animatoo library's activity transitions (com.blogspot.atifsoftwares.animatoolib).
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    /** Fades between the activity just started or finished and the one beneath; context is that Activity. */
    public static void animateFade(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
