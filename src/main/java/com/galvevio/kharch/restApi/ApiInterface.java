/*
 * Declares the backend endpoints as Retrofit calls relative to ApiClient's base URL. Reads are
 * GETs keyed by query parameters. State-changing actions go through the single POST api with a
 * JSON body from Fun.js, and sign-in posts JSON to login. The caller must execute or enqueue each
 * returned Call.
 */
package com.galvevio.kharch.restApi;

import com.galvevio.kharch.Responsemodel.ApiModel;
import com.galvevio.kharch.Responsemodel.BannerResp;
import com.galvevio.kharch.Responsemodel.DefResp;
import com.galvevio.kharch.Responsemodel.HistoryResp;
import com.galvevio.kharch.Responsemodel.LeaderboardResponse;
import com.galvevio.kharch.Responsemodel.LoginResp;
import com.galvevio.kharch.Responsemodel.OfferwallResp;
import com.galvevio.kharch.Responsemodel.RewardResp;
import com.galvevio.kharch.Responsemodel.TaskResp;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /** The action request built by Fun.js. */
    @POST("api")
    Call<DefResp> api(@Body JsonObject request);

    /** The home tasks: videos, articles and daily offers. */
    @GET("tasks")
    Call<List<TaskResp>> getTasks();

    /** One kind of home task alone: "videos" or "articles". */
    @GET("tasks")
    Call<List<TaskResp>> getTasks(@Query("type") String type);

    /** The user's redemptions, oldest first. */
    @GET("history")
    Call<List<HistoryResp>> getHistory(@Query("user_id") String userId);

    @GET("dailyoffers")
    Call<List<TaskResp>> getDailyoffer();

    /**
     * Looks up one reward by its id, returned as a single RewardResp rather than a list.
     */
    @GET("rewards")
    Call<RewardResp> getRewardbyID(@Query("id") String id);

    /** The FAQ of one topic (spin, scratch, redeem, leaderboard, dailyoffer, offerwall, account). */
    @GET("faq")
    Call<List<TaskResp>> getFaq(@Query("type") String type);

    /**
     * The leaderboard arrives as one LeaderboardResponse object, not a list.
     */
    @GET("leaderboard")
    Call<LeaderboardResponse> getLeaderbord();

    @GET("offerwalls")
    Call<OfferwallResp> Fetch_offerwalls();

    @GET
    Call<ResponseBody> getApi(@Url String url);

    /** The one-time popup banner. */
    @GET("popup_banner")
    Call<BannerResp> popupBanner();

    /** The home banner slider. */
    @GET("banners")
    Call<BannerResp> promoBanner();

    /** CPA offers, their links carrying the user's id. */
    @GET("cpaoffers")
    Call<List<ApiModel>> getCpaOffers(@Query("user_id") String userId);

    /**
     * Games and stores share the ApiModel shape of CPA offers but send no user id.
     */
    @GET("gamelist")
    Call<List<ApiModel>> getGames();

    @GET("stores")
    Call<List<ApiModel>> getStores();

    /** The user's promotions. */
    @GET("promotions")
    Call<List<TaskResp>> getPromotions(@Query("user_id") String userId);

    /** Sign-in with "email" and "password". */
    @POST("login")
    Call<LoginResp> login(@Body JsonObject request);
}
