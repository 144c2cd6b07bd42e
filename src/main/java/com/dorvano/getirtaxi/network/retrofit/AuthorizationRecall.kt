package com.dorvano.getirtaxi.network.retrofit

import retrofit2.Call
import retrofit2.Callback

/**
 * A call held back while the taxi token is refreshed, with the callback it is enqueued with
 * again once a new token is stored.
 */
class AuthorizationRecall<T>(
    val authCall: Call<T>,
    val authCallback: Callback<T>
)
