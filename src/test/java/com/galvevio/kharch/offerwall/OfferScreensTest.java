/*
 * Checks the offerwall grid, the per-provider offerwall screens and the list screens for CPA
 * offers, games, stores and promotions, all fed by the backend server from ScreenTest. Each tap is
 * judged by the intent it starts: tap expects a VIEW intent and returns its link, while openWall
 * returns whatever a grid cell started. The grid has six cells in a fixed order: four SDK
 * providers, then a web wall at 4 and an API wall at 5. Outgoing links carry the default user's id
 * 1.
 */
package com.galvevio.kharch.offerwall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.kharch.R;
import com.galvevio.kharch.activities.Games;
import com.galvevio.kharch.activities.ScreenTest;
import com.galvevio.kharch.activities.StoreList;
import com.galvevio.kharch.offerwall.offers.ApiOffers;
import com.galvevio.kharch.offerwall.offers.CpaOffer;
import com.galvevio.kharch.offerwall.offers.OfferwallActivity;
import com.galvevio.kharch.promo.Promote;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Offerwalls, their provider screens, and the CPA, games, stores and promote lists, against the backend stand-in. */
public class OfferScreensTest extends ScreenTest {

    /** Taps row and returns the link it opened. */
    private static String tap(Activity activity, View row) {
        row.performClick();
        // getNextStartedActivity consumes the intent, so each tap's intent is read exactly once.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    /** Waits for the offerwall grid, taps cell position and returns what it started. */
    private static Intent openWall(OfferwallActivity walls, int position) throws InterruptedException {
        row(walls.findViewById(R.id.rv), 6, position).itemView.performClick();
        return shadowOf(walls).getNextStartedActivity();
    }

    @Test
    public void sdkAndWebOfferwallsOpenTheirTargetWithTheUserId() throws InterruptedException {
        OfferwallActivity walls = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        assertEquals("Tapjoy", text(row(walls.findViewById(R.id.rv), 6, 0).itemView, R.id.tvTitle));
        // Each row holds the provider screen class, then up to two extra names, each with the
        // value the intent must carry. O_Pollfish passes only its API key, so its second pair is
        // null.
        Object[][] sdk = {
                {O_Tapjoys.class, "sdk_key", "tapjoy-sdk-key", "placement", "tapjoy-placement"},
                {Ironsources.class, "appid", "ironsource-app-key", "placement", "ironsource-placement"},
                {O_Pollfish.class, "apikey", "pollfish-api-key", null, null},
                {O_Offertoro.class, "app_id", "offertoro-app-id", "secret_key", "offertoro-secret"},
        };
        // Cell i of the grid is checked against row i of the table, so the table must follow the
        // server's wall order.
        for (int i = 0; i < sdk.length; i++) {
            Intent opened = openWall(walls, i);
            assertEquals(((Class<?>) sdk[i][0]).getName(), opened.getComponent().getClassName());
            assertEquals(sdk[i][2], opened.getStringExtra((String) sdk[i][1]));
            if (sdk[i][3] != null) assertEquals(sdk[i][4], opened.getStringExtra((String) sdk[i][3]));
        }

        Intent web = openWall(walls, 4);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The web wall opens its URL with user_id appended for the default user.
        assertEquals(server.base() + "wall?user_id=1", web.getDataString());
    }

    @Test
    public void apiOfferwallListsTheProvidersOffersByItsKeys() throws InterruptedException {
        OfferwallActivity walls = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        Intent api = openWall(walls, 5);
        assertEquals(ApiOffers.class.getName(), api.getComponent().getClassName());
        // The API wall passes the feed URL plus the JSON key names that ApiOffers reads for each
        // offer, such as payout for the coin amount.
        assertEquals(server.base() + "offers/feed", api.getStringExtra("offer_api_url"));
        assertEquals("payout", api.getStringExtra("key_amount"));

        ApiOffers offers = Robolectric.buildActivity(ApiOffers.class, api).setup().get();
        // Row 1 is the second offer: its title, description and 40 coins come from the feed, and
        // its link gets uid=1 appended.
        View offer = row(offers.findViewById(R.id.rv), 2, 1).itemView;
        assertEquals("Sign up for a newsletter", text(offer, R.id.title));
        assertEquals("Confirm your email.", text(offer, R.id.desc));
        assertEquals("40", text(offer, R.id.coins));
        assertEquals(server.base() + "go/502?uid=1", tap(offers, offer));

        // an icon at index 1 of its array; an offer server answering an error status
        ApiOffers second = Robolectric.buildActivity(ApiOffers.class, new Intent(api).putExtra("key_icon_url", "icons,1,url")).setup().get();
        assertEquals("Sign up for a newsletter", text(row(second.findViewById(R.id.rv), 2, 1).itemView, R.id.title));
        ApiOffers down = Robolectric.buildActivity(ApiOffers.class, new Intent(api).putExtra("offer_api_url", server.base() + "down")).setup().get();
        await(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        // After the error status, the loader is hidden, so the screen does not keep showing
        // progress.
        assertEquals(View.GONE, down.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void providerScreensOpenTheirOfferwallAndCloseWithIt() throws Exception {
        // Each provider screen gets only the extras it reads. Each one is expected to open its
        // offerwall and finish, which the await below waits for.
        Intent[] intents = {
                new Intent(RuntimeEnvironment.getApplication(), O_Tapjoys.class).putExtra("sdk_key", "k").putExtra("placement", "p"),
                new Intent(RuntimeEnvironment.getApplication(), Ironsources.class).putExtra("appid", "a").putExtra("placement", "p"),
                new Intent(RuntimeEnvironment.getApplication(), O_Pollfish.class).putExtra("apikey", "k"),
                new Intent(RuntimeEnvironment.getApplication(), O_Offertoro.class).putExtra("app_id", "a").putExtra("secret_key", "s"),
        };
        for (Intent intent : intents) {
            // The class is recovered from each intent's component, so one loop builds every screen
            // type.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            await(screen::isFinishing);
        }
    }

    @Test
    public void cpaGamesAndStoresListTheirRowsAndATapOpensTheLink() throws InterruptedException {
        CpaOffer cpa = Robolectric.buildActivity(CpaOffer.class).setup().get();
        View offer = row(cpa.findViewById(R.id.rv), 2, 1).itemView;
        assertEquals("Try Coin Tracker", text(offer, R.id.title));
        assertEquals("150", text(offer, R.id.coins));
        assertEquals(server.base() + "cpa/602?sub=1", tap(cpa, offer));

        Games games = Robolectric.buildActivity(Games.class).setup().get();
        assertEquals("Games", text(games.getWindow().getDecorView(), R.id.title));
        View game = row(games.findViewById(R.id.rv), 2, 0).itemView;
        assertEquals("Block Puzzle", text(game, R.id.title));
        assertEquals(server.base() + "play/1", tap(games, game));

        StoreList stores = Robolectric.buildActivity(StoreList.class).setup().get();
        View store = row(stores.findViewById(R.id.rv), 2, 0).itemView;
        assertEquals("Coins back on groceries.", text(store, R.id.desc));
        assertEquals(server.base() + "store/1", tap(stores, store));

        // No rows: the no-result view instead of the list.
        server.data.add("gamelist", new JsonArray());
        // With gamelist emptied before the screen is built, Games must show layout_no_result and
        // hide the loader.
        Games empty = Robolectric.buildActivity(Games.class).setup().get();
        await(() -> empty.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.loader).getVisibility());
    }

    @Test
    public void promoteListsTheUsersPromotionsAndATapOpensOne() throws InterruptedException {
        Promote promote = Robolectric.buildActivity(Promote.class).setup().get();
        ViewGroup root = (ViewGroup) promote.findViewById(R.id.Lyt1).getParent();
        // The list is found as the last child of the layout that holds Lyt1.
        RecyclerView rv = (RecyclerView) root.getChildAt(root.getChildCount() - 1);
        View active = row(rv, 2, 0).itemView;
        assertEquals("My cooking channel", text(active, R.id.tvTitle));
        // 45 of 200 installs is 22.5 percent, which the row shows as 22%.
        assertEquals("45/200", text(active, R.id.install));
        assertEquals("22%", text(active, R.id.percent));
        assertEquals("Active", text(active, R.id.status));
        // Position 1 is a completed promotion, and it still opens its site when tapped.
        View done = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Completed", text(done, R.id.status));
        assertEquals(server.base() + "site/p2", tap(promote, done));
    }
}
