/*
 * Drives the app's action request end to end: each test builds a request body with Fun.js, sends
 * it through the ApiClient adapter to a BackendServer started for that test, and checks the parsed
 * DefResp. setUp hands the server's base to WebApi.Api before the adapter is built, and tearDown
 * stops the server after every test. The tests cover game credits against a per-game limit,
 * redemption against the balance, and one-use promo codes.
 */
package com.galvevio.kharch.restApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.utils.Fun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import server.backend.BackendServer;

/** The action request (Fun.js through ApiClient) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActionRulesTest {

    private BackendServer server;
    private Context context;
    private ApiInterface api;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and base() reports the address that was
        // actually bound.
        server = BackendServer.start(0);
        WebApi.Api.setBase(server.base());
        context = RuntimeEnvironment.getApplication();
        api = ApiClient.restAdapter(context).create(ApiInterface.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Passes its six arguments unchanged to Fun.js, then runs the call synchronously with
     * execute(); body() is the parsed DefResp.
     */
    private DefResp act(String user, boolean flag, String s1, String s2, int type, int id) throws IOException {
        return api.api(Fun.js(context, user, flag, s1, s2, type, id)).execute().body();
    }

    @Test
    public void gameCreditRaisesBalanceLowersLimitAndStopsAtTheLimit() throws IOException {
        // Type 2 with flag false is a read: for user "1" and game 3 it returns the current limit
        // and balance without changing them.
        DefResp state = act("1", false, "0", "3", 2, 3);
        assertEquals("201", state.getCode());
        int limit = state.getLimit(), balance = state.getBalance();
        // Each type-1 credit must lower the limit by one and raise the balance by two, with s1
        // counting down the remaining credits. For example, limit 3 and balance 10 give limit 2
        // and balance 12 at i=1, and limit 0 and balance 16 at i=3.
        for (int i = 1; i <= limit; i++) {
            DefResp r = act("1", true, "" + (limit - i + 1), "", 1, 3);
            assertEquals("201", r.getCode());
            assertEquals(limit - i, r.getLimit());
            assertEquals(balance + 2 * i, r.getBalance());
        }
        // With the limit at 0, one more credit is refused, and the read that follows shows the
        // limit stayed at 0.
        DefResp refused = act("1", true, "0", "", 1, 3);
        assertNotEquals("201", refused.getCode());
        assertEquals(0, act("1", false, "0", "3", 2, 3).getLimit());

        // Spin sends its points; scratch's limit read carries its coin range.
        assertEquals(balance + 2 * limit + 15, act("1", true, "10", "15", 1, 0).getBalance());
        // The balance checked just above is the total after all game-3 credits plus the "15" sent
        // as s2, so the spin credit adds s2.
        assertEquals("5,20", act("1", false, "0", "1", 2, 0).getCoin());
    }

    @Test
    public void redemptionNeedsBalanceAndAnswersGiftCodeOrDone() throws IOException {
        // Type 6 is a redemption. User "1" has too few coins, so the answer is code 400 with a
        // message instead of data.
        DefResp poor = act("1", false, "asha@kharch.test", "asha@kharch.test", 6, 1);
        assertEquals("400", poor.getCode());
        assertEquals("Not enough coins", poor.getMsg());

        // With id 1 a funded user gets code 202 and a gift code in data1. A second redemption gets
        // the next code, so codes are not handed out twice.
        DefResp gift = act("2", false, "ravi@kharch.test", "ravi@kharch.test", 6, 1);
        assertEquals("202", gift.getCode());
        assertEquals("GIFT-100-AX7K", gift.getData1());
        assertEquals(4000, gift.getBalance());
        assertEquals("GIFT-100-BQ2M", act("2", false, "r@k.test", "r@k.test", 6, 1).getData1());

        // With id 2 the answer is a plain 201 with no code, and the balance falls again, from 4000
        // to 2500.
        DefResp plain = act("2", false, "9876543210", "9876543210", 6, 2);
        assertEquals("201", plain.getCode());
        assertEquals(2500, plain.getBalance());
    }

    @Test
    public void promoCodeWorksOncePerUser() throws IOException {
        // Type 14 applies a promo code. A second use by the same user is rejected, another user
        // can still use it, and an unknown code gets its own message.
        DefResp first = act("4", false, "BONUS20", "BONUS20", 14, 0);
        assertEquals("201", first.getCode());
        assertEquals(820, first.getBalance());
        assertEquals("Promo code already used", act("4", false, "BONUS20", "BONUS20", 14, 0).getMsg());
        assertEquals("201", act("3", false, "BONUS20", "BONUS20", 14, 0).getCode());
        assertEquals("Invalid promo code", act("3", false, "NOPE", "NOPE", 14, 0).getMsg());
    }
}
