/*
 * Builds a WaterDashboardDTO from nullable dashboard response data. It copies the top-level
 * fields, then walks the sections in response order and picks a branch by cellType. A type 0
 * section replaces activeWaterOrders with a new list. Types 1 and 2 each append a type 3 header
 * and then one item per entry to the shared dashboardItems list. Sections with any other cellType
 * are skipped.
 */
package com.dorvano.getirwater.network.model.checkout

import com.dorvano.getirwater.network.model.WaterDashboardDTO
import com.dorvano.getirwater.network.model.WaterDashboardItemBO
import com.dorvano.getirwater.network.model.response.WaterHomeDashboardResponseModel

object WaterHomePageDataMapper {
    /**
     * When data is null, every copied field becomes null and no sections are read.
     */
    fun getWaterDashboardResponseToDTO(data: WaterHomeDashboardResponseModel.Data?): WaterDashboardDTO {
        val dto = WaterDashboardDTO()
        dto.autoSelectedAddressId = data?.autoSelectedAddressId
        dto.currentWaterBasket = data?.waterBasketData
        dto.banners = data?.banners
        dto.estimatedDeliveryDuration = data?.estimatedDeliveryDuration
        dto.infoMessage = data?.infoMessage
        // Items are appended in section order, so the adapter order follows the response order.
        data?.sections?.forEach { section ->
            when (section.cellType) {
                // Each type 0 section assigns a new list, so with two such sections only the last
                // is kept. A null section.data still assigns an empty list.
                0 -> {
                    val list = ArrayList<WaterDashboardItemBO>()
                    section.data?.forEach { order ->
                        list.add(
                            WaterDashboardItemBO().apply {
                                type = section.cellType
                                id = order.id
                                statusText = order.statusText
                                brandName = order.brandName
                                iconURL = order.iconURL
                                address = order.address
                                status = order.status
                            }
                        )
                    }
                    dto.activeWaterOrders = list
                }
                1 ->
                    // Type 3 is the header row placed before the section's items
                    WaterDashboardItemBO().apply {
                        type = 3
                        title = section.title
                        // The header takes the section-level dataIcon, while each row below uses
                        // its own order.iconURL.
                        iconURL = section.dataIcon
                        // The header is added before the rows, so it still appears when
                        // section.data is null or empty.
                        dto.dashboardItems.add(this)
                        section.data?.forEach { order ->
                            dto.dashboardItems.add(
                                WaterDashboardItemBO().apply {
                                    type = section.cellType
                                    brandName = order.brandName
                                    iconURL = order.iconURL
                                    lastOrderRepeatButtonText = order.lastOrderRepeatButtonText
                                    id = order.id
                                    productText = order.productText
                                    isOpen = order.isOpen
                                    statusText = order.statusText
                                }
                            )
                        }
                    }
                // Brand rows set vendorId and brandId but never id, and this header gets no icon.
                2 ->
                    WaterDashboardItemBO().apply {
                        type = 3
                        title = section.title
                        dto.dashboardItems.add(this)
                        section.data?.forEach { brand ->
                            dto.dashboardItems.add(
                                WaterDashboardItemBO().apply {
                                    vendorId = brand.vendorId
                                    brandId = brand.brandId
                                    brandName = brand.brandName
                                    brandLogoUrl = brand.imageUrl
                                    openClosedTimeText = brand.openClosedTime
                                    // Both rating fields stay null when vendorRatingScore is
                                    // missing.
                                    rate = brand.vendorRatingScore?.rate
                                    rateCountText = brand.vendorRatingScore?.rateCountText
                                    isOpen = brand.isOpen
                                    statusText = brand.statusText
                                    type = section.cellType
                                    deliveryTimeText = brand.estimatedDeliveryDuration
                                }
                            )
                        }
                    }
                else -> return@forEach
            }
        }
        return dto
    }
}
