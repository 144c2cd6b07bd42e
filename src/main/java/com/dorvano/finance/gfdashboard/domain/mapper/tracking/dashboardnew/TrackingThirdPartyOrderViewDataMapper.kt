/*
 * Converts a nullable third-party order tracking response into the view data that the dashboard's
 * tracking screen displays. The single map call walks the response from the top down. It builds
 * the bottom sheet first, then adds the info models, the order description and the product image.
 * Text goes through text wrappers and URLs through image wrappers. The button and info-model
 * sub-objects are passed to their own mappers. Styling is chosen per delivery step: the step
 * flagged as current gets a semibold title and a larger icon.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.tracking.dashboardnew

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrNull
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew.TrackingThirdPartyOrderResponse
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingBottomSheetContentViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingBottomSheetViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierHistoryViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCurrentDeliveryStatusViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingInfoContentViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingThirdPartyAddressViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingThirdPartyKeyValuePair
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingThirdPartyOrderViewData

/**
 * A stateless singleton, so the same instance can be shared wherever a GFMapper for this response
 * type is needed.
 */
object TrackingThirdPartyOrderViewDataMapper : GFMapper<TrackingThirdPartyOrderResponse?, TrackingThirdPartyOrderViewData?> {

    /**
     * Returns null only when the response itself is null; any other missing field becomes a null
     * or empty field in the output.
     */
    override fun map(response: TrackingThirdPartyOrderResponse?): TrackingThirdPartyOrderViewData? {
        return response?.let {
            // The bottom sheet view data is always created for a non-null response, even when
            // response.bottomSheet is null; in that case both its address and its content are
            // null.
            val bottomSheetViewData = TrackingBottomSheetViewData(
                address = response.bottomSheet?.address?.run {
                    // The right button is handed to the button mapper even when rightButtonModel
                    // is null, so that mapper decides what a missing button becomes.
                    TrackingThirdPartyAddressViewData(
                        addressDescription = addressDescription?.toTextWrapper(),
                        addressTitle = addressTitle?.toTextWrapper(),
                        rightButtonModel = TrackingThirdPartyButtonViewDataMapper.map(rightButtonModel)
                    )
                },
                bottomSheetContent = response.bottomSheet?.bottomSheetContent?.run {
                    // A null courierHistory or currentDeliveryStatus list stays null rather than
                    // becoming empty. Each list element keeps its position, so the step order
                    // shown matches the response order.
                    TrackingBottomSheetContentViewData(
                        cardActivationButton = TrackingThirdPartyButtonViewDataMapper.map(cardActivationButton),
                        courierHistory = courierHistory?.map { history ->
                            TrackingCourierHistoryViewData(
                                courierHistoryDate = history.courierHistoryDate?.fromCharSequence(),
                                courierHistoryTitle = history.courierHistoryTitle?.fromCharSequence()

                            )
                        },
                        infoContent = infoContent?.run {
                            // The estimated-wait-time pair is always built when infoContent
                            // exists, with a null key and value if the response omits it.
                            TrackingInfoContentViewData(
                                estimatedWaitTime = TrackingThirdPartyKeyValuePair(
                                    key = estimatedWaitTime?.key?.toTextWrapper(),
                                    value = estimatedWaitTime?.value?.toTextWrapper()
                                ),
                                leftIconUrl = leftIconUrl?.toImageWrapper(),
                                title = title?.toTextWrapper()
                            )
                        },
                        currentDeliveryStatus = currentDeliveryStatus?.map { status ->
                            TrackingCurrentDeliveryStatusViewData(
                                currentStep = status.currentStep,
                                iconUrl = status.iconUrl?.toImageWrapper(),
                                iconSize = if (status.currentStep.orFalse()) Spacing.currentStepIconSize else Spacing.stepIconSize,
                                isActive = status.isActive,
                                title = status.title?.toTextWrapper(),
                                titleStyle = status.color.parseComposeColorOrNull()?.let {
                                    // A null currentStep counts as false, so the step gets the
                                    // regular style and the smaller stepIconSize. This whole
                                    // lambda runs only when color parses. For example, an
                                    // unparseable color gives a null titleStyle whatever
                                    // currentStep is.
                                    if (status.currentStep.orFalse()) {
                                        typography.body.withSemiBold().copy(color = it)
                                    } else {
                                        typography.body.copy(color = it)
                                    }
                                }
                            )
                        }
                    )
                }
            )

            // Assembled after the bottom sheet, so the finished bottom sheet object is what gets
            // passed in here.
            TrackingThirdPartyOrderViewData(
                bottomSheet = bottomSheetViewData,
                infoModels = response.infoModels?.map {
                    // Each raw info model goes through the shared generic info mapper, one output
                    // per input, in the same order.
                    GenericInfoModelViewDataMapper.map(it)
                }?.let {
                    // The list is wrapped only when infoModels is non-null. An empty response list
                    // yields an empty DashboardInfoModelList, not null.
                    DashboardInfoModelList(it)
                },
                orderDescription = response.orderDescription?.toTextWrapper(),
                productImageUrl = response.productImageUrl?.toImageWrapper()
            )
        }
    }
}
