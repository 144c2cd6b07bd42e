/*
 * Carries subscription details as a ResponseModel; every field is a nullable, mutable var, so
 * callers must handle absent values.
 */
package com.dorvano.subscription.data.model.response.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionSubscribeResponse(
        var getirId: String?,
        var nextRenewalDate: Long?,
        var packageId: String?,
        var period: String?,
        var startedAt: Long?,
        var status: String?,
        var typeCode: String?
) : ResponseModel
