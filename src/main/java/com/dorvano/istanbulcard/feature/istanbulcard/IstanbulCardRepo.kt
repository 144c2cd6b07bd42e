package com.dorvano.istanbulcard.feature.istanbulcard

import com.dorvano.istanbulcard.core.utils.IstanbulCardCallback
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSAuthRequestModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSEndTransactionRequestModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSResponseModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.SealedResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps every call it starts, so cancelCalls can cancel the ones still pending.
 */
class IstanbulCardRepo(baseUrl: String) {

    private val api: IstanbulCardApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(IstanbulCardApi::class.java)

    private val calls = mutableListOf<Call<*>>()

    fun issAuth(
        token: String,
        uid: String,
        nextRoute: Int,
        body: ISSAuthRequestModel,
        result: (SealedResponse<ISSResponseModel>) -> Unit
    ) {
        val call = api.issAuth(token, uid, nextRoute.toString(), body)
        calls.add(call)
        call.enqueue(IstanbulCardCallback(result))
    }

    /**
     * The reply is not read; the call is only sent.
     */
    fun issEndTransaction(
        token: String,
        uid: String,
        nextRoute: Int,
        body: ISSEndTransactionRequestModel
    ) {
        val call = api.issEndTransaction(token, uid, nextRoute.toString(), body)
        calls.add(call)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.close()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    fun cancelCalls() {
        calls.forEach { it.cancel() }
        calls.clear()
    }
}
