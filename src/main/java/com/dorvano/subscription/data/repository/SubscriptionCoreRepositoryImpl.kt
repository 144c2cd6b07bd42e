/*
 * Fetches subscription screen content from the remote data source and turns each response into a
 * domain model. Every method makes one remote call, then passes the result to mapToDomainResource
 * with the matching mapper's mapToDomainModel, so the Resource wrapper is kept and only its
 * payload is mapped. The methods share no state and need no call order. Nothing is cached in this
 * class, so each call asks the data source again.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.extensions.mapToDomainResource
import com.dorvano.subscription.data.mapper.core.SavingsMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionBenefitsMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionFAQsMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionInitMapper
import com.dorvano.subscription.data.mapper.core.SubscriptionPageInfoMapper
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource
import com.dorvano.subscription.domain.model.core.SavingsDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionBenefitsDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionFAQsDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionInitDomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionPageInfoDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionCoreRepository
import javax.inject.Inject

/**
 * Each injected mapper serves exactly one method below, so changing a mapper changes only that
 * method's domain output.
 */
class SubscriptionCoreRepositoryImpl @Inject constructor(
    private val remoteDataSource: SubscriptionRemoteDataSource,
    private val initMapper: SubscriptionInitMapper,
    private val pageInfoMapper: SubscriptionPageInfoMapper,
    private val savingsMapper: SavingsMapper,
    private val faqMapper: SubscriptionFAQsMapper,
    private val benefitsMapper : SubscriptionBenefitsMapper
) : SubscriptionCoreRepository {

    /**
     * The mapper is passed as a function reference. How a failed or loading Resource is carried
     * through is left to mapToDomainResource.
     */
    override suspend fun getSavings(): Resource<DomainDetail<SavingsDomainModel>> =
        remoteDataSource.getLandingSavings().mapToDomainResource(savingsMapper::mapToDomainModel)

    /**
     * Benefits follow the same fetch-then-map pattern as savings.
     */
    override suspend fun getBenefits(): Resource<DomainDetail<SubscriptionBenefitsDomainModel>> =
        remoteDataSource.getBenefits().mapToDomainResource(benefitsMapper::mapToDomainModel)

    /**
     * The init payload is mapped by initMapper, not pageInfoMapper.
     */
    override suspend fun getCoreInit(): Resource<DomainDetail<SubscriptionInitDomainModel>> =
        remoteDataSource.getCoreInit().mapToDomainResource(initMapper::mapToDomainModel)

    /**
     * FAQs are mapped by faqMapper.
     */
    override suspend fun getFAQs(): Resource<DomainDetail<SubscriptionFAQsDomainModel>> =
        remoteDataSource.getFAQs().mapToDomainResource(faqMapper::mapToDomainModel)

    /**
     * The page info payload is mapped by pageInfoMapper.
     */
    override suspend fun getPageInfo(): Resource<DomainDetail<SubscriptionPageInfoDomainModel>> =
        remoteDataSource.getPageInfo().mapToDomainResource(pageInfoMapper::mapToDomainModel)

}
