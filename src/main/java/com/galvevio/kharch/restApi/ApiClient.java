package com.galvevio.kharch.restApi;

import android.content.Context;

import androidx.core.content.ContextCompat;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final OkHttpClient client = new OkHttpClient();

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
