/*
 * Holds a nullable success flag, allowing an unset state besides true and false.
 */
package com.dorvano.moov.rate.impl.domain.model

data class MoovSendRentRatingFeedbackUIModel(
    val isSuccess: Boolean?
)
