/*
 * Bridges the subscription-management domain interface to the remote data source. Every method
 * makes exactly one SubscriptionRemoteDataSource call, then passes the result to
 * mapToDomainResource with a lambda that builds the domain model from the payload it receives.
 * Write operations first build a request body from use-case parameters through a request mapper
 * called on its type name. Response mappers are instead injected through the constructor. The
 * class holds no mutable state, so its suspend methods are independent and need no call order.
 */
package com.dorvano.subscription.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.commonlibrary.extensions.mapToDomainResource
import com.dorvano.subscription.data.mapper.checkout.SubscriptionUpdateSelectedCardRequestMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSubscribeMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSubscriptionRequestMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionCancelSurveyMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionGetPaymentDetailToChangeMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionManageMemberMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionProfileInfoMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionRenewSubscriptionMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionRenewSubscriptionRequestMapper
import com.dorvano.subscription.data.mapper.management.SubscriptionUpdateBillingAddressRequestMapper
import com.dorvano.subscription.data.remote.datasource.SubscriptionRemoteDataSource
import com.dorvano.subscription.domain.model.base.SubscriptionBaseDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionCancelSubscribeDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionCancellationSurveyDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionGetPaymentDetailToChangeDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionManageMemberDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionProfileInfoDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionRenewSubscriptionDomainModel
import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository
import com.dorvano.subscription.domain.usecase.management.CancelSubscriptionUseCase
import com.dorvano.subscription.domain.usecase.management.RenewSubscriptionUseCase
import com.dorvano.subscription.domain.usecase.management.UpdateBillingAddressUseCase
import com.dorvano.subscription.domain.usecase.management.UpdateSelectedCardUseCase

import javax.inject.Inject

/**
 * Only the reads, the renewal and the cancellation get an injected response mapper; the card and
 * billing-address updates build their result directly and need none.
 */
class SubscriptionManagementRepositoryImpl @Inject constructor(
    private val remoteDataSource: SubscriptionRemoteDataSource,
    private val profileInfoMapper: SubscriptionProfileInfoMapper,
    private val subscriptionManageMemberMapper: SubscriptionManageMemberMapper,
    private val subscriptionCancelSubsMapper: SubscriptionCancelSubscribeMapper,
    private val subscriptionGetPaymentDetailToChangeMapper: SubscriptionGetPaymentDetailToChangeMapper,
    private val subscriptionRenewSubscriptionMapper: SubscriptionRenewSubscriptionMapper,
    private val subscriptionCancelSurveyMapper: SubscriptionCancelSurveyMapper,
) : SubscriptionManagementRepository {

    /**
     * Takes no input and delegates the payload conversion to subscriptionCancelSurveyMapper inside
     * the mapToDomainResource lambda.
     */
    override suspend fun getCancellationSurvey(): Resource<DomainDetail<SubscriptionCancellationSurveyDomainModel>> {
        return remoteDataSource.getCancellationSurveyInfo().mapToDomainResource {
            subscriptionCancelSurveyMapper.mapToDomainModel(it)
        }
    }

    /**
     * The request body comes from SubscriptionUpdateSelectedCardRequestMapper, which is referenced
     * statically. The lambda ignores its argument and returns a new empty
     * SubscriptionBaseDomainModel, so this call brings back no fields from the response payload.
     */
    override suspend fun updateSelectedCard(body: UpdateSelectedCardUseCase.SubscriptionUpdateSelectedCardParams): Resource<DomainDetail<SubscriptionBaseDomainModel>> {
        val reqBody = SubscriptionUpdateSelectedCardRequestMapper.toRequestBody(body)
        return remoteDataSource.updateSelectedCard(reqBody).mapToDomainResource {
            SubscriptionBaseDomainModel()
        }
    }

    /**
     * The request body is built inline as the argument to the remote call, and the response is
     * converted by subscriptionRenewSubscriptionMapper. This is the same shape as
     * cancelSubscription, written without a local variable.
     */
    override suspend fun renewSubscription(body: RenewSubscriptionUseCase.Params): Resource<DomainDetail<SubscriptionRenewSubscriptionDomainModel>> {
        return remoteDataSource.renewSubscription(
            SubscriptionRenewSubscriptionRequestMapper.toBody(body)
        )
            .mapToDomainResource {
                subscriptionRenewSubscriptionMapper.mapToDomainModel(it)
            }
    }

    /**
     * The local value holds the request body produced from the use-case params, despite its name,
     * and that body is what the remote cancel call receives.
     */
    override suspend fun cancelSubscription(body: CancelSubscriptionUseCase.Params): Resource<DomainDetail<SubscriptionCancelSubscribeDomainModel>> {
        val cancelSubscriptionRequestMapper =
            SubscriptionCancelSubscriptionRequestMapper.toRequestBody(body)
        return remoteDataSource.cancelSubscription(cancelSubscriptionRequestMapper).mapToDomainResource {
            subscriptionCancelSubsMapper.mapToDomainModel(it)
        }
    }

    /**
     * Follows the updateSelectedCard pattern: it builds a body with a static request mapper, and
     * any payload becomes a fresh empty SubscriptionBaseDomainModel.
     */
    override suspend fun updateBillingAddress(body: UpdateBillingAddressUseCase.UpdateBillingAddressParams): Resource<DomainDetail<SubscriptionBaseDomainModel>> {
        val reqBody = SubscriptionUpdateBillingAddressRequestMapper.toBody(body)
        return remoteDataSource.updateBillingAddress(reqBody).mapToDomainResource {
            SubscriptionBaseDomainModel()
        }
    }

    /**
     * This parameterless read relies entirely on profileInfoMapper for the conversion from the
     * data-layer payload to SubscriptionProfileInfoDomainModel.
     */
    override suspend fun getProfileInfo(): Resource<DomainDetail<SubscriptionProfileInfoDomainModel>> {
        return remoteDataSource.getProfileInfo().mapToDomainResource {
            profileInfoMapper.mapToDomainModel(it)
        }
    }

    /**
     * This parameterless read converts the remote member-management payload with
     * subscriptionManageMemberMapper.
     */
    override suspend fun getSubscriptionManageMemberInfo(): Resource<DomainDetail<SubscriptionManageMemberDomainModel>> {
        return remoteDataSource.getSubscriptionManageMemberInfo().mapToDomainResource {
            subscriptionManageMemberMapper.mapToDomainModel(it)
        }
    }

    /**
     * This parameterless read fetches the current payment details used when changing payment,
     * converted by subscriptionGetPaymentDetailToChangeMapper.
     */
    override suspend fun getSubscriptionPaymentDetailToChange(): Resource<DomainDetail<SubscriptionGetPaymentDetailToChangeDomainModel>> {
        return remoteDataSource.getSubscriptionPaymentDetailToChange().mapToDomainResource {
            subscriptionGetPaymentDetailToChangeMapper.mapToDomainModel(it)
        }
    }
}
