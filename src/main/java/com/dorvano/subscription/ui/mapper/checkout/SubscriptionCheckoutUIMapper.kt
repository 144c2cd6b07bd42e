/*
 * Builds the checkout UI model from the checkout domain model by passing each nested part to its
 * own injected mapper. The payment type warning is copied as it is. Any nested mapper may return
 * null, and the UI model receives that null.
 */
package com.dorvano.subscription.ui.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.checkout.SubscriptionCheckoutDomainModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionCheckoutUIModel
import javax.inject.Inject

class SubscriptionCheckoutUIMapper @Inject constructor(
    private val agreementInfoMapper: SubscriptionAgreementInfoUIMapper,
    private val paymentDetailInfoMapper: SubscriptionPaymentDetailInfoUIMapper,
    private val paymentDetailPageInfoMapper: SubscriptionPaymentDetailPageInfoUIMapper,
    private val subscriptionClientPaymentErrorUIMapper: SubscriptionClientPaymentErrorUIMapper
) : DomainToUIMapper<SubscriptionCheckoutDomainModel, SubscriptionCheckoutUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionCheckoutDomainModel?): SubscriptionCheckoutUIModel? =
        domainModel?.run {
            SubscriptionCheckoutUIModel(
                agreementList = agreementInfoMapper.mapToUIModel(domainModel.agreementInfo),
                paymentDetailInfo = paymentDetailInfoMapper.mapToUIModel(domainModel.paymentDetailInfo),
                paymentDetailPageInfo = paymentDetailPageInfoMapper.mapToUIModel(domainModel.paymentDetailPageInfo),
                paymentTypeWarning = paymentTypeWarning,
                clientPaymentErrors = clientPaymentErrors?.mapNotNull(subscriptionClientPaymentErrorUIMapper::mapToUIModel)
            )
        }
}
