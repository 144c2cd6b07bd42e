/*
 * Holds the image URL, main text, sub text and single button label for the cancellation success
 * page.
 */
package com.dorvano.subscription.ui.model.cancellation

import com.dorvano.commonlibrary.domain.model.UIModel

data class CancellationSuccessPageInfo(
    val imageUrl: String,
    val mainText: String,
    val positiveButton: String,
    val subText: String,
) : UIModel
