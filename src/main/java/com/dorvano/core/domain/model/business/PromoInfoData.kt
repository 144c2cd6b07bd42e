/*
 * Parcelable promo amounts record; only promoAppliedAmount can be reassigned after construction.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

 @Parcelize
 data class PromoInfoData (
     val id: String?,
     var promoAppliedAmount: Int?,
     val discountedPrice: Int?
 ) : Parcelable
