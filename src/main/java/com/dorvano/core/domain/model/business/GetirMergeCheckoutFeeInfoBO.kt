/*
 * Carries a checkout fee summary of title, image URL, description and nullable fee items, and can
 * be parcelled.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * This is not a data class, so equality compares references.
 */
@Parcelize
class GetirMergeCheckoutFeeInfoBO constructor(
    val title: String?,
    val imageURL: String?,
    val description: String?,
    val layers: List<GetirMergeCheckoutFeeItemBO>?
) : Parcelable
