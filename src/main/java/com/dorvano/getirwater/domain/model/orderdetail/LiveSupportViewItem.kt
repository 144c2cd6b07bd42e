/*
 * Pairs an optional RatingPrompt with a non-null Long timeout value.
 */
package com.dorvano.getirwater.domain.model.orderdetail

import com.dorvano.support.domain.model.prompt.RatingPrompt

data class LiveSupportViewItem(
    val liveSupport: RatingPrompt?,
    val liveSupportTimeout: Long
)
