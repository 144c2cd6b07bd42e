/*
 * Maps an agreement response to its domain model, copying key, message and the checkbox and
 * required flags, and converting its links through SubscriptionAgreementLinkMapper.
 * SubscriptionAgreementInfoMapper calls it once for each agreement.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.checkout.SubscriptionAgreementResponse
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementDomainModel
import java.util.ArrayList
import javax.inject.Inject

class SubscriptionAgreementMapper @Inject constructor(private val agreementLinkMapper: SubscriptionAgreementLinkMapper) :
    DomainMapper<SubscriptionAgreementResponse, SubscriptionAgreementDomainModel> {
    override fun mapToDomainModel(responseModel: SubscriptionAgreementResponse?): SubscriptionAgreementDomainModel? {
        return responseModel?.let {
            // A null links list stays null, while null link entries are filtered out, so the
            // mapped list can be shorter than the response's list.
            SubscriptionAgreementDomainModel(
                key = responseModel.key,
                message = responseModel.message,
                links = responseModel.links?.mapNotNullTo(ArrayList()) { link -> agreementLinkMapper.mapToDomainModel(link) },
                hasCheckbox = responseModel.hasCheckbox,
                required = responseModel.required
            )
        }
    }
}
