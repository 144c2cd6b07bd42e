package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The option texts shown under a product line, in display order. Null when the product has none.
 */
@Parcelize
data class FoodProductDisplayInfoBO(
    val options: ArrayList<String>? = null
) : Parcelable
