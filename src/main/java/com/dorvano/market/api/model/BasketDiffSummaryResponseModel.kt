/*
 * Parcelable basket diff data: optional products and component metadata plus source and
 * destination domain type codes, all nullable.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketDiffSummaryResponseModel(
        val products: List<MarketProductBO>?,
        val componentMetaData: ComponentMetaData?,
        val sourceDomainType: Int?,
        val destinationDomainType: Int?
) : Parcelable
