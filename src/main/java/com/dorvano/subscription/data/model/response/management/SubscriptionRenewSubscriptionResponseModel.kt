/*
 * Holds the result of renewing a subscription: identifiers, period and status as strings, start
 * and next renewal times as Long values, and an optional success popup.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.subscription.data.model.response.common.SubscriptionSuccessPopupResponseModel

/**
 * Every field is nullable, so callers must handle a missing status, date or popup before use.
 */
data class SubscriptionRenewSubscriptionResponseModel(
        val getirId                  : String?,
        val nextRenewalDate          : Long?,
        val packageId                : String?,
        val period                   : String?,
        val startedAt                : Long?,
        val status                   : String?,
        val successPopup             : SubscriptionSuccessPopupResponseModel?) : ResponseModel
