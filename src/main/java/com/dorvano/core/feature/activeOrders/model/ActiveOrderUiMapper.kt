/*
 * Turns a parsed active-orders response into UI models. The whole conversion starts at
 * toActiveOrderUiDataList, which walks each order and passes each nested response object to the
 * matching to...Ui function. None of these functions keeps state, so they can be called in any
 * order. Each one copies fields one for one without changing or checking their values.
 */
package com.dorvano.core.feature.activeOrders.model

object ActiveOrderUiMapper {

    /**
     * A null store still gives a StoreUi, with every field null. The list conversion never sends
     * null here, because it maps a null store to null first.
     */
    fun toStoreUi(storeResponse: Store?) =
        StoreUi(
            name = storeResponse?.name,
            id = storeResponse?.id,
            imageUrl = storeResponse?.imageUrl
        )

    fun toOrderStatusUi(statusResponse: Status?) = OrderStatusUi(
        key = statusResponse?.key,
        title = statusResponse?.title,
        description = statusResponse?.description,
        titleColor = statusResponse?.titleColor,
        animationUrl = statusResponse?.animationUrl,
        descriptions = statusResponse?.descriptions,
        descriptionsAnimationDuration = statusResponse?.descriptionsAnimationDuration
    )

    fun toAddressUi(addressResponse: Address?) = AddressUi(
        description = addressResponse?.description,
        title = addressResponse?.title
    )

    /**
     * ActionUi and DataUi are always built. When finance.action is null, type, ownerService and
     * pageId all come out null.
     */
    fun toGetirFinanceUi(finance: GetirFinance) = GetirFinanceUi(
        action = GetirFinanceUi.ActionUi(
            type = finance.action?.type,
            ownerService = finance.action?.ownerService,
            data = GetirFinanceUi.ActionUi.DataUi(
                pageId = finance.action?.data?.pageId
            )
        ),
        title = finance.title,
        iconUrl = finance.iconUrl
    )

    fun toEstimatedDeliveryTimeUi(edtResponse: EstimatedDeliveryTime?) =
        EstimatedDeliveryTimeUi(
            title = edtResponse?.title,
            titleColor = edtResponse?.titleColor,
            text = edtResponse?.text,
            unit = edtResponse?.unit,
            bgColor = edtResponse?.bgColor,
            textColor = edtResponse?.textColor
        )

    fun toDeliveryCodeUi(deliveryCodeResponse: DeliveryCode?) = DeliveryCodeUi(
        title = deliveryCodeResponse?.title,
        titleColor = deliveryCodeResponse?.titleColor,
        text = deliveryCodeResponse?.text,
        textColor = deliveryCodeResponse?.textColor
    )

    /**
     * Bar counts and colours are copied as given. Nothing checks that currentBar lies within
     * totalBarCount.
     */
    fun toProgressBarUi(
        progressBarResponse: ProgressBar?
    ) = ProgressBarUi(
        totalBarCount = progressBarResponse?.totalBarCount,
        currentBar = progressBarResponse?.currentBar,
        startColor = progressBarResponse?.startColor,
        endColor = progressBarResponse?.endColor
    )

    /**
     * Takes a non-null button, since it is only called on each element of an existing list.
     */
    fun toButtonUi(buttonResponse: Buttons) = ButtonUi(
        action = buttonResponse.action,
        imageUrl = buttonResponse.imageUrl,
        style = buttonResponse.style,
        text = buttonResponse.text,
        type = buttonResponse.type,
        isEnabled = buttonResponse.isEnabled
    )

    /**
     * Returns null when data or orders is null, and an empty list when orders is empty. Output
     * keeps the response order. Neither config nor isBackgroundEnabled is copied to the result.
     */
    fun toActiveOrderUiDataList(response: ActiveOrdersResponse) = response.data?.orders?.map {
        // A nested object is mapped only when present, so a missing status stays null rather than
        // becoming an OrderStatusUi with null fields. eventInfo is not carried over.
        ActiveOrderUIData(
            orderId = it.orderId,
            status = it.status?.let { status -> toOrderStatusUi(status) },
            chevron = it.chevron,
            store = it.store?.let { store -> toStoreUi(store) },
            deliveryCode = it.deliveryCode?.let { deliveryCode -> toDeliveryCodeUi(deliveryCode) },
            buttons = it.buttons?.map { button -> toButtonUi(button) },
            progressBar = it.progressBar?.let { progressBar -> toProgressBarUi(progressBar) },
            address = it.address?.let { address -> toAddressUi(address) },
            estimatedDeliveryTime = it.estimatedDeliveryTime?.let { estimatedDeliveryTime ->
                toEstimatedDeliveryTimeUi(estimatedDeliveryTime)
            },
            getirFinance = it.getirFinance?.let { getirFinance -> toGetirFinanceUi(getirFinance) }
        )
    }
}
