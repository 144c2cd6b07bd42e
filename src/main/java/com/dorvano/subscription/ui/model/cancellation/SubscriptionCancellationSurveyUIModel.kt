/*
 * Bundles the reasons, success and confirmation page info with a title into one survey model.
 */
package com.dorvano.subscription.ui.model.cancellation

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Every field is nullable, so a consumer must handle any page or the title being absent.
 */
data class SubscriptionCancellationSurveyUIModel(
    val cancellationReasonsInfo: CancellationReasonsPageInfo?,
    val cancellationSuccessInfo: CancellationSuccessPageInfo?,
    val cancellationConfirmationInfo: CancellationConfirmationPageInfo?,
    val title: String?,
) : UIModel
