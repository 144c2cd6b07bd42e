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
    override fun mapToUIModel(responseModel: ArtisanOrderBO?): OrderDetailProductsUIModel {
        return OrderDetailProductsUIModel(
            products = responseModel?.products.orEmpty().map { productBO ->
                OrderDetailProductsAdapterData(
                    productId = productBO.id,
                    title = productBO.name,
                    subtitle = decider.displaySpecsText(productBO.displaySpecValues),
                    priceText = decider.displayPriceText(productBO),
                    priceChangeText = decider.priceChangeText(productBO),
                    returnStatusText = decider.returnStatusText(
                        productBO.count,
                        responseModel?.returnAvailability?.products?.find { it.id == productBO.id }),
                    countText = decider.countText(productBO),
                    countChangeText = decider.countChangeText(productBO),
                    isAlternative = productBO.sourceId != null,
                    finalAmountText = productBO.selectedAmount?.amountText ?: productBO.amountText,
                    totalAmountText = decider.totalAmountText(productBO)
                        ?: productBO.amountText,
                    totalAmountChangeText = decider.totalAmountChangeText(productBO),
                    detailedAmountText = decider.detailedAmountText(productBO),
                    imageUrl = (productBO.imageURLs ?: emptyList()).firstOrNull(),
                    isDisable = decider.isFinalCountZero(productBO),
                    productProvisionData = ShortInfoCardViewData(
                        iconRes = decider.provisionIconRes(productBO.provisionInfo),
                        tag = productBO.provisionInfo?.type,
                        title = productBO.provisionInfo?.title,
                        subTitle = productBO.provisionInfo?.description,
                        cardStyle = decider.provisionCardStyle(productBO.provisionInfo)
                    )

                )
            },
            shopId = responseModel?.shop?.id,
            shopName = responseModel?.shop?.name
        )
    }
}
