/*
 * Assembles the membership management UI model by handing each nested section to its own injected
 * mapper: billing address, card info, plan, unsubscribe warning popup, warning info and agreement
 * detail, plus the list of client payment errors. Each child mapper receives the possibly null
 * domain section and may return null, so every section of the result can be null independently of
 * the others. The cancellable and refundable flags are copied as they are.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionManageMemberDomainModel
import com.dorvano.subscription.ui.mapper.checkout.SubscriptionAgreementLinkUIMapper
import com.dorvano.subscription.ui.mapper.checkout.SubscriptionClientPaymentErrorUIMapper
import com.dorvano.subscription.ui.mapper.common.SubscriptionInformationUIMapper
import com.dorvano.subscription.ui.model.management.SubscriptionManageMemberUIModel
import javax.inject.Inject

/**
 * All seven collaborators are constructor-injected, so the injection graph must provide each of
 * them, including the checkout and common mappers.
 */
class SubscriptionManageMemberUIMapper @Inject constructor(
    private val subscriptionBillingAddressUIMapper: SubscriptionBillingAddressUIMapper,
    private val subscriptionCardInfoUIMapper: SubscriptionCardInfoUIMapper,
    private val subscriptionPlanUIMapper: SubscriptionPlanUIMapper,
    private val subscriptionUnsubscribeWarningPopupUIMapper: SubscriptionUnsubscribeWarningPopupUIMapper,
    private val subscriptionInformationUIMapper: SubscriptionInformationUIMapper,
    private val subscriptionAgreementUIMapper: SubscriptionAgreementLinkUIMapper,
    private val subscriptionClientPaymentErrorUIMapper: SubscriptionClientPaymentErrorUIMapper
) : DomainToUIMapper<SubscriptionManageMemberDomainModel, SubscriptionManageMemberUIModel> {

    override fun mapToUIModel(domainModel: SubscriptionManageMemberDomainModel?): SubscriptionManageMemberUIModel? {
        return domainModel?.let {
            // mapNotNull drops errors that the child mapper turns into null, so three domain
            // errors with one null result give a two-item list. A null error list stays null
            // rather than becoming empty.
            val clientPaymentErrors = domainModel.clientPaymentErrors?.mapNotNull {
                subscriptionClientPaymentErrorUIMapper.mapToUIModel(it)
            }
            SubscriptionManageMemberUIModel(
                billingAddress = subscriptionBillingAddressUIMapper.mapToUIModel(domainModel.billingAddress),
                cardInfo = subscriptionCardInfoUIMapper.mapToUIModel(domainModel.cardInfo),
                subscriptionPlan = subscriptionPlanUIMapper.mapToUIModel(domainModel.subscriptionPlan),
                unsubscribeWarningPopup = subscriptionUnsubscribeWarningPopupUIMapper
                    .mapToUIModel(domainModel.unsubscribeWarningPopup),
                warningInfo = subscriptionInformationUIMapper.mapToUIModel(domainModel.warningInfo),
                agreementDetail = subscriptionAgreementUIMapper.mapToUIModel(domainModel.agreementDetail),
                cancellable = domainModel.cancellable,
                refundable = domainModel.refundable,
                clientPaymentErrors = clientPaymentErrors
            )
        }
    }


}
