/*
 * Carries one category for display: texts, image, product count, subcategories, flags, deeplink
 * action, optional tooltip and badge, and a click callback. As a MultipleViewTypeModel it lets an
 * adapter get its view holder type through handleType.
 */
package com.dorvano.market.ui.model

import com.dorvano.common.ui.viewholder.multipleviewtype.MultipleViewTypeModel
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.BadgeInfoBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.ui.model.Spacing

/**
 * The var fields can change after creation, which changes this data class's equality and hash, and
 * flipping isReadyBasketCategory also changes CategoryGrid equality.
 */
data class CategoryUIModel(
    val id: String,
    val name: String,
    val picURL: String,
    val viewType: CategoryViewType,
    val productCount: Int,
    val productCountText: String,
    val slug: String,
    val subCategories: List<SubCategoryUIModel>,
    val isCustomCategory: Boolean,
    val showWhiteBackground: Boolean,
    val spacing: Spacing = Spacing(),
    val action: DeeplinkActionBO?,
    var tooltipData: MarketCategoryBO.CategoryTooltipData?,
    var badgeInfo: BadgeInfoBO?,
    val clickAction: () -> Unit = {},
    val isCategoryRedesignedGMoreFullBackground: Boolean,
    var isReadyBasketCategory: Boolean = false,
) : MultipleViewTypeModel<CategoryUIModel> {

    // The factory, not this model, picks the type number; this only passes itself in.
    override fun handleType(viewHolderTypeFactory: ViewHolderTypeFactory<CategoryUIModel>): Int {
        return viewHolderTypeFactory.type(this)
    }
}
