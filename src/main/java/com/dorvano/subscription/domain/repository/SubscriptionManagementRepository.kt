/*
 * Declares the suspending calls for managing an existing subscription: four reads with no
 * arguments (profile, member info, payment details to change, cancellation survey) and four
 * writes, each taking a parameter type nested in its matching use case. Every result is wrapped in
 * Resource and DomainDetail.
 */
package com.dorvano.subscription.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.subscription.domain.model.base.SubscriptionBaseDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionCancelSubscribeDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionCancellationSurveyDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionGetPaymentDetailToChangeDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionManageMemberDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionProfileInfoDomainModel
import com.dorvano.subscription.domain.model.management.SubscriptionRenewSubscriptionDomainModel
import com.dorvano.subscription.domain.usecase.management.CancelSubscriptionUseCase
import com.dorvano.subscription.domain.usecase.management.RenewSubscriptionUseCase
import com.dorvano.subscription.domain.usecase.management.UpdateBillingAddressUseCase
import com.dorvano.subscription.domain.usecase.management.UpdateSelectedCardUseCase

interface SubscriptionManagementRepository {
    suspend fun getProfileInfo(): Resource<DomainDetail<SubscriptionProfileInfoDomainModel>>
    suspend fun getSubscriptionManageMemberInfo(): Resource<DomainDetail<SubscriptionManageMemberDomainModel>>
    suspend fun getSubscriptionPaymentDetailToChange(): Resource<DomainDetail<SubscriptionGetPaymentDetailToChangeDomainModel>>
    /**
     * Returns the survey data only; the cancellation itself is the separate cancelSubscription
     * call.
     */
    suspend fun getCancellationSurvey(): Resource<DomainDetail<SubscriptionCancellationSurveyDomainModel>>
    /**
     * The card update and the billing-address update both return the shared
     * SubscriptionBaseDomainModel rather than a model of their own.
     */
    suspend fun updateSelectedCard(body: UpdateSelectedCardUseCase.SubscriptionUpdateSelectedCardParams): Resource<DomainDetail<SubscriptionBaseDomainModel>>
    suspend fun updateBillingAddress(body: UpdateBillingAddressUseCase.UpdateBillingAddressParams): Resource<DomainDetail<SubscriptionBaseDomainModel>>
    /**
     * Takes the Params type nested in CancelSubscriptionUseCase and returns a dedicated
     * cancellation model.
     */
    suspend fun cancelSubscription(body: CancelSubscriptionUseCase.Params): Resource<DomainDetail<SubscriptionCancelSubscribeDomainModel>>
    /**
     * Follows the same shape as cancel: a use-case Params body goes in and a dedicated renewal
     * model comes out.
     */
    suspend fun renewSubscription(body: RenewSubscriptionUseCase.Params): Resource<DomainDetail<SubscriptionRenewSubscriptionDomainModel>>
}
