/*
 * Converts one submenu entry into a DashboardPaymentItemModel for a company reference, passing the
 * avatar and deeplink through their own mappers and turning the name and right icon into wrappers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.menu

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.DashboardSwipeType
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.menu.SubmenuResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.dashboard.DashboardPaymentAvatarMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardReferenceType

object SubmenuMapper: GFMapper<SubmenuResponse, DashboardPaymentItemModel> {

    override fun map(response: SubmenuResponse): DashboardPaymentItemModel {
        // Avatar and deeplink are mapped only when the response carries them, otherwise they stay
        // null.
        val (avatar, deepLinks, referenceType) = Triple(
            first = response.avatarModel?.let { DashboardPaymentAvatarMapper.map(it) },
            second = response.deeplink?.let { DeeplinkObjectMapper.map(it) },
            third = DashboardReferenceType.COMPANY
        )

        // The unnamed 0, null and false arguments fill their declared positions, so the named
        // arguments around them must stay in declaration order to compile. Missing keywords become
        // an empty list, valuesId is always empty and swiping is switched off.
        return DashboardPaymentItemModel(
            referenceId = response.id,
            referenceType = referenceType,
            0,
            avatar = avatar,
            leftText = response.name?.toTextWrapper(),
            null,
            null,
            null,
            null,
            null,
            rightIcon = response.rightIconCdn?.toImageWrapper(),
            valuesId = listOf(),
            null,
            false,
            menuDeepLink = deepLinks,
            keywords = response.keywords ?: listOf(),
            0,
            isSwipe = false,
            swipeType = DashboardSwipeType.NONE
        )
    }

}
