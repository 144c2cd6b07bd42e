/*
 * Events shared around the fresh product picker. The single case asks for the picker bottom sheet
 * to be shown for a product together with its count change.
 */
package com.dorvano.market.feature.favoriteproducts

import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO

sealed class FreshProductPickerSharedModel {
    data class OnShowFreshProductPickerBottomSheet(
        val marketProductCountChangeModel: MarketProductCountChangeModel,
        val marketProductBO: MarketProductBO
    ) : FreshProductPickerSharedModel()
}
