/*
 * Builds the return detail screen model from a return detail response. The ordered states are
 * walked once to produce status flow items and to pick up the active state's texts. The resulting
 * flow data goes to the summary decider, whose answer decides whether approved and rejected
 * product lists are built. Products and visible payment items go to the injected mappers, and most
 * labels, icons and approval flags come from the summary decider given the whole response.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestSummaryDecider
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.returnorder.ui.model.ArtisanReturnDetailUIModel
import com.dorvano.local.ui.customview.statusflow.StatusFlowData
import com.dorvano.local.ui.customview.statusflow.StatusFlowItemData
import com.dorvano.local.ui.customview.statusflow.StatusFlowItemView
import javax.inject.Inject

class ArtisanReturnDetailUIModelDataMapper @Inject constructor(
    val createReturnRequestSummaryDecider: ArtisanCreateReturnRequestSummaryDecider,
    val productToOrderListMapper: ArtisanReturnProductToOrderListMapper,
    val returnedPaymentItemAdapterDataMapper: ArtisanReturnedPaymentItemAdapterDataMapper,
) : UIMapper<ArtisanReturnDetailResponse, ArtisanReturnDetailUIModel> {

    override fun mapToUIModel(model: ArtisanReturnDetailResponse?): ArtisanReturnDetailUIModel? =
        model?.run {
            // Accumulators filled by the state loop below; both texts start empty and stay empty
            // when no state is active.
            val descriptionList = mutableListOf<StatusFlowItemData>()
            var deliveryLocationText: String? = ""
            var stateDescription: String? = ""
            var isLastItemInProgress = false

            // Style depends on position relative to the active state: states [inactive, active,
            // inactive] give COMPLETED, IN_PROGRESS, UNCOMPLETED, and with no active state every
            // item is COMPLETED.
            states?.forEach {
                val statusFlowStatus: StatusFlowItemView.Style

                // When several states are active, the texts of the last one win, and every
                // inactive state after the first active one is UNCOMPLETED.
                if (it.active == true) {
                    deliveryLocationText = it.text
                    stateDescription = it.textDescription
                    statusFlowStatus = StatusFlowItemView.Style.IN_PROGRESS
                    isLastItemInProgress = true
                } else {
                    statusFlowStatus =
                        if (it.active == true || !isLastItemInProgress)
                            StatusFlowItemView.Style.COMPLETED
                        else StatusFlowItemView.Style.UNCOMPLETED
                }

                descriptionList.add(
                    StatusFlowItemData(
                        title = it.text.orEmpty(),
                        style = statusFlowStatus,
                        iconUrl = it.imageUrl
                    )
                )
            }

            // The active state's text becomes the flow's location text, while its description
            // later fills deliveryLocationText in the model.
            val statusFlowData = StatusFlowData(descriptionList, deliveryLocationText)
            // This reads the flow data just built, so it must follow the state loop; the result
            // also drives the status icon and the partial-approval flag.
            val isStateCompleted =
                createReturnRequestSummaryDecider.isLastItemInProgress(statusFlowData)

            val returnProductsDataList = selectedProducts?.map { product ->
                productToOrderListMapper.mapToUIModel(product)
            }

            // Items that are not visible are dropped before mapping; a null payment list stays
            // null.
            val paymentItemAdapterList = paymentItems?.filter { paymentItemResponse ->
                paymentItemResponse.isVisible
            }?.map { paymentItemResponse ->
                returnedPaymentItemAdapterDataMapper.mapToUIModel(paymentItemResponse)
            }

            // Approved and rejected products are mapped only when the decider reports the
            // completed state; otherwise both lists are null even if the response carries them.
            val approvedResponseList = if (isStateCompleted) approvedProducts else null

            val approvedProductsDataList = if (isStateCompleted && approvedResponseList != null) {
                approvedResponseList.map { productResponse ->
                    productToOrderListMapper.mapToUIModel(productResponse)
                }
            } else null

            val rejectedResponseList = if (isStateCompleted) rejectedProducts else null

            val rejectedProductsDataList = rejectedResponseList?.map { productResponse ->
                productToOrderListMapper.mapToUIModel(productResponse.apply {
                    // apply sets the flag on the response object itself before mapping, so the
                    // caller's response instance is changed as well.
                    rejected = true
                })
            }

            // A missing delivery type falls back to the shop type id for the location title and
            // summary, but returnTypeText gets the raw value, which may be null; cancellable and
            // editable are false unless explicitly true.
            ArtisanReturnDetailUIModel(
                shopName = location.orEmpty(),
                locationText = createReturnRequestSummaryDecider.getReturnTypeTimeslotTitle(
                    deliveryType
                        ?: ReturnTypes.SHOP.typeId
                ),
                infoTitleText = createReturnRequestSummaryDecider.getDeliveryDateTime(this),
                infoSubTitleText = createReturnRequestSummaryDecider.getReturnTypeSummary(
                    deliveryType ?: ReturnTypes.SHOP.typeId
                ),
                infoDescriptionText = lastDeliverDate,
                returnTypeText = deliveryType,
                infoTotalPriceText = refundInfo,
                isLoadingComplete = isStateCompleted,
                statusIcon = createReturnRequestSummaryDecider.getLastStateIconRes(
                    isStateCompleted, this
                ),
                returnProductsData = returnProductsDataList,
                returnPaymentItemAdapterData = paymentItemAdapterList,
                shopId = shopId,
                orderId = orderId,
                isCancellable = cancellable == true,
                isEditable = editable == true,
                statusDescription = this.statusDescription,
                stateLocationText = returnHistory,
                statusFlowData = statusFlowData,
                deliveryLocationText = stateDescription,
                infoSubTitle2Text = notRefundableText,
                approvedProducts = approvedProductsDataList,
                rejectedProducts = rejectedProductsDataList,
                approvalTitle = createReturnRequestSummaryDecider.getApprovalTitle(model = this),
                approvalResultText = createReturnRequestSummaryDecider.getApprovalResultText(model = this),
                isPartiallyApproved = createReturnRequestSummaryDecider.isPartiallyApprovedAtLastState(
                    isStateCompleted,
                    this
                ),
                isApproved = createReturnRequestSummaryDecider.isAllApproved(this),
                isRejected = createReturnRequestSummaryDecider.isAllRejected(this),
                listApprovedTitle = createReturnRequestSummaryDecider.getListApprovalTitle(this),
                listRejectedTitle = createReturnRequestSummaryDecider.getRejectListTitle(this),
            )
        }
}
