/*
 * Fetches subscribe and checkout results through SubscriptionRemoteDataSource and turns each into
 * a domain resource. Each method first builds a request body, then calls the data source. It hands
 * the wrapped response to mapToDomainResource with a lambda that applies the matching injected
 * mapper. The only state is the three injected collaborators.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.extensions.mapToDomainResource
import com.dorvano.subscription.data.mapper.checkout.SubscriptionCheckoutMapper
import com.dorvano.subscription.data.mapper.checkout.SubscriptionSubscribeMapper
import com.dorvano.subscription.data.mapper.checkout.SubscriptionSubscribeRequestMapper
import com.dorvano.subscription.data.model.request.checkout.SubscriptionCheckoutBody
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource
import com.dorvano.subscription.domain.model.checkout.SubscriptionCheckoutDomainModel
import com.dorvano.subscription.domain.model.checkout.SubscriptionSubscribeDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionCheckoutRepository
import com.dorvano.subscription.domain.usecase.checkout.SubscribeUseCase
import javax.inject.Inject

class SubscriptionCheckoutRepositoryImpl @Inject constructor(
        val remoteDataSource: SubscriptionRemoteDataSource,
        val checkoutMapper: SubscriptionCheckoutMapper,
        val subscribeMapper: SubscriptionSubscribeMapper
) : SubscriptionCheckoutRepository {

    /**
     * Params may be null and are passed unchanged to the static
     * SubscriptionSubscribeRequestMapper, which decides the body. The payload is then converted by
     * subscribeMapper rather than checkoutMapper.
     */
    override suspend fun subscribe(params: SubscribeUseCase.SubscriptionSubscribedParams?): Resource<DomainDetail<SubscriptionSubscribeDomainModel>> {
        return remoteDataSource.subscribe(SubscriptionSubscribeRequestMapper.mapToSubscribedBody(params)).mapToDomainResource {
            subscribeMapper.mapToDomainModel(it)
        }
    }

    /**
     * Either argument may be null, and both go straight into the body without checks. The request
     * goes to getPaymentDetail, and checkoutMapper turns its payload into a
     * SubscriptionCheckoutDomainModel.
     */
    override suspend fun getCheckout(period: String?, typeCode: String?): Resource<DomainDetail<SubscriptionCheckoutDomainModel>> {
        val body = SubscriptionCheckoutBody(period = period, typeCode = typeCode)
        return remoteDataSource.getPaymentDetail(body).mapToDomainResource {
            checkoutMapper.mapToDomainModel(it)
        }
    }
}
