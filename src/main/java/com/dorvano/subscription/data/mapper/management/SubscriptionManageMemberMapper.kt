/*
 * Builds the manage-membership domain model by handing each nested part of the response to its own
 * injected mapper and gathering the results. The billing address, card info, plan, unsubscribe
 * warning popup, warning info and agreement detail each go to one mapper. The payment errors are
 * mapped item by item, and the cancellable and refundable flags are copied as they are. A null
 * response yields null, and a null nested part is passed straight to its mapper.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.mapper.checkout.SubscriptionAgreementLinkMapper
import com.dorvano.subscription.data.mapper.checkout.SubscriptionClientPaymentErrorMapper
import com.dorvano.subscription.data.mapper.common.SubscriptionWarningInfoMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionManageMemberResponse
import com.dorvano.subscription.domain.model.management.SubscriptionManageMemberDomainModel
import javax.inject.Inject

class SubscriptionManageMemberMapper @Inject constructor(
        private val subscriptionBillingAddressMapper: SubscriptionBillingAddressMapper,
        private val subscriptionCardInfoMapper: SubscriptionCardInfoMapper,
        private val subscriptionPlanMapper: SubscriptionPlanMapper,
        private val subscriptionUnsubscribeWarningPopupMapper: SubscriptionUnsubscribeWarningPopupMapper,
        private val subscriptionWarningInfoMapper: SubscriptionWarningInfoMapper,
        
        private val subscriptionAgreementLinkMapper: SubscriptionAgreementLinkMapper,
        private val subscriptionClientPaymentErrorMapper: SubscriptionClientPaymentErrorMapper
) : DomainMapper<SubscriptionManageMemberResponse, SubscriptionManageMemberDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionManageMemberResponse?): SubscriptionManageMemberDomainModel? {
        return responseModel?.let {
    
            // Items whose mapping returns null are dropped, so this list can be shorter than the
            // response's. A null source list leaves this value null rather than empty.
            val mappedPaymentErrors = it.clientPaymentErrors?.mapNotNullTo(ArrayList()) { errorItem ->
                subscriptionClientPaymentErrorMapper.mapToDomainModel(errorItem)
            }
            
            // The arguments are positional, so their order must match the domain model's
            // constructor.
            SubscriptionManageMemberDomainModel(
                    subscriptionBillingAddressMapper.mapToDomainModel(it.billingAddress),
                    subscriptionCardInfoMapper.mapToDomainModel(it.cardInfo),
                    subscriptionPlanMapper.mapToDomainModel(it.subscriptionPlan),
                    subscriptionUnsubscribeWarningPopupMapper.mapToDomainModel(it.unsubscribeWarningPopup),
                    subscriptionWarningInfoMapper.mapToDomainModel(it.warningInfo),
                    it.cancellable,
                    it.refundable,
                    
                    subscriptionAgreementLinkMapper.mapToDomainModel(it.agreementDetail),
                    mappedPaymentErrors)
        }
    }
}
