/*
 * Converts a nullable dashboard response into one item UI model by copying its plain fields and
 * handing banners, delivery estimate, see-all links, section data and display types to the
 * injected mappers. The response's sections are flattened into one ordered list in which each
 * section contributes an optional header followed by its content. A section's display type is
 * built only from its own numeric value.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirartisan.api.model.DisplayTypeResponse
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import com.dorvano.getirartisan.api.model.SectionResponse
import com.dorvano.getirartisan.domain.model.business.DisplayType
import com.dorvano.getirartisan.domain.model.business.NewDashboardHeaderUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardInnerItemsUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardSectionUIModel

import com.dorvano.getirartisan.domain.model.business.NewDashboardBaseModel
import javax.inject.Inject

class NewDashboardMapper @Inject constructor(
    val displayTypeMapper: NewDashboardDisplayTypeMapper,
    val sectionDataMapper: NewDashboardSectionDataMapper,
    val seeAllMapper: NewDashboardSeeAllMapper,
    val deliveryEstimationMapper: NewDashboardEstimatedDeliveryDurationMapper,
) : UIMapper<NewDashboardResponseModel?, NewDashboardItemUIModel?> {

    /**
     * Adds the first banner again at the end of the same list when the list is an ArrayList, so
     * [a, b, c] becomes [a, b, c, a]. Null, empty or single-banner lists, and lists that are not
     * ArrayLists, come back unchanged.
     */
    fun <T> duplicateFirstBanner(banners: List<T>?): List<T>? = banners?.apply {
        if (isNotEmpty() && size != 1) (banners as? ArrayList<T>)?.add(banners[0])
    }

    /**
     * Keeps the response's section order, with each header placed directly before its section's
     * content; null sections give an empty list.
     */
    fun buildDisplayItems(item: NewDashboardResponseModel, displayTypes: List<DisplayTypeResponse?>?): List<NewDashboardBaseModel> {
        val orderingList: MutableList<NewDashboardBaseModel> = arrayListOf()
        item.sections?.forEach { sectionResponse ->
            if (sectionResponse.title.isPresent() || sectionResponse.seeAll != null) {
                orderingList.add(createHeader(sectionResponse, displayTypes))
            }
            // Cell type 2 gets one section model per data entry, so two entries add two list items
            // and null data adds none.
            if (sectionResponse.cellType == 2) {
                sectionResponse.data?.forEach { sectionDataResponse ->
                    orderingList.add(
                        NewDashboardSectionUIModel(
                            sectionDataMapper.mapToUIModel(sectionDataResponse),
                            mapDisplayType(sectionResponse, displayTypes),
                            sectionResponse.analyticsValue
                        )
                    )
                }
            } else {
                // Every other cell type adds exactly one grouped model, even when data is null
                // (items is then null). Entries that the section mapper turns into null are
                // dropped.
                orderingList.add(
                    NewDashboardInnerItemsUIModel(
                        cellType = sectionResponse.cellType,
                        items = sectionResponse.data?.mapNotNull(sectionDataMapper::mapToUIModel)?.toList(),
                        displayType = mapDisplayType(sectionResponse, displayTypes),
                        analyticsValue = sectionResponse.analyticsValue
                    )
                )
            }
        }
        return orderingList
    }

    /**
     * A null or zero display type gives no model. Any other value, such as 3, gives DisplayType(3,
     * null, null).
     */
    fun mapDisplayType(
        section: SectionResponse,
        displayTypes: List<DisplayTypeResponse?>?,
    ): DisplayType? =
        if (section.displayType == null || section.displayType == 0) {
            null
        } else {
            DisplayType(section.displayType, null, null)
        }

    fun createHeader(
        section: SectionResponse,
        displayTypes: List<DisplayTypeResponse?>?,
    ): NewDashboardHeaderUIModel {
        // Cell type 2 headers take their title from shopsHeaderTitle instead of title. All other
        // header fields are filled the same way in both branches.
        return if (section.cellType != 2) {
            NewDashboardHeaderUIModel(
                title = section.title,
                seeAll = seeAllMapper.mapToUIModel(section.seeAll),
                displayType = mapDisplayType(section, displayTypes),
                cellType = section.cellType,
                analyticsValue = section.analyticsValue,
                sortingMessage = section.sortingMessage
            )
        } else {
            NewDashboardHeaderUIModel(
                title = section.shopsHeaderTitle,
                seeAll = seeAllMapper.mapToUIModel(section.seeAll),
                displayType = mapDisplayType(section, displayTypes),
                cellType = section.cellType,
                analyticsValue = section.analyticsValue,
                sortingMessage = section.sortingMessage
            )
        }
    }

    /**
     * Returns null for a null response. The response's display types feed the section list and are
     * also mapped into the item, with any entries the display type mapper turns into null left
     * out.
     */
    override fun mapToUIModel(responseModel: NewDashboardResponseModel?): NewDashboardItemUIModel? {
        return responseModel?.run {
            NewDashboardItemUIModel(
                id = id,
                title = title,
                banners = duplicateFirstBanner(banners),
                estimatedDeliveryDuration = deliveryEstimationMapper.mapToUIModel(estimatedDeliveryDuration),
                clientDisplayType = clientDisplayType,
                displayType = displayType,
                items = buildDisplayItems(this, this.displayTypes),
                loyaltyBadgeCount = loyaltyBadgeCount,
                warehouseIds = warehouseIds,
                artisanPromotionBadgeCount = artisanPromotionBadgeCount,
                addressHasNoFlorist = addressHasNoFlorist,
                displayTypes = this.displayTypes?.mapNotNull(displayTypeMapper::mapToUIModel),
                analyticsValue = analyticsValue,
                walkthroughPopupConfig = walkThroughPopupDisplayment,
            )
        }
    }
}
