/*
 * Converts an agreement-info response into its domain model, delegating each agreement entry to
 * SubscriptionAgreementMapper.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.checkout.SubscriptionAgreementInfoResponse
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementInfoDomainModel
import java.util.ArrayList
import javax.inject.Inject

class SubscriptionAgreementInfoMapper @Inject constructor(private val agreementMapper: SubscriptionAgreementMapper)
    : DomainMapper<SubscriptionAgreementInfoResponse, SubscriptionAgreementInfoDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionAgreementInfoResponse?): SubscriptionAgreementInfoDomainModel? {
        return responseModel?.let {
            // A null response yields null and a null agreements list stays null, while entries the
            // agreement mapper turns into null are dropped, so a list of two entries with one null
            // becomes a one-element ArrayList.
            SubscriptionAgreementInfoDomainModel(
                agreements = responseModel.agreements?.mapNotNullTo(ArrayList()) { agreement -> agreementMapper.mapToDomainModel(agreement) })
        }
    }
}
