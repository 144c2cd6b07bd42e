/*
 * Parcelable discount badge texts for listing, detail and basket, plus promotion applied state.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field except detailBadge is var; only the last three have defaults, with
 * promoAppliedAmount starting at 0.
 */
@Parcelize
data class DiscountBadgeInfoBO(
    var listingBadge: String?,
    val detailBadge: String?,
    var basketBadgeNonApplied: String?,
    var basketBadgeApplied: String?,
    var basketSavingBadge: String?,
    var promoId: String?,
    var isPromoApplied: Boolean?,
    var isNewlyApplied: Boolean?,
    var isNewlyUnapplied: Boolean?,
    var promoAppliedAmount : Int? = 0,
    var promoMechanicFeature : Int? = null,
    var badgeType: Int? = null
) : Parcelable
