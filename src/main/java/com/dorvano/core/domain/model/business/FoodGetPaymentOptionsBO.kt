/*
 * Parcelable holder of payment type and page id; reason defaults to null and activeService to 0.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodGetPaymentOptionsBO(
    val paymentType: Int,
    val pageId: Int,
    val reason: String? = null,
    val activeService: Int = 0
) : Parcelable
