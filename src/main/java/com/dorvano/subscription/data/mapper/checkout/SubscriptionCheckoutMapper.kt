/*
 * Builds the checkout domain model from a checkout response by handing each nested section to its
 * own injected mapper: agreement info, payment detail info, payment detail page info and each
 * client payment error. The payment type warning is copied as is, so this class only composes the
 * results of those mappers.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.checkout.SubscriptionCheckoutResponse
import com.dorvano.subscription.domain.model.checkout.SubscriptionCheckoutDomainModel
import java.util.ArrayList
import javax.inject.Inject

class SubscriptionCheckoutMapper @Inject constructor(
    private val agreementInfoMapper: SubscriptionAgreementInfoMapper,
    private val paymentDetailInfoMapper: SubscriptionPaymentDetailInfoMapper,
    private val paymentDetailPageInfoMapper: SubscriptionPaymentDetailPageInfoMapper,
    private val subscriptionClientPaymentErrorMapper: SubscriptionClientPaymentErrorMapper
) :
    DomainMapper<SubscriptionCheckoutResponse, SubscriptionCheckoutDomainModel> {
    override fun mapToDomainModel(responseModel: SubscriptionCheckoutResponse?): SubscriptionCheckoutDomainModel? {
        return responseModel?.let {
            // Each nested mapper is called with a possibly null section and returns null for it,
            // so a missing section leaves that field null; a missing error list stays null rather
            // than empty, and errors that map to null are dropped.
            SubscriptionCheckoutDomainModel(
                agreementInfo = agreementInfoMapper.mapToDomainModel(responseModel.agreementInfo),
                paymentDetailInfo = paymentDetailInfoMapper.mapToDomainModel(responseModel.paymentDetailInfo),
                paymentDetailPageInfo = paymentDetailPageInfoMapper.mapToDomainModel(responseModel.paymentDetailPageInfo),
                paymentTypeWarning = responseModel.paymentTypeWarning,
                clientPaymentErrors = responseModel.clientPaymentErrors?.mapNotNullTo(ArrayList()) { clientPaymentError -> subscriptionClientPaymentErrorMapper.mapToDomainModel(clientPaymentError) }
            )
        }
    }
}
