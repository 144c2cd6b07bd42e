/*
 * Copies the cancellation success response's image URL, main text, positive button and sub text
 * into its domain model by position, and returns null for null input. Unlike the confirmation
 * mapping, it carries no negative button or benefit list.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.CancellationSuccessResponse
import com.dorvano.subscription.domain.model.management.CancellationSuccessDomainModel
import javax.inject.Inject

class SubscriptionCancelSuccessMapper @Inject constructor() : DomainMapper<CancellationSuccessResponse,
        CancellationSuccessDomainModel> {
    
    override fun mapToDomainModel(responseModel: CancellationSuccessResponse?): CancellationSuccessDomainModel? {
        return responseModel?.let {
            CancellationSuccessDomainModel(it.imageUrl, it.mainText, it.positiveButton, it.subText)
        }
    }
}
