/*
 * Maps one domain agreement to its UI model, copying key, message and the two checkbox flags
 * unchanged and delegating each link to SubscriptionAgreementLinkUIMapper;
 * SubscriptionAgreementInfoUIMapper calls it once per agreement, and a null input yields null.
 */
package com.dorvano.subscription.ui.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementDomainModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementUIModel
import javax.inject.Inject

class SubscriptionAgreementUIMapper @Inject constructor(
    private val agreementLinkMapper: SubscriptionAgreementLinkUIMapper
) : DomainToUIMapper<SubscriptionAgreementDomainModel, SubscriptionAgreementUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionAgreementDomainModel?): SubscriptionAgreementUIModel? =
        domainModel?.run {
            SubscriptionAgreementUIModel(
                key = key,
                message = message,
                links = links?.mapNotNull(agreementLinkMapper::mapToUIModel),
                hasCheckbox = hasCheckbox,
                required = required
            )
        }
}
