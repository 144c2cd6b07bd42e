/*
 * Builds one dashboard payment row model from its response. Titles become text wrappers and the
 * right icon an image wrapper. The avatar and menu deep link go through their own mappers. Missing
 * numbers, flags, keywords and enum values get fixed defaults, while the ids and the analytics
 * reference type pass through unchanged.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.DashboardSwipeType
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentItemResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardReferenceType

@StabilityInferred(parameters = 1)
object DashboardPaymentItemMapper : GFMapper<DashboardPaymentItemResponse, DashboardPaymentItemModel> {
    /**
     * deeplinkCode is read from the raw menuDeepLink response, not the mapped object. When
     * menuDeepLink is null, the safe call yields null and toString() turns that into the text
     * "null", so the field is never null.
     */
    override fun map(response: DashboardPaymentItemResponse) = with(response) {
        // The enum lookups compare against constant names exactly, and a null or unmatched string
        // gives DASHBOARD for referenceType and NONE for swipeType. orderNo and menuGroupNo
        // default to 0, keywords to an empty list, and both booleans to false.
        DashboardPaymentItemModel(
            referenceId = referenceId,
            referenceType = DashboardReferenceType.entries.find { it.name == referenceType }
                ?: DashboardReferenceType.DASHBOARD,
            orderNo = orderNo ?: 0,
            avatar = avatar?.let { response -> DashboardPaymentAvatarMapper.map(response) },
            leftText = leftTitle?.toTextWrapper(),
            leftSubText = leftSubTitle?.toTextWrapper(),
            leftUnderText = leftSubTitle2?.toTextWrapper(),
            rightText = rightTitle?.toTextWrapper(),
            rightSubText = rightSubTitle?.toTextWrapper(),
            rightUnderText = rightSubTitle2?.toTextWrapper(),
            rightIcon = rightIconCdn?.toImageWrapper(),
            valuesId = valuesId,
            categoryId = categoryId,
            isRegisteredBill = isRegisteredBill.orFalse(),
            menuDeepLink = menuDeepLink?.let { response -> DeeplinkObjectMapper.map(response) },
            keywords = keywords ?: emptyList(),
            menuGroupNo = menuGroupNo ?: 0,
            mixPanelReferenceType = mixPanelReferenceType,
            deeplinkCode = menuDeepLink?.getNavigationCodeValue().toString(),
            badgeText = badgeText?.toTextWrapper(),
            isSwipe = swipeable.orFalse(),
            swipeType = DashboardSwipeType.entries.find { it.name == swipeType } ?: DashboardSwipeType.NONE,
        )
    }
}
