/*
 * Checks the generated view bindings and the lucky-wheel widget under Robolectric, with AppTheme
 * applied through a ContextThemeWrapper. The binding test finds the compiled binding classes on
 * the test classpath and inflates each one by reflection. The wheel test advances a rotation on
 * the main looper's clock and reads the final angle.
 */
package com.galvevio.kharch.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelItem;
import com.galvevio.kharch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Layouts and the wheel are created with AppTheme applied, so the theme attributes they
     * reference resolve.
     */
    private final ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Each compiled binding class inflates its layout: a missing id or a view of another type fails here. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // Every classpath root that holds the databinding package is scanned. File.list returns
        // null when the path is not a directory, and such roots are skipped.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("com/galvevio/kharch/databinding"))) {
            String[] files = new File(url.toURI()).list();
            if (files != null) names.addAll(Arrays.asList(files));
        }
        // The suffix filter keeps only binding classes and drops other class files in the package.
        // The floor of 36 fails a scan that found too few, and the failure message lists the names
        // that were found.
        names.removeIf(n -> !n.endsWith("Binding.class"));
        assertTrue(names.toString(), names.size() >= 36);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        for (String name : names) {
            Class<?> c = Class.forName("com.galvevio.kharch.databinding." + name.replace(".class", ""));
            // inflate(LayoutInflater) is a static factory, so it is invoked with a null receiver.
            Object binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, c.getMethod("getRoot").invoke(binding));
        }
    }

    /** rotateWheelTo(n) stops with the n-th (1-based) segment at the top, then calls the listener. */
    @Test
    public void wheelTurnsToTheItemThenCallsTheListener() {
        Bitmap coins = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.coins);
        assertNotNull(coins);
        LuckyWheel wheel = new LuckyWheel(ctx, null);
        wheel.addWheelItems(Arrays.asList(new WheelItem(Color.RED, coins, "5"),
                new WheelItem(Color.GREEN, coins, "10"), new WheelItem(Color.BLUE, coins, "20")));
        int[] reached = {0};
        // The listener increments a one-element array because a lambda can only capture
        // effectively final locals.
        wheel.setLuckyWheelReachTheTarget(() -> reached[0]++);
        // The turn is animated, so the listener has not fired right after the call. Four seconds
        // of main-looper time let the animation end.
        wheel.rotateWheelTo(2);
        assertEquals(0, reached[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, reached[0]);
        // The modulo drops the extra full turns of the spin, leaving the 180 degrees expected for
        // segment 2 of 3.
        assertEquals(180f, wheel.getRotation() % 360, 0.01f);
    }
}
