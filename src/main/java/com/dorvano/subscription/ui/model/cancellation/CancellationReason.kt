/*
 * Pairs an integer id with the display text of one cancellation reason.
 */
package com.dorvano.subscription.ui.model.cancellation

import com.dorvano.commonlibrary.domain.model.UIModel

data class CancellationReason (
    val id: Int,
    val text: String
) : UIModel
