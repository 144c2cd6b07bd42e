/*
 * Turns the home dashboard response into the UI model by filling one WaterDashboardDTO and
 * wrapping it in a WaterDashboardUIModel. mapToDashboard copies the top-level fields first, then
 * walks the sections in response order and routes each one by its cellType into either the
 * active-order list or the shared dashboardItems list. Brand rows pass their vendor rating and
 * recommended products through the injected rating and product mappers, and mapToProductBO turns
 * each mapped product into a WaterProductBO. A brand sort cell is appended last, so it always
 * follows every section item in dashboardItems.
 */
package com.dorvano.water.temp.domain.mapper.home

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.water.core.data.model.home.OrderProgressBar
import com.dorvano.water.core.data.model.response.home.WaterHomeDashboardResponseModel
import com.dorvano.water.temp.domain.mapper.info.WaterBrandSortInfoDataMapper
import com.dorvano.water.temp.domain.mapper.product.WaterProductDataMapper
import com.dorvano.water.temp.domain.mapper.product.WaterVendorRatingScoreDataMapper
import com.dorvano.water.temp.domain.model.home.WaterDashboardDTO
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardUIModel
import com.dorvano.water.temp.domain.model.home.WaterRepeatLastOrderProductsUIModel
import com.dorvano.water.temp.domain.model.product.BrandDeliveryInfoUIModel
import com.dorvano.water.temp.domain.model.product.ProductUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.helpers.WaterDomains
import com.zaltario.view.progressbar.AddressDetail
import com.zaltario.view.progressbar.ProgressBar
import javax.inject.Inject

/**
 * The three injected mappers are used only while building brand rows and the brand sort cell.
 */
class WaterHomePageDataMapper @Inject constructor(
    val brandSortInfoDataMapper: WaterBrandSortInfoDataMapper,
    val vendorRatingScoreDataMapper: WaterVendorRatingScoreDataMapper,
    val productDataMapper: WaterProductDataMapper
) : UIMapper<WaterHomeDashboardResponseModel.Data, WaterDashboardUIModel> {

    /**
     * Builds a product business object from an already mapped ProductUIModel. The caller supplies
     * the id, brand name and vendor id because the product model does not provide them here. A
     * missing productInfo or salesInformation leaves the matching fields null rather than failing.
     */
    fun mapToProductBO(
        product: ProductUIModel,
        productId: String,
        brandName: String?,
        vendorId: String?
    ): WaterProductBO {
        return WaterProductBO(productId, vendorId = vendorId).apply {
            name = product.productInfo?.productName
            imageURL = product.productInfo?.productImageUrl
            price = product.salesInformation?.price
            priceText = product.salesInformation?.priceText
            struckPrice = product.salesInformation?.crossedOutPrice
            struckPriceText = product.salesInformation?.crossedOutPriceText
            shortDescription = product.productInfo?.shortDescription
            shortName = product.productInfo?.productShortName
            displayName = product.productInfo?.displayName
            categoryId = product.productInfo?.category?.id
            this.brandName = brandName
            // Every product starts in the non-animated state, whatever the incoming model holds.
            productCellAnimated = false
            depositCarboyBadge = product.productInfo?.depositCarboyBadge
        }
    }

    /**
     * A null data argument still returns a model, with empty lists and null top-level fields.
     * Items are added in section order, so the order of the server's sections sets the order of
     * rows.
     */
    fun mapToDashboard(data: WaterHomeDashboardResponseModel.Data?): WaterDashboardUIModel {
        val discoveryModel = WaterDashboardDTO().apply {
            autoSelectedAddressId = data?.autoSelectedAddressId
            currentWaterBasket = data?.waterBasketData
            banners = data?.banners
            estimatedDeliveryDuration = data?.estimatedDeliveryDuration
            infoMessage = data?.infoMessage
        }
        // A section whose cellType is not 0, 1 or 2 is skipped without error.
        data?.sections.orEmpty().forEach { section ->
            when (section.cellType) {
                // active orders
                0 -> {
                    // This assigns the list instead of adding to it, so a later type 0 section
                    // replaces the orders from an earlier one. These orders never go into
                    // dashboardItems.
                    discoveryModel.activeWaterOrders = section.data.orEmpty().mapTo(ArrayList()) {
                        WaterDashboardItemBO().apply {
                            this.type = section.cellType
                            this.id = it.id
                            this.statusText = it.statusText
                            this.brandName = it.brandName
                            this.deliveryTypeIconUrl = it.deliveryTypeIconUrl
                            this.addressDetail = AddressDetail(
                                address = it.addressTitle,
                                name = it.addressDetail
                            )
                            // The icon comes from the estimated-time block when it has one, and
                            // otherwise from the scheduled-order block. For example, a scheduled
                            // order with no estimated-time icon shows the scheduled icon.
                            this.estimatedDeliveryDuration = it.teta?.deliveryTimeText
                            this.estimatedDeliveryTimeIconURL = it.teta?.iconUrl
                                ?: it.scheduledOrderDetails?.iconUrl
                            this.slottedDateText = it.scheduledOrderDetails?.deliveryDay
                            this.slottedTimeText = it.scheduledOrderDetails?.deliveryTimeText
                            this.status = it.status
                            this.isTrackable = it.isTrackable
                            this.buttonText = it.buttonText
                            this.deliveryInfo = BrandDeliveryInfoUIModel(
                                deliveryTypeImage = it.deliveryTypeIcon.orEmpty(),
                                deliveryDuration = it.estimatedDeliveryDuration.orEmpty(),
                                deliveryInfoText = it.deliveryInfoText.orEmpty(),
                                deliveryDurationColor = it.estimatedDeliveryDurationColor.orEmpty(),
                                openClosedTime = it.openClosedTime.orEmpty()
                            )
                            // An order without progress data gets a null progress bar.
                            this.progressBar = mapToProgressBar(it.orderProgressBar)
                        }
                    }
                }

                // repeat last order
                1 -> {
                    section.data.orEmpty().forEach {
                        WaterDashboardItemBO().apply {
                            this.type = section.cellType
                            this.brandName = it.brandName
                            this.lastOrderRepeatButtonText = it.lastOrderRepeatButtonText
                            this.id = it.id
                            this.productText = it.productText
                            // A brand counts as open when it is either open now or takes scheduled
                            // orders. A null in either flag counts as false.
                            this.isOpen = it.isOpen == true || it.isScheduled == true
                            this.statusText = it.statusText
                            // When products is null, the list stays null rather than becoming
                            // empty.
                            this.repeatLastOrderProducts = it.products?.map { product ->
                                WaterRepeatLastOrderProductsUIModel(
                                    id = product.id.orEmpty(),
                                    productShortName = product.productShortName.orEmpty(),
                                    productImageUrl = product.productImageUrl.orEmpty()
                                )
                            }
                            // The item is added from inside apply, after all of its fields are
                            // set.
                            discoveryModel.dashboardItems.add(this)
                        }
                    }
                }

                // brands
                2 -> {
                    section.data.orEmpty().forEach {
                        WaterDashboardItemBO().apply {
                            this.type = section.cellType
                            // vendorId must be set before recommendedProducts below, because each
                            // product reads it back through this.vendorId.
                            this.vendorId = it.vendorId
                            this.brandId = it.brandId
                            this.brandName = it.brandName
                            this.brandLogoUrl = it.imageUrl
                            this.openClosedTimeText = it.openClosedTime
                            this.rate = it.vendorRatingScore?.rate
                            this.rateCountText = it.vendorRatingScore?.rateCountText
                            this.isOpen = it.isOpen == true || it.isScheduled == true
                            this.statusText = it.statusText
                            this.deliveryTimeText = it.estimatedDeliveryDuration
                            // A missing hasExchangeFee hides the badge. A false value shows it, a
                            // true value hides it, and a null value is treated like true.
                            this.exchangeBadgeVisibility = !(it.hasExchangeFee ?: true)
                            this.deliveryInfo = BrandDeliveryInfoUIModel(
                                deliveryTypeImage = it.deliveryTypeIcon.orEmpty(),
                                deliveryDuration = it.estimatedDeliveryDuration.orEmpty(),
                                deliveryInfoText = it.deliveryInfoText.orEmpty(),
                                deliveryDurationColor = it.estimatedDeliveryDurationColor.orEmpty(),
                                openClosedTime = it.openClosedTime.orEmpty()
                            )
                            // The inner it shadows the section item and refers only to the rating
                            // score.
                            this.vendorRatingScore =
                                it.vendorRatingScore?.let {
                                    vendorRatingScoreDataMapper.mapToUIModel(
                                        it
                                    )
                                }
                            // Each raw product is mapped to a UI model first, and products without
                            // a productInfo id are then dropped. Inside mapNotNull, it still means
                            // the brand item, so every product gets that brand's name and vendor
                            // id.
                            this.recommendedProducts =
                                it.recommendedProducts?.map { product ->
                                    productDataMapper.mapToUIModel(
                                        product
                                    )
                                }.orEmpty().mapNotNull { product ->
                                    mapToProductBO(
                                        product,
                                        productId = product.productInfo?.id ?: return@mapNotNull null,
                                        brandName = it.brandName,
                                        vendorId = this.vendorId,
                                    )
                                }
                            this.sponsoredText = it.sponsoredText
                            // The dashboard flag is set once any brand row's domain type matches
                            // this WaterDomains constant. Nothing in this method resets it, so a
                            // later row cannot clear it.
                            if (it.domainType == WaterDomains.GETIR_WATER.value()) {
                                discoveryModel.hasKuzeydenBrand = true
                            }
                            discoveryModel.dashboardItems.add(this)
                        }
                    }
                }

            }
        }
        // The sort cell is built with the literal type 3, next to the section types 0 to 2. It is
        // added only when the response carries brand sort info.
        data?.brandSortInfo?.let {
            // brand sort cell
            discoveryModel.dashboardItems.add(
                WaterDashboardItemBO(
                    type = 3,
                    brandSortInfoUIModel = brandSortInfoDataMapper.mapToUIModel(it)
                )
            )
        }
        return WaterDashboardUIModel(
            dashboardDTO = discoveryModel
        )
    }

    /**
     * Returns null for null input. Otherwise, missing colours and icon URLs become empty strings,
     * and the percentage goes through orZero.
     */
    fun mapToProgressBar(orderProgressBar: OrderProgressBar?): ProgressBar? {
        return orderProgressBar?.let {
            ProgressBar(
                progressPercentage = it.progressPercentage.orZero(),
                trackTintColor = it.trackTintColor.orEmpty(),
                progressTintColor = it.progressTintColor.orEmpty(),
                courierIconURL = it.courierIconUrl.orEmpty(),
                deliveryIconURL = it.deliveryIconUrl.orEmpty(),
                destinationIconURL = it.destinationIconUrl.orEmpty()
            )
        }
    }

    /**
     * Exists to satisfy UIMapper and only delegates, so both entry points give the same result.
     */
    override fun mapToUIModel(responseModel: WaterHomeDashboardResponseModel.Data?): WaterDashboardUIModel {
        return mapToDashboard(responseModel)
    }
}
