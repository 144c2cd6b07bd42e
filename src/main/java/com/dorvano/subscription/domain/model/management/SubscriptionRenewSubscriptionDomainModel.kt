/*
 * Carries a subscription renewal's identifiers, timing, status and an optional success popup as
 * one DomainModel.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.subscription.domain.model.common.SubscriptionSuccessPopupDomainModel

/**
 * All fields are nullable, and the two Long timing fields carry no unit or time zone in this
 * class.
 */
data class SubscriptionRenewSubscriptionDomainModel(
        val getirId: String?,
        val nextRenewalDate: Long?,
        val packageId: String?,
        val period: String?,
        val startedAt: Long?,
        val status: String?,
        val successPopup: SubscriptionSuccessPopupDomainModel?
) : DomainModel
