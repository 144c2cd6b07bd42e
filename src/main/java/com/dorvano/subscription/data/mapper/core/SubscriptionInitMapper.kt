/*
 * Assembles the init domain model from two sub-mappers. The info block goes through the info
 * mapper, which in turn uses the detail mapper, and the layout block goes through the layout list
 * mapper.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionInitResponse
import com.dorvano.subscription.domain.model.core.SubscriptionInitDomainModel

import javax.inject.Inject

class SubscriptionInitMapper @Inject constructor(
    private val infoMapper: SubscriptionInfoMapper,
    private val layoutListMapper: SubscriptionLayoutListMapper,
) : DomainMapper<SubscriptionInitResponse, SubscriptionInitDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionInitResponse?): SubscriptionInitDomainModel? {
        // Arguments are positional, so their order must match the domain model constructor: info
        // first, then layout. A null response returns null.
        return responseModel?.run {
            SubscriptionInitDomainModel(
                infoMapper.mapToDomainModel(info),
                layoutListMapper.mapToDomainModel(layout)
            )
        }
    }
}
