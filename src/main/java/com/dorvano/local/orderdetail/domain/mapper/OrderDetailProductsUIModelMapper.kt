/*
 * Maps an ArtisanOrderBO into the products list model of the order detail screen, with one
 * OrderDetailProductsAdapterData for each product. Every formatting choice is delegated to
 * OrderDetailProductsDecider. A null order yields an empty list and a null shop id and name.
 */
package com.dorvano.local.orderdetail.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.orderdetail.domain.decider.OrderDetailProductsDecider
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData
import com.dorvano.local.orderdetail.ui.data.OrderDetailProductsUIModel
import com.dorvano.local.ui.customview.shortinfocard.ShortInfoCardViewData
import javax.inject.Inject

class OrderDetailProductsUIModelMapper @Inject constructor(
    private val decider: OrderDetailProductsDecider
) : UIMapper<ArtisanOrderBO, OrderDetailProductsUIModel> {
    /**
     * A product counts as an alternative whenever it carries a sourceId, and it is marked disabled
     * when its final count is 0; its image is the first URL, or null when there are none.
     */
    override fun mapToUIModel(responseModel: ArtisanOrderBO?): OrderDetailProductsUIModel {
        // Return data is looked up by product id in the order's return availability, taking the
        // first match; no match passes null and leaves the return text empty. The provision card
        // data is built for every product, so one without provision info gets null fields and the
        // primary style. Total amount falls back to amountText when the decider finds none.
        return OrderDetailProductsUIModel(
            orderDetailProductsAdapterDataList = responseModel?.products.orEmpty().map { productBO ->
                OrderDetailProductsAdapterData(
                    id = productBO.id,
                    name = productBO.name,
                    attributesText = decider.displaySpecsText(productBO.displaySpecValues),
                    price = decider.displayPriceText(productBO),
                    oldPrice = decider.priceChangeText(productBO),
                    returnInfoText = decider.returnStatusText(
                        productBO.count,
                        responseModel?.returnAvailability?.products?.find { it.id == productBO.id }),
                    count = decider.countText(productBO),
                    oldCount = decider.countChangeText(productBO),
                    isAlternative = productBO.sourceId != null,
                    selectedAmount = productBO.selectedAmount?.amountText ?: productBO.amountText,
                    totalAmount = decider.totalAmountText(productBO)
                        ?: productBO.amountText,
                    oldTotalAmount = decider.totalAmountChangeText(productBO),
                    totalDetailedAmount = decider.detailedAmountText(productBO),
                    imageUrl = (productBO.imageURLs ?: emptyList()).firstOrNull(),
                    isDisabled = decider.isFinalCountZero(productBO),
                    provisionInfo = ShortInfoCardViewData(
                        icon = decider.provisionIconRes(productBO.provisionInfo),
                        type = productBO.provisionInfo?.type,
                        title = productBO.provisionInfo?.title,
                        desc = productBO.provisionInfo?.description,
                        style = decider.provisionCardStyle(productBO.provisionInfo)
                    )

                )
            },
            shopId = responseModel?.shop?.id,
            shopName = responseModel?.shop?.name
        )
    }
}
