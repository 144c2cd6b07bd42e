/*
 * Converts a subscription profile-info response into its domain model by handing each nested part
 * to an injected mapper. The benefit goes to the benefit mapper, the campaign and order to one
 * shared usage mapper, and the information block to the warning-info mapper. The subscription date
 * becomes a Date, and a null response yields null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.mapper.common.SubscriptionWarningInfoMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionProfileInfoResponse
import com.dorvano.subscription.domain.model.management.SubscriptionProfileInfoDomainModel
import java.util.Date
import javax.inject.Inject

class SubscriptionProfileInfoMapper @Inject constructor(
    private val usageBenefitMapper: SubscriptionUsageBenefitMapper,
    private val usageMapper: SubscriptionUsageMapper,
    private val warningInfoMapper: SubscriptionWarningInfoMapper
) :
    DomainMapper<SubscriptionProfileInfoResponse, SubscriptionProfileInfoDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionProfileInfoResponse?): SubscriptionProfileInfoDomainModel? {
        return responseModel?.let {
            SubscriptionProfileInfoDomainModel(
                usageBenefitMapper.mapToDomainModel(responseModel.benefit),
                usageMapper.mapToDomainModel(responseModel.campaign),
                usageMapper.mapToDomainModel(responseModel.order),
                Date(responseModel.subscriptionDate ?: 0L),
                warningInfoMapper.mapToDomainModel(responseModel.information),
            )
        }
    }
}
