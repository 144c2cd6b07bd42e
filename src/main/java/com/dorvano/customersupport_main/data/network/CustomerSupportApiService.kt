/*
 * Declares the Retrofit endpoint for the support chat list, a POST to chats/list that carries a
 * lang header and a JSON body.
 */
package com.dorvano.customersupport_main.data.network

import com.dorvano.customersupport_main.data.model.request.ChatsBody
import com.dorvano.customersupport_main.data.model.response.ChatsListResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerSupportApiService {

    @POST("chats/list")
    suspend fun getChatsList(
        @Header("lang") lang: String,
        @Body body: ChatsBody = ChatsBody(true)
    ): Response<ChatsListResponseModel>
}
