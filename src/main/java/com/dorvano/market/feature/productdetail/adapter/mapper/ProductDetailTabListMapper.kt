/*
 * Builds the list of tab sections for a product detail screen from a product and an optional
 * mix-and-match deal page. Each private check decides whether one section has the data it needs.
 * mapFrom runs those checks in a fixed sequence on the default dispatcher and appends a
 * view-holder model for each section that passes, then sorts the result by each model's order. The
 * checks and the section builders read the same product fields.
 */
package com.dorvano.market.feature.productdetail.adapter.mapper

import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.dorvano.market.R
import com.dorvano.market.feature.productdetail.adapter.TabbedDetailSectionAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Injected with the dispatcher used for mapping and a resource helper that supplies the
 * mix-and-match tab title.
 */
class ProductDetailTabListMapper @Inject constructor(
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher,
    private val resourceHelper: ResourceHelper
) {
    /**
     * Both content and title must pass isPresent; either one alone is not enough to show this
     * section.
     */
    private fun hasAdditionalInfos(product: MarketProductBO): Boolean {
        return product.details?.additionalInfos?.content.isPresent() &&
            product.details?.additionalInfos?.title.isPresent()
    }

    private fun hasBundleItems(product: MarketProductBO): Boolean {
        return product.details?.bundleInfo?.bundleItems.isNullOrEmpty().not()
    }

    private fun hasDescription(product: MarketProductBO): Boolean {
        return product.description.isNullOrEmpty().not()
    }

    private fun hasMixAndMatchProducts(product: MarketProductBO): Boolean {
        // Comparing with true makes a null details object or a null flag count as false.
        return product.details?.isMixAndMatchProductsAvailable == true
    }

    /**
     * Requires both title and content, in the same way as additional infos and usage.
     */
    private fun hasOfferDetails(product: MarketProductBO): Boolean {
        return product.details?.offerDetails?.title.isPresent() &&
            product.details?.offerDetails?.content.isPresent()
    }

    /**
     * Only checks content against null, so empty content still passes, and no title is required.
     */
    private fun hasIngredients(product: MarketProductBO): Boolean {
        return product.details?.ingredients?.content != null
    }

    private fun hasAdditionalPropertyTables(product: MarketProductBO): Boolean {
        // Only the first table's title is checked, but the whole table list is later passed to the
        // section.
        return product.details?.additionalPropertyTables?.firstOrNull()?.title.isPresent()
    }

    private fun hasRecommendedProducts(product: MarketProductBO): Boolean {
        return product.details?.recommendedProducts?.products.isNullOrEmpty().not()
    }

    private fun hasUsage(product: MarketProductBO): Boolean {
        return product.details?.usage?.content.isPresent() && product.details?.usage?.title.isPresent()
    }

    /**
     * Returns a mutable list that is empty when no section passes. Tabs are appended in this
     * sequence, which decides their final position when orders tie.
     */
    suspend fun mapFrom(product: MarketProductBO, mixAndMatchDealPage: MixAndMatchDealPageBO?) = withContext(defaultDispatcher) {
        val list = mutableListOf<TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel>()

        // This tab needs both the product flag and a non-null deal page; if the page is null, the
        // tab is silently dropped even when the flag is true. Its order is fixed at 0, and its
        // title comes from a string resource rather than the product.
        if (hasMixAndMatchProducts(product)) {
            mixAndMatchDealPage?.let { dealPage ->
                list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.MixAndMatch(
                    mixAndMatchDealPageBO = dealPage,
                    mTitle = resourceHelper.getString(R.string.product_mix_and_match_textlink),
                    mOrder = 0
                )
            }

        }

        if (hasRecommendedProducts(product)) {
            // The empty-list and empty-string fallbacks only satisfy the types, since the check
            // above already required the list to be non-empty.
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.Recommended(
                recommendedProducts = product.details?.recommendedProducts?.products ?: listOf(),
                mTitle = product.details?.recommendedProducts?.title ?: "",
                mOrder = product.details?.recommendedProducts?.order.orZero()
            )
        }

        if (hasOfferDetails(product)) {
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.OfferDetails(
                offerDetails = product.details?.offerDetails?.content,
                mTitle = product.details?.offerDetails?.title ?: "",
                mOrder = product.details?.offerDetails?.order.orZero()
            )
        }

        if (hasBundleItems(product)) {
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.Content(
                bundleContent = product.details?.bundleInfo?.bundleItems ?: listOf(),
                mTitle = product.details?.bundleInfo?.title ?: "",
                mOrder = product.details?.bundleInfo?.order.orZero()
            )
        }

        if (hasDescription(product)) {
            // Unlike the other sections, a missing title falls back to the literal "Overview"
            // instead of an empty string.
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.Overview(
                overview = product.details?.descriptions?.content,
                mTitle = product.details?.descriptions?.title ?: "Overview",
                mOrder = product.details?.descriptions?.order.orZero()
            )
        }

        if (hasIngredients(product)) {
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.Ingredients(
                ingredients = product.details?.ingredients?.content,
                mTitle = product.details?.ingredients?.title ?: "",
                mOrder = product.details?.ingredients?.order.orZero()
            )
        }

        if (hasAdditionalPropertyTables(product)) {
            // The title and order come from the first table, matching the first-table check in
            // hasAdditionalPropertyTables.
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.NutritionalData(
                nutritionalData = product.details?.additionalPropertyTables,
                mTitle = product.details?.additionalPropertyTables?.getOrNull(0)?.title ?: "",
                mOrder = product.details?.additionalPropertyTables?.getOrNull(0)?.order.orZero()
            )
        }

        if (hasUsage(product)) {
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.Usage(
                usage = product.details?.usage?.content,
                mTitle = product.details?.usage?.title ?: "",
                mOrder = product.details?.usage?.order.orZero()
            )
        }

        if (hasAdditionalInfos(product)) {
            list += TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel.AdditionalInformation(
                additionalInformation = product.details?.additionalInfos?.content,
                mTitle = product.details?.additionalInfos?.title ?: "",
                mOrder = product.details?.additionalInfos?.order.orZero()
            )
        }

        // Lists with zero or one entry are returned as built. sortBy is stable, so tabs with equal
        // order keep the sequence in which they were appended. For example, Recommended with order
        // 2 followed by OfferDetails with order 1 ends up as OfferDetails, then Recommended.
        if (list.count() > 1){
            list.sortBy { viewHolderModel -> viewHolderModel.order  }
        }
        list
    }
}
