/*
 * Pairs a list of Tag items with an optional tooltip string as one Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attributes(
    val items: List<Tag>,
    val attributeTooltip: String?
): Parcelable
