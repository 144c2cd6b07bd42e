/*
 * Groups the reasons, confirmation and success parts of a cancellation survey with a title; each
 * part may be null.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionCancellationSurveyDomainModel(
    val cancellationReasonsInfo: CancellationReasonsDomainModel?,
    val cancellationSuccessInfo: CancellationSuccessDomainModel?,
    val cancellationConfirmationInfo: CancellationConfirmationDomainModel?,
    val title: String?,
) : DomainModel
