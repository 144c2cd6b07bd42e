/*
 * Parcelable page with an id, picture URL and product list, all non-null and empty by default.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MixAndMatchDealPageBO(
        val id: String = "",
        val picURL: String = "",
        val items: List<MarketProductBO> = ArrayList()
) : Parcelable
