/*
 * Fetches the chat list through the API service and wraps the outcome in Result, so callers
 * receive Success or Error instead of a thrown exception.
 */
package com.dorvano.customersupport_main.data.repository

import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.customersupport_main.common.Result
import com.dorvano.customersupport_main.data.model.response.ChatsListResponseModel
import com.dorvano.customersupport_main.data.network.CustomerSupportApiService
import com.dorvano.customersupport_main.di.CustomerSupport
import com.dorvano.customersupport_main.domain.repository.CustomerSupportApiRepository
import javax.inject.Inject

internal class CustomerSupportApiRepositoryImpl @Inject constructor(
    @CustomerSupport private val customerSupportApiService: CustomerSupportApiService,
    private val languageHelper: LanguageHelper
): CustomerSupportApiRepository {
    override suspend fun getChatsList(): Result<ChatsListResponseModel> {
        return try {
            // The lang header is filled from getCurrentCountry(), so it carries the current
            // country value and not a separate language setting.
            val response =
                customerSupportApiService.getChatsList(languageHelper.getCurrentCountry())
            // Retrofit's body() is null for unsuccessful responses, which become an Error here; a
            // non-null body leaves the function early through the inner return as Success.
            response.body()
                ?.let { data -> return Result.Success(data) } ?: Result.Error(Throwable("No response data"))
        } catch (e: Throwable) {
            // Any exception from the call or from response conversion also becomes an Error.
            Result.Error(e)
        }
    }
}
