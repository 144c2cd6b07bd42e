/*
 * Tells a RecyclerView's DiffUtil whether two entries of the mixed-type home list are the same
 * entry and whether the shown contents changed. Both methods match on the runtime types of the old
 * and new item together. A pair of different types, or a type that is not listed, falls to else
 * and returns false, so DiffUtil treats it as a replacement. DiffUtil calls areItemsTheSame first
 * and only asks areContentsTheSame about pairs it has already matched, so each type's identity
 * check and content check should be read and changed together.
 */
package com.dorvano.market.feature.home.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.dorvano.common.feature.dynamiccard.DynamicCardsBO
import com.dorvano.common.ui.model.ActiveOrderUIModel
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.feature.activeOrders.model.NewActiveOrderUIModel
import com.dorvano.market.feature.recipe.model.RecipeItemListUIModel
import com.dorvano.market.ui.model.CategoryGrid
import com.dorvano.market.ui.model.CategoryUIModel
import com.dorvano.market.ui.model.DividerItem
import com.dorvano.market.ui.model.Heading
import com.dorvano.market.ui.model.HeadingWithAction
import com.dorvano.market.ui.model.MiniBannerUIModel
import com.dorvano.market.ui.model.ProductUIModel
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import com.dorvano.market.ui.model.SearchBarUIModel

/**
 * Compares items by type and key fields that might change.
 */
@StabilityInferred(parameters = 0b1)
class HomeItemCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Decides whether an already matched item needs rebinding; true leaves the row untouched. Most
     * branches compare only one or two fields, so changes in the other fields of that type produce
     * no update.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            newItem is MarketCategoryBO && oldItem is MarketCategoryBO -> {
                // Only name and picture URL count, so a category whose other fields change keeps
                // its old binding.
                newItem.name == oldItem.name && newItem.picURL == oldItem.picURL
            }

            newItem is ProductUIModel && oldItem is ProductUIModel -> {
                // Uses the model's equals, so any difference it detects triggers a rebind.
                newItem == oldItem
            }

            newItem is RecommendedItemListUIModel && oldItem is RecommendedItemListUIModel -> {
                newItem.products == oldItem.products
            }

            newItem is ActiveOrderUIModel && oldItem is ActiveOrderUIModel -> {
                newItem.orders == oldItem.orders
            }

            newItem is DynamicCardsBO && oldItem is DynamicCardsBO -> {
                newItem.dynamicCardsList == oldItem.dynamicCardsList
            }

            newItem is RecipeItemListUIModel && oldItem is RecipeItemListUIModel -> {
                newItem.recipes == oldItem.recipes
            }

            newItem is MiniBannerUIModel && oldItem is MiniBannerUIModel -> {
                // Reaches through bannerListModel, so only the banner list inside it is compared.
                newItem.bannerListModel.bannerList == oldItem.bannerListModel.bannerList
            }

            newItem is NewActiveOrderUIModel && oldItem is NewActiveOrderUIModel -> {
                newItem.data == oldItem.data
            }

            newItem is CategoryGrid && oldItem is CategoryGrid -> {
                newItem.categories == oldItem.categories
            }

            newItem is SearchBarUIModel && oldItem is SearchBarUIModel -> {
                newItem.hint == oldItem.hint
            }

            newItem is Heading && oldItem is Heading -> {
                newItem.title == oldItem.title
            }

            newItem is HeadingWithAction && oldItem is HeadingWithAction -> {
                newItem.title == oldItem.title
            }

            newItem is DividerItem && oldItem is DividerItem -> {
                newItem.spacing == oldItem.spacing
            }

            // Placeholders carry nothing to compare, so two of them never need a rebind.
            newItem is NoItemBO && oldItem is NoItemBO -> {
                true
            }

            newItem is DummyItemBO && oldItem is DummyItemBO -> {
                true
            }

            else -> false
        }
    }

    /**
     * Decides whether old and new are the same entry, so DiffUtil can keep or move the row instead
     * of removing and inserting it. Types with an id match on id, HeadingWithAction and
     * SearchBarUIModel match on their action values, and several list-like models match only when
     * the whole object is equal.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            newItem is MarketCategoryBO && oldItem is MarketCategoryBO -> {
                newItem.id == oldItem.id
            }

            newItem is ProductUIModel && oldItem is ProductUIModel -> {
                newItem.id == oldItem.id
            }

            // CategoryUIModel has no branch in areContentsTheSame, so a matched pair falls to its
            // else and is always rebound.
            newItem is CategoryUIModel && oldItem is CategoryUIModel -> {
                newItem.id == oldItem.id
            }

            newItem is HeadingWithAction && oldItem is HeadingWithAction -> {
                // Two headings with the same action but different titles count as one entry, and
                // areContentsTheSame then sees the title change and rebinds.
                newItem.action == oldItem.action
            }

            newItem is SearchBarUIModel && oldItem is SearchBarUIModel -> {
                newItem.clickAction == oldItem.clickAction
            }

            newItem is RecommendedItemListUIModel && oldItem is RecommendedItemListUIModel -> {
                newItem.id == oldItem.id
            }

            // ActiveOrderUIModel uses orders for both identity and contents. Any change
            // there is therefore handled as a removal plus an insertion, not an in-place update.
            newItem is ActiveOrderUIModel && oldItem is ActiveOrderUIModel -> {
                newItem.orders == oldItem.orders
            }

            newItem is DynamicCardsBO && oldItem is DynamicCardsBO -> {
                // Using whole-object equality as identity here and in the next branches means a
                // matched pair always passes the content check too, and any difference shows up as
                // a removal plus an insertion rather than a change.
                newItem == oldItem
            }

            newItem is RecipeItemListUIModel && oldItem is RecipeItemListUIModel -> {
                newItem == oldItem
            }

            newItem is MiniBannerUIModel && oldItem is MiniBannerUIModel -> {
                newItem == oldItem
            }

            newItem is NewActiveOrderUIModel && oldItem is NewActiveOrderUIModel -> {
                newItem == oldItem
            }

            newItem is CategoryGrid && oldItem is CategoryGrid -> {
                oldItem == newItem
            }

            // These four types match by type alone. For example, two headings with different
            // titles are the same entry, and the title change is left to areContentsTheSame.
            newItem is NoItemBO && oldItem is NoItemBO -> {
                true
            }

            newItem is DummyItemBO && oldItem is DummyItemBO -> {
                true
            }

            newItem is DividerItem && oldItem is DividerItem -> {
                true
            }

            newItem is Heading && oldItem is Heading -> {
                true
            }

            else -> false
        }
    }
}
