/*
 * Builds the water product list screen model from a vendor response by flattening its categories
 * into one list, with each category followed by its products. Headers get type 0 and products type
 * 1 or 2. markSideProductBadges then flags type 1 items whose pair partner carries a deposit
 * carboy badge. Section indexes and chips are read back from the header positions of that same
 * list, and the vendor info is mapped once and reused for the additional info list.
 */
package com.dorvano.water.temp.domain.mapper.productlist

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.product.Product
import com.dorvano.water.core.data.model.product.VendorInfo
import com.dorvano.water.core.data.model.productlist.Category
import com.dorvano.water.core.data.model.productlist.WaterProductListData
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import com.dorvano.water.temp.domain.mapper.product.WaterVendorInfoDataMapper
import com.dorvano.water.temp.domain.model.product.DepositCarboyBadgeType
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.productlist.ChipModel
import com.dorvano.water.temp.domain.model.productlist.WaterProductListUIModel
import javax.inject.Inject

class WaterProductListDataMapper @Inject constructor(
    val vendorInfoDataMapper: WaterVendorInfoDataMapper,
    private val depositCarboyBadgeDataMapper: WaterDepositCarboyBadgeDataMapper
) :
    UIMapper<WaterProductListData?, WaterProductListUIModel> {

    /**
     * A null response still yields a model with empty product, section and chip lists and an empty
     * brand name.
     */
    override fun mapToUIModel(responseModel: WaterProductListData?): WaterProductListUIModel {
        val vendorInfoUIModel: VendorInfoUIModel? =
            vendorInfoDataMapper.mapToUIModel(responseModel?.vendorInfo)
        val waterProductListUIModel = WaterProductListUIModel()

        val flattenedProductList =
            markSideProductBadges(flattenCategoryProducts(responseModel?.vendorInfo,
                waterProductCategories = responseModel?.categories))

        waterProductListUIModel.apply {
            productList = flattenedProductList
            sectionList = buildSectionIndexes(flattenedProductList)
            brandName = responseModel?.vendorInfo?.brand?.brandName.orEmpty()
            chipList = buildChipList(flattenedProductList)
            vendorInfo = vendorInfoUIModel
        }
        
        // additionalInfoList is assigned only when the raw vendor info has brandAdditionalInfos;
        // it then takes the mapped list, or an empty one if the mapped vendor info lacks it.
        responseModel?.vendorInfo?.brandAdditionalInfos?.let {
            waterProductListUIModel.additionalInfoList = vendorInfoUIModel?.brandAdditionalInfos.orEmpty()
        }

        return waterProductListUIModel
    }

    /**
     * Collects header positions in the flattened list; for example, [header A, p1, p2, header B,
     * p3] gives [0, 3].
     */
    private fun buildSectionIndexes(productList: ArrayList<WaterProductBO>): ArrayList<Int> {
        val sectionIndexList = arrayListOf<Int>()
        productList.forEachIndexed { index, waterProductBO ->
            // type 0 marks a category header
            if (waterProductBO.type == 0) {
                sectionIndexList.add(index)
            }
        }
        return sectionIndexList
    }

    private fun flattenCategoryProducts(
        vendorInfo: VendorInfo?,
        waterProductCategories: ArrayList<Category>?
    ): ArrayList<WaterProductBO> {
        val flattenedProductList = arrayListOf<WaterProductBO>()

        // Each category adds a header with the category id as its id, even when it has no
        // products. Products without a product id are dropped and take no position in the list.
        waterProductCategories?.forEach { waterProductCategory ->
            val waterCategoryBO = WaterProductBO(waterProductCategory.id)
            waterCategoryBO.apply {
                name = waterProductCategory.categoryName
                type = 0
            }
            flattenedProductList.add(waterCategoryBO)

            waterProductCategory.products.forEach { product ->
                val productId = product.productInfo?.id
                if (productId != null) {
                    val productBO =
                        createProductBO(product, vendorInfo, waterProductCategory.id, productId)
                    flattenedProductList.add(productBO)
                }
            }
        }
        return flattenedProductList
    }

    private fun createProductBO(
        product: Product,
        vendorInfo: VendorInfo?,
        categoryId: String?,
        productId: String
    ): WaterProductBO {
        val waterProductBO = WaterProductBO(productId)
        waterProductBO.apply {
            // Display type 0 becomes list type 1; any other value, including a missing one,
            // becomes 2.
            type =
                if (product.productInfo?.productDisplayType?.type == 0) {
                    1
                } else {
                    2
                }
            name = product.productInfo?.productName
            imageURL = product.productInfo?.productImageUrl
            price = product.salesInformation?.price
            priceText = product.salesInformation?.priceText
            struckPrice = product.salesInformation?.crossedOutPrice
            struckPriceText = product.salesInformation?.crossedOutPriceText
            shortDescription = product.productInfo?.shortDescription
            shortName = product.productInfo?.productShortName
            depositCarboyBadge = depositCarboyBadgeDataMapper.mapToUIModel(product.productInfo?.depositCarboyBadge)
            // Open and scheduled state come from the vendor brand, so every product in one
            // response gets the same values, false when absent.
            isOpen = vendorInfo?.brand?.isOpen ?: false
            isScheduled = vendorInfo?.brand?.isScheduled ?: false
            this.categoryId = categoryId
        }
        return waterProductBO
    }

    /**
     * Makes one chip per header with a non-null name, carrying the header's id, which is the
     * category id.
     */
    private fun buildChipList(productList: ArrayList<WaterProductBO>): ArrayList<ChipModel> {
        val chipList = arrayListOf<ChipModel>()
        productList.forEach {
            if (it.type == 0) {
                it.name?.let { name ->
                    ChipModel(name, it.id).run {
                        chipList.add(this)
                    }
                }
            }
        }
        return chipList
    }

    private fun markSideProductBadges(productList: ArrayList<WaterProductBO>): ArrayList<WaterProductBO> {
        // carried across items, so consecutive type 1 items are paired two by two
        var hasNonMultiCategorySectionBefore = false
        // Trace for a header H followed by type 1 items a, b, c, d: at a the previous item is H,
        // so the flag is false; at b it turns true; at c it resets because it was true; at d it is
        // true again. This pairs (a, b) and (c, d): the first item of a pair checks its next item
        // and the second checks its previous one. A header or type 2 item resets the pairing.
        return productList.mapIndexed { index, waterProductBO ->
            val previousItem = productList.getOrNull(index - 1)
            val nextItem = productList.getOrNull(index + 1)

            if (waterProductBO.type == 1 &&
                previousItem != null &&
                previousItem.type == 1 &&
                !hasNonMultiCategorySectionBefore
            ) {
                hasNonMultiCategorySectionBefore = true
            } else {
                hasNonMultiCategorySectionBefore = false
            }

            val previousItemWithBadge =
                DepositCarboyBadgeType.getTypeIfExist(previousItem?.depositCarboyBadge?.type?.type)
            val badgeBoolean =
                DepositCarboyBadgeType.getTypeIfExist(waterProductBO.depositCarboyBadge?.type?.type)
            val nextItemWithBadge =
                DepositCarboyBadgeType.getTypeIfExist(nextItem?.depositCarboyBadge?.type?.type)

            val isHasBadgeOnPrevious =
                hasNonMultiCategorySectionBefore && badgeBoolean == null && previousItemWithBadge != null
            // An item is marked only when it has no recognised badge of its own and its partner
            // does. The next item must also be type 1, so a lone type 1 item before a header or
            // type 2 item is never marked.
            val isHasBadgeOnNext =
                !hasNonMultiCategorySectionBefore && badgeBoolean == null && nextItemWithBadge != null &&
                        nextItem != null && nextItem.type == 1
            waterProductBO.isSideProductHasBadge = (isHasBadgeOnPrevious || isHasBadgeOnNext) && waterProductBO.type == 1
            waterProductBO
        }.let {
            // The mapping returns the same item objects, so the flags are also set on the items of
            // the list passed in.
            ArrayList(it)
        }
    }
}
