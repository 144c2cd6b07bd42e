/*
 * Describes one method within a mixed payment as a parcelable value.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only balance is a var and can change after construction; the texts default to null and both
 * flags to false.
 */
@Parcelize
data class MixedPayment(
    val method: Int,
    var balance: Double,
    val description: String? = null,
    val balanceText: String? = null,
    val isEnabled: Boolean = false,
    val isSelectable: Boolean = false

) : Parcelable
