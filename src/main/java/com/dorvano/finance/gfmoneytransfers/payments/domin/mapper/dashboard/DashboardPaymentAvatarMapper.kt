/*
 * Converts a dashboard avatar response into its display model by wrapping the optional initials
 * and the icon and badge links. The size text is turned into an AvatarSize value. Missing text or
 * links stay null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.AvatarSize
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentAvatarResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentAvatarModel

@StabilityInferred(parameters = 1)
object DashboardPaymentAvatarMapper : GFMapper<DashboardPaymentAvatarResponse, DashboardPaymentAvatarModel> {
    override fun map(response: DashboardPaymentAvatarResponse) = with(response) {
        // The size string must equal an AvatarSize constant name exactly, including case. A null,
        // unknown or lower-case value falls back to NORMAL.
        DashboardPaymentAvatarModel(
            initialCharacters = initialRegisteredName?.toTextWrapper(),
            icon = iconCdnLink?.toImageWrapper(),
            badge = badgeCdnLink?.toImageWrapper(),
            avatarSize = AvatarSize.entries.find { it.name == avatarSize } ?: AvatarSize.NORMAL,
        )
    }
}
