/*
 * Converts artisan product business objects, and the shop they belong to, into the UI models the
 * screens use. The entry points take one product or a list of products. They hand each nested part
 * to a smaller mapper for amounts, display info, sub-products, options, specs, tabs or shop, and
 * every smaller mapper returns null for null input. Option categories and options call each other,
 * so nested option trees are mapped down to the last level. The object keeps no state, so its
 * functions can be called in any order.
 */
package com.dorvano.getirartisan.domain.mapper.productmapper

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanSubProductUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.DiscountDisplayInfoUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.DisplaySpecUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductAmountUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductAmountsUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductDisplayInfoUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductOptionCategoryUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductOptionUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductProvisionInfoUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductTabUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ShopUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecUIModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.product.ArtisanProductDisplayInfoBO
import com.dorvano.local.common.model.product.ArtisanProductOptionBO
import com.dorvano.local.common.model.product.ArtisanProductOptionCategoryBO
import com.dorvano.local.common.model.product.ArtisanSubProductBO
import com.dorvano.local.common.model.product.ProductTabBO
import com.dorvano.local.common.model.product.SpecBO
import com.dorvano.local.common.model.product.SpecItemBO
import java.util.UUID

object ArtisanProductMapper {
    /**
     * Always returns an ArrayList, never null: a null productList gives an empty list. The same
     * shop, shelf and subShelf are passed to every product in the list.
     */
    fun mapArtisanProductBOListToUIModelList(
        productList: List<ArtisanProductBO>?,
        shop: ArtisanDashboardItemBO?,
        shelf: String? = null,
        subShelf: String? = null,
    ) = arrayListOf<ArtisanProductUIModel>().apply {
        // mapNotNullTo appends into the list being built and skips any entry whose mapping is
        // null. That happens only for a null element.
        productList?.mapNotNullTo(this) { artisanProductBO ->
            mapArtisanProductBOToUIModel(
                artisanProductBO = artisanProductBO,
                shop = shop,
                shelf = shelf,
                subShelf = subShelf,
            )
        }
    }

    /**
     * Returns null for a null BO. Nested parts go through the helper mappers below, so each one
     * stays null when its source is null. The shop comes from the argument rather than from the
     * BO, and shelf and subShelf become shelfName and subShelfName.
     */
    fun mapArtisanProductBOToUIModel(
        artisanProductBO: ArtisanProductBO?,
        shop: ArtisanDashboardItemBO?,
        shelf: String? = null,
        subShelf: String? = null,
    ) = artisanProductBO?.run {
        // The unnamed second argument fills the constructor's second parameter by position, so it
        // must stay in that slot. Mapping the same BO twice gives two different values there, so
        // that field cannot serve as a stable key. Both product and productId come from product,
        // and imageUrl comes from imageURL.
        ArtisanProductUIModel(
            id = id,
            UUID.randomUUID().toString(),// random id generated for every mapping
            masterProductId = masterProductId,
            product = product,
            productId = product,
            name = name,
            brand = brand,
            masterProductName = masterProductName,
            shortName = shortName,
            struckPriceText = struckPriceText,
            totalStruckPriceText = totalStruckPriceText,
            priceText = priceText,
            finalTotalPriceText = finalTotalPriceText,
            price = price,
            finalTotalPrice = finalTotalPrice,
            oldPrice = oldPrice,
            discountRate = discountRate,
            struckPrice = struckPrice,
            totalStruckPrice = totalStruckPrice,
            description = description,
            shortDescription = shortDescription,
            imageURLs = imageURLs,
            categoryId = categoryId,
            subCategoryId = subCategoryId,
            fullScreenImageURLs = fullScreenImageURLs,
            adapterType = adapterType,
            count = count,
            finalCount = finalCount,
            note = note,
            concattedOptions = concattedOptions,
            displayInfo = mapDisplayInfoToUIModel(displayInfo),
            productCellAnimated = productCellAnimated,
            productButtonsDisabled = productButtonsDisabled,
            isPriceChanged = isPriceChanged,
            isUnavailable = isUnavailable,
            subProductList = mapSubProductListToUIModelList(subProductList),
            amounts = mapAmountsToUIModel(amounts),
            totalAmount = totalAmount,
            finalTotalAmount = finalTotalAmount,
            amountText = amountText,
            totalAmountText = totalAmountText,
            finalTotalAmountText = finalTotalAmountText,
            selectedAmount = mapAmountToUIModel(selectedAmount),
            isGifting = isGifting,
            sourceId = sourceId,
            provisionInfo = mapProvisionInfoToUIModel(provisionInfo),
            selectedTotalAmountText = selectedTotalAmountText,
            isInBasket = isInBasket,
            rowIndex = rowIndex,
            maxSellCount = maxSellCount,
            quantity = quantity,
            amountType = amountType,
            isSpecsExist = isSpecsExist,
            specs = mapSpecListToUIModelList(specs),
            tabs = mapTabListToUIModelList(tabs),
            displaySpecValues = mapDisplaySpecListToUIModelList(displaySpecValues),
            shop = mapShopToUIModel(shop),
            uid = uid,
            discountDisplayInfo = mapDiscountDisplayInfoToUIModel(discountDisplay),
            shelfName = shelf,
            subShelfName = subShelf,
            imageUrl = imageURL
        )
    }

    fun mapDiscountDisplayInfoToUIModel(
        displayInfo: ArtisanProductBO.DiscountDisplayInfoBO?
    ) =
        displayInfo?.let {
            // Both text and icon must be present. If either is missing, the whole result is null
            // rather than a half-filled model. For example, text set with a null icon gives null.
            val text = it.text ?: return@let null
            val icon = it.icon ?: return@let null
            DiscountDisplayInfoUIModel(
                text = text,
                icon = icon
            )
        }

    /**
     * Copies only name and value. The safe cast turns the List that map returns into the ArrayList
     * return type; a List of another class would give null here instead of throwing. The same cast
     * is used by the other list mappers below.
     */
    fun mapDisplaySpecListToUIModelList(displaySpecs: List<ArtisanProductBO.DisplaySpecBO>?) =
        displaySpecs?.map {
            DisplaySpecUIModel(name = it.name, value = it.value)
        } as? ArrayList<DisplaySpecUIModel>

    /**
     * Also used for the product's selectedAmount, so the selected amount and each entry of
     * amountOptions are built the same way.
     */
    fun mapAmountToUIModel(amount: ArtisanProductBO.ArtisanProductAmount?) = amount?.run {
        ProductAmountUIModel(
            id = id,
            amount = this.amount,
            price = price,
            count = count,
            priceText = priceText,
            amountText = amountText,
            artisanOrderProductId = artisanOrderProductId,
        )
    }

    /**
     * A null amountOptions gives an empty list rather than null, and null entries are dropped. So
     * amountOptions in the result is never null, even when the source list is missing.
     */
    fun mapAmountsToUIModel(amounts: ArtisanProductBO.ArtisanProductAmounts?) = amounts?.run {
        ProductAmountsUIModel(
            name = name,
            amountOptions = arrayListOf<ProductAmountUIModel>().apply {
                amountOptions?.mapNotNullTo(this) { amount ->
                    mapAmountToUIModel(amount)
                }
            }
        )
    }

    /**
     * Sub-products copy their fields directly. Only option categories and display info go through
     * other mappers, and a null optionCategories stays null instead of becoming an empty list.
     */
    fun mapSubProductListToUIModelList(subProductList: ArrayList<ArtisanSubProductBO>?) =
        subProductList?.map { subProduct ->
            ArtisanSubProductUIModel(
                id = subProduct.id,
                product = subProduct.product,
                name = subProduct.name,
                struckPriceText = subProduct.struckPriceText,
                priceText = subProduct.priceText,
                price = subProduct.price,
                oldPrice = subProduct.oldPrice,
                struckPrice = subProduct.struckPrice,
                description = subProduct.description,
                imageURLs = subProduct.imageURLs,
                fullScreenImageURLs = subProduct.fullScreenImageURLs,
                optionCategories = subProduct.optionCategories?.run {
                    mapOptionCategoryListToUIModelList(this)
                },
                type = subProduct.type,
                count = subProduct.count,
                note = subProduct.note,
                concattedOptions = subProduct.concattedOptions,
                displayInfo = mapDisplayInfoToUIModel(subProduct.displayInfo),
                productCellAnimated = subProduct.productCellAnimated,
                productButtonsDisabled = subProduct.productButtonsDisabled,
                isPriceChanged = subProduct.isPriceChanged,
                isUnavailable = subProduct.isUnavailable
            )
        } as? ArrayList<ArtisanSubProductUIModel>

    /**
     * Calls mapOptionListToUIModelList for each category's options, which in turn calls back here
     * for the categories nested under each option. The recursion ends at the first level whose
     * children are null. Its depth follows the source tree.
     */
    fun mapOptionCategoryListToUIModelList(optionCategories: ArrayList<ArtisanProductOptionCategoryBO>?): ArrayList<ProductOptionCategoryUIModel>? =
        optionCategories?.map {
            ProductOptionCategoryUIModel(
                optionCategory = it.optionCategory,
                id = it.id,
                name = it.name,
                maxCount = it.maxCount,
                minCount = it.minCount,
                options = it.options?.run {
                    // Null options stay null, so the UI can still tell missing options apart from
                    // an empty list.
                    mapOptionListToUIModelList(this)
                },
            )
        } as? ArrayList<ProductOptionCategoryUIModel>

    /**
     * Copies title and options as they are; options is not mapped any further.
     */
    fun mapDisplayInfoToUIModel(displayInfo: ArtisanProductDisplayInfoBO?) =
        displayInfo?.run {
            ProductDisplayInfoUIModel(
                title = title,
                options = options
            )
        }

    /**
     * Keeps only the shop's id, name, and closed, retail and gifting flags. The same shop value is
     * used for every product mapped in one list call.
     */
    fun mapShopToUIModel(shop: ArtisanDashboardItemBO?) =
        shop?.run {
            ShopUIModel(
                id = id,
                name = name,
                isClosed = isClosed,
                isRetail = isRetail,
                isGifting = isGifting,
            )
        }

    fun mapProvisionInfoToUIModel(provisionInfo: ArtisanProductBO.ArtisanProductProvisionInfo?) =
        provisionInfo?.run {
            // Copies type, title and description with no change.
            ProductProvisionInfoUIModel(
                type = type,
                title = title,
                description = description,
            )
        }

    fun mapTabListToUIModelList(tabs: ArrayList<ProductTabBO>?) =
        tabs?.map {
            // Copies title, description, cellType and slug one to one.
            ProductTabUIModel(
                title = it.title,
                description = it.description,
                cellType = it.cellType,
                slug = it.slug,
            )
        } as? ArrayList<ProductTabUIModel>

    fun mapOptionListToUIModelList(options: ArrayList<ArtisanProductOptionBO>?) =
        options?.map {
            // isSelected and the four id lists are copied as they are, so a selection or set of
            // ids already on the BO carries into the UI model. Nested option categories go back
            // through mapOptionCategoryListToUIModelList.
            ProductOptionUIModel(
                id = it.id,
                option = it.option,
                name = it.name,
                type = it.type,
                priceText = it.priceText,
                price = it.price,
                isPriceApplicable = it.isPriceApplicable,
                optionCategories = it.optionCategories?.run {
                    mapOptionCategoryListToUIModelList(this)
                },
                isSelected = it.isSelected,
                childOptionCategorySectionTitleIds = it.childOptionCategorySectionTitleIds,
                childOptionCategorySectionHolderIds = it.childOptionCategorySectionHolderIds,
                optionRadioButtonIds = it.optionRadioButtonIds,
                optionCheckBoxIds = it.optionCheckBoxIds,
            )
        } as? ArrayList<ProductOptionUIModel>

    /**
     * Each spec passes its position down, so every value records its parent. Example: for specs
     * [size, color], the color values get parentPosition 1.
     */
    fun mapSpecListToUIModelList(specs: ArrayList<SpecBO>?): ArrayList<SpecUIModel>? =
        specs?.mapIndexed { index, specBO ->
            SpecUIModel(
                id = specBO.specId.toString(),
                title = specBO.title,
                slug = specBO.slug,
                subSpecs = specBO.values?.let { subSpecs ->
                    mapSubSpecListToUIModelList(subSpecs, index)
                },
            )
        } as? ArrayList<SpecUIModel>

    /**
     * Null values stay in place as null, so position always matches the position in the source list.
     * Example: [a, null, b] maps to items with position 0 and 2, with a null between them.
     */
    fun mapSubSpecListToUIModelList(
        subSpecs: ArrayList<SpecItemBO?>?,
        specIndex: Int
    ): ArrayList<SpecItemUIModel?>? =
        subSpecs?.mapIndexed { index, specValueBO ->
            specValueBO?.let {
                // valueId is turned into text with toString, just as specId is for the parent
                // spec, so both ids reach the UI as strings.
                SpecItemUIModel(
                    id = it.valueId.toString(),
                    value = it.value,
                    color = it.color,
                    hasStock = it.hasStock,
                    isSelected = it.isSelected,
                    position = index,
                    parentPosition = specIndex
                )
            }
        } as? ArrayList<SpecItemUIModel?>
}
