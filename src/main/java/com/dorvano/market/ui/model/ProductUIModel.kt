/*
 * Holds everything one product cell shows: ready-made texts, prices, badges, flags, layout size,
 * spacing and the click, add and remove callbacks. The view type comes from a factory passed to
 * handleType, not from a stored field.
 */
package com.dorvano.market.ui.model

import com.dorvano.common.ui.viewholder.multipleviewtype.MultipleViewTypeModel
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.CellAnimationState
import com.dorvano.core.ui.model.Spacing

/**
 * Defaults are empty strings, -1 for status, type and displayType, and false flags. Only
 * productCellAnimated and cellAnimationState can change after construction. Being a data class,
 * equality includes the lambdas, which compare by reference.
 */
data class ProductUIModel(
    val id: String = "",
    val squareThumbnailURL: String = "",
    val status: Int = -1,
    val type: Int = -1,
    val isWeightOptionsPickerAvailable: Boolean = false,
    val showUnitCountText: Boolean = false,
    val orderCount: Int = 0,
    var productCellAnimated: Boolean = false,
    val productButtonsDisabled: Boolean = false,
    val priceText: String = "",
    val struckPriceText: String = "",
    val price: Double = 0.0,
    val unitPrice: Double = 0.0,
    val unitPriceText: String = "",
    val shortName: String = "",
    val isFavorite: Boolean = false,
    val shortDescription: String = "",
    val countText: String = "",
    val displayType: Int = -1,
    val orderUnit: String = "",
    val category: String = "",
    val categoryIds: List<String> = listOf(),
    val subCategoryIds: List<String> = listOf(),
    val badgeImages: List<BadgeImagesUIModel> = listOf(),
    val discountBadgeText: String = "",
    val showSponsoredBadge: Boolean = false,
    val viewType: ProductViewType = ProductViewType.Small,
    var cellAnimationState: CellAnimationState? = null,
    val spacing: Spacing = Spacing(),
    val clickAction: () -> Unit = {},
    val addAction: () -> Unit = {},
    val removeAction: () -> Unit = {},
) : UIModel, MultipleViewTypeModel<ProductUIModel> {
    // Count text followed by the order unit, when one is set.
    val countWithUnit: String
        get() = when {
            // With countText "3" and orderUnit "kg" this gives "3 kg"; with an empty unit it gives
            // "3", with no trailing space.
            orderUnit.isEmpty() -> countText
            else -> "$countText $orderUnit"
        }

    // Passes itself to the factory, so the factory picks the view type number.
    override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<ProductUIModel>): Int = viewHolderTypeFactory.type(this)
}
