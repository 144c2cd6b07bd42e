/*
 * Holds a cancellation survey's optional reasons, confirmation and success sections plus a title;
 * since any of these may be null, callers must check each part.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionCancellationSurveyInfoResponse(
    val cancellationReasonsInfo: CancellationReasonsResponse?,
    val cancellationSuccessInfo: CancellationSuccessResponse?,
    val cancellationConfirmationInfo: CancellationConfirmationResponse?,
    val title: String?
) : ResponseModel
