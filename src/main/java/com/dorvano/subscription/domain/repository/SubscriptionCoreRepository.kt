/*
 * Declares five suspending core-content reads, one each for benefits, savings, FAQs, init data and
 * page info. None takes an argument, and each returns its own domain model wrapped in Resource and
 * DomainDetail.
 */
package com.dorvano.subscription.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.subscription.domain.model.core.SavingsDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionBenefitsDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionFAQsDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionInitDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionPageInfoDomainModel

interface SubscriptionCoreRepository {
    suspend fun getBenefits(): Resource<DomainDetail<SubscriptionBenefitsDomainModel>>
    suspend fun getSavings(): Resource<DomainDetail<SavingsDomainModel>>
    suspend fun getFAQs(): Resource<DomainDetail<SubscriptionFAQsDomainModel>>
    /**
     * Takes no arguments, so any context it needs must reach the implementation some other way.
     */
    suspend fun getCoreInit(): Resource<DomainDetail<SubscriptionInitDomainModel>>
    suspend fun getPageInfo(): Resource<DomainDetail<SubscriptionPageInfoDomainModel>>
}
