/*
 * Builds Retrofit instances for the backend, all sharing one OkHttpClient whose interceptor adds
 * the user id. restAdapter builds a new Retrofit on every call and reads WebApi.Api.BASE at that
 * moment, so a base changed by setBase applies to later calls.
 */
package com.galvevio.kharch.restApi;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.galvevio.kharch.App;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** Every request names the signed-in user, if any, in the user_id header. */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        String id = App.User.getCustId();
        // With no user signed in, the request goes out unchanged; header replaces any user_id
        // header already present.
        return chain.proceed(id == null ? chain.request() : chain.request().newBuilder().header("user_id", id).build());
    }).build();

    /** A Retrofit for the backend at WebApi.Api.BASE; callbacks run on the main thread. */
    public static Retrofit restAdapter(Context context) {
        return new Retrofit.Builder()
                .baseUrl(WebApi.Api.BASE)
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
