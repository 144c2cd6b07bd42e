/*
 * Builds the UI model for an order's return section from the return-availability business object,
 * with formatting handed to the decider. Returns with a null code are dropped first. The request
 * count and the adapter rows therefore come from the same filtered list. Missing visibility or
 * availability flags default to false, so the button is hidden and disabled.
 */
package com.dorvano.local.orderdetail.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.common.model.returnorder.ArtisanReturnAvailabilityBO
import com.dorvano.local.orderdetail.domain.decider.OrderReturnRequestDecider
import com.dorvano.local.orderdetail.ui.adapter.data.OrderReturnRequestAdapterData
import com.dorvano.local.orderdetail.ui.data.OrderReturnRequestAvailabilityUIModel
import javax.inject.Inject

class OrderReturnRequestAvailabilityUIModelMapper @Inject constructor(
    private val decider: OrderReturnRequestDecider
) : UIMapper<ArtisanReturnAvailabilityBO, OrderReturnRequestAvailabilityUIModel> {
    override fun mapToUIModel(responseModel: ArtisanReturnAvailabilityBO?): OrderReturnRequestAvailabilityUIModel? {
        // Filtering out any returnBO with null returnCode
        val returns = responseModel?.returns?.filter { it.returnCode != null }
        // A model is returned even when the response is null, so this mapper never yields null
        // despite its nullable return type.
        return OrderReturnRequestAvailabilityUIModel(
            isReturnButtonVisible = responseModel?.visibility ?: false,
            isReturnButtonEnable = responseModel?.availability ?: false,
            returnButtonDescriptionText = responseModel?.availabilityDescription,
            returnPolicyHTMLText = responseModel?.returnConditionText,
            totalReturnRequestCountText = decider.requestCountText(returns?.size),
            orderReturnRequestAdapterDataList = returns?.map {
                // Each row is marked as having detail, and its date is passed on unformatted.
                OrderReturnRequestAdapterData(
                    id = it.id,
                    returnCode = it.returnCode,
                    returnCodeText = decider.returnCodeText(it.returnCode),
                    requestDate = it.createdDate,
                    statusText = decider.status(it.status),
                    hasDetail = true,
                    imagesClusterData = decider.imagesClusterData(it.imagePart),
                )
            }
        )
    }
}
