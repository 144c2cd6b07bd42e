/*
 * Pairs a nullable numeric status code with its text, as a Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStatusBO(
    val status: Int?,
    val statusText: String?
) : Parcelable
