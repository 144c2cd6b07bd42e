/*
 * Pairs a nullable fee label with its fee text, both as strings.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetirMergeCheckoutFeeItemBO constructor(
    val label: String?,
    val fee: String?
) : Parcelable
