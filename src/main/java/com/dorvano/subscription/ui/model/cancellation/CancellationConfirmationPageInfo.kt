/*
 * Holds the benefit list, image URL, main text, sub text and two button labels for the
 * cancellation confirmation page, as a UIModel data class.
 */
package com.dorvano.subscription.ui.model.cancellation

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.subscription.ui.model.landing.SubscriptionBenefitUIModel

data class CancellationConfirmationPageInfo (
    val benefits: List<SubscriptionBenefitUIModel>,
    val imageUrl: String,
    val mainText: String,
    val negativeButton: String,
    val positiveButton: String,
    val subText: String,
) : UIModel
