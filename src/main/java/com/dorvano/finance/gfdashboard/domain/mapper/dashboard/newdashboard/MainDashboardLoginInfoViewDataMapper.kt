/*
 * Builds the login-history footer of the dashboard from the login info response. Each login info
 * entry becomes a title/value row, and an optional partner bank logo is added. The object is
 * stateless, so every call depends only on the response passed in.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcomponents.components.dashboard.partner.viewdata.DashboardPartnerLogoViewData
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLoginInfoResponse
import kotlinx.collections.immutable.toPersistentList

@StabilityInferred(parameters = 1)
object MainDashboardLoginInfoViewDataMapper : GFMapper<MainDashboardLoginInfoResponse, DashboardHistoryViewData?> {
    /**
     * A null footer makes the whole result null, even if other response fields are set. A null
     * loginInfoList gives a null infoList, but an empty one gives an empty persistent list. The
     * rows keep the response order and are stored as a persistent list.
     */
    override fun map(response: MainDashboardLoginInfoResponse): DashboardHistoryViewData? = response.footer?.let { footerOrNull ->
        DashboardHistoryViewData(
            infoList = footerOrNull.loginInfoList?.map {
                // The key is wrapped as text and the value as a char sequence, and either falls
                // back to the default text when missing. So every entry yields a row, even one
                // with both key and value null.
                DashboardHistoryItemViewData(
                    title = it.key?.toTextWrapper().orDefaultText(),
                    value = it.value?.fromCharSequence().orDefaultText()
                )
            }?.toPersistentList(),
            partnerLogo = footerOrNull.partnerBankImage?.let {
                // The partner logo block is built only when partnerBankImage is present. Both captions are
                // localisation keys resolved here.
                DashboardPartnerLogoViewData(
                    image = it.toImageWrapper(),
                    leftText = localise("GF_LOGIN_DASH_BANK_LOGO_TEXT1"),
                    rightText = localise("GF_LOGIN_DASH_BANK_LOGO_TEXT2")
                )
            }
        )
    }
}
