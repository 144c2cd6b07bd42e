/*
 * Carries one past order as display-ready text, styled product names and status badges.
 */
package com.dorvano.water.temp.domain.model.previousorder

import android.text.SpannableStringBuilder
import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Rating and repeat fields are var, so equals and hashCode change with them.
 */
data class PreviousOrderItemUIModel(
    val id: String,
    val brandImage: String,
    val brandName: String,
    val formattedPaymentDate: String,
    val totalPrice: String,
    var isRateable: Boolean,
    var isRepeatable: Boolean,
    var userRatingVal: Int,
    val spannableProductNames: SpannableStringBuilder,
    val badges: List<StatusBadgeUIModel>
) : UIModel
