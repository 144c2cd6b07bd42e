/*
 * Turns domain agreement info into its UI model by handing each agreement to
 * SubscriptionAgreementUIMapper, which in turn maps that agreement's links; a null input yields
 * null.
 */
package com.dorvano.subscription.ui.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementInfoDomainModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementInfoUIModel
import javax.inject.Inject

class SubscriptionAgreementInfoUIMapper @Inject constructor(
    private val agreementMapper: SubscriptionAgreementUIMapper
) : DomainToUIMapper<SubscriptionAgreementInfoDomainModel, SubscriptionAgreementInfoUIModel> {
    override fun mapToUIModel(
        domainModel: SubscriptionAgreementInfoDomainModel?
    ): SubscriptionAgreementInfoUIModel? = domainModel?.run {
        SubscriptionAgreementInfoUIModel(
            agreements = agreements?.mapNotNull(agreementMapper::mapToUIModel)
        )
    }
}
