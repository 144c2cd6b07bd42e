/*
 * Parcelable list of MarketProductBO items with a button label; both default to null when omitted.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Substitution(
        val products: ArrayList<MarketProductBO>? = null,
        val buttonText: String? = null
) : Parcelable
