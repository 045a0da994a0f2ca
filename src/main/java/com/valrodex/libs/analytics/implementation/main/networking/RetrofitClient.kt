/*
 * Declares the two POST endpoints, relative to baseUrl, and builds a Retrofit service over one
 * shared OkHttpClient. getService reads baseUrl on each call. A changed address therefore applies
 * only to services built afterwards.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AnalyticsService {
    @POST("session")
    fun initSession(@Body body: RequestBody): Call<Void>

    @POST("batch")
    fun logEventBatch(@HeaderMap header: Map<String, String>, @Body body: RequestBody): Call<Void>
}

class RetrofitClient {
    companion object {
        /** The analytics server's address. */
        @Volatile
        var baseUrl = "http://127.0.0.1:8092/"
        private val client = OkHttpClient()
    }

    fun getService(): AnalyticsService = Retrofit.Builder().baseUrl(baseUrl).client(client).build()
        .create(AnalyticsService::class.java)
}
