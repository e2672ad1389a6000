/*
 * OkHttp interceptor that logs each outgoing request through Timber, forwards it down the chain,
 * and turns any 204 No Content status into 200 before returning.
 */
package com.brinedor.colorcalltheme.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class HttpRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The request is rebuilt with the same URL, so the request that is sent matches the
        // original.
        val requestBuilder = originalRequest.newBuilder()
            .url(originalRequest.url)
        val request = requestBuilder.build()

        Timber.d(request.toString())
        val response = chain.proceed(request)

        // Treat "No Content" as a plain success
        if (response.code == 204) {
            return response.newBuilder()
                .code(200)
                .build()
        }

        return response
    }
}
