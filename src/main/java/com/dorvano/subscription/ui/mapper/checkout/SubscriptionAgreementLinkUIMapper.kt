/*
 * Turns a subscription agreement link from the domain layer into its UI model by copying the key,
 * title, url and html fields one for one. A null input gives a null result, so callers must handle
 * a missing link.
 */
package com.dorvano.subscription.ui.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementLinkDomainModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementLinkUIModel
import javax.inject.Inject

class SubscriptionAgreementLinkUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionAgreementLinkDomainModel, SubscriptionAgreementLinkUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionAgreementLinkDomainModel?): SubscriptionAgreementLinkUIModel? =
        domainModel?.run {
            SubscriptionAgreementLinkUIModel(
                key = key,
                title = title,
                url = url,
                html = html
            )
        }
}
