/*
 * Groups the list of cancellation reasons with the main text, the feedback text and two button
 * labels for the reasons page.
 */
package com.dorvano.subscription.ui.model.cancellation

import com.dorvano.commonlibrary.domain.model.UIModel

data class CancellationReasonsPageInfo(
    val cancellationReasons: List<CancellationReason>,
    val mainText: String,
    val feedbackText: String,
    val negativeButton: String,
    val positiveButton: String,
) : UIModel
