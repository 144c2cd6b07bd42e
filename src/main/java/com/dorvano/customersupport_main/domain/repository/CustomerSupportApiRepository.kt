/*
 * Declares a module-internal suspending call that returns the support chat list wrapped in Result.
 */
package com.dorvano.customersupport_main.domain.repository

import com.dorvano.customersupport_main.common.Result
import com.dorvano.customersupport_main.data.model.response.ChatsListResponseModel

internal interface CustomerSupportApiRepository {
    suspend fun getChatsList() : Result<ChatsListResponseModel>
}
