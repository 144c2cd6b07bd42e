/*
 * Carries the images, icons, popup and summary details for wallet deactivation. Every field is
 * nullable, so any piece may be missing.
 */
package com.dorvano.getiraccount.network.model.response

import com.dorvano.getiraccount.network.model.WalletDeactivationPopupDetail
import com.dorvano.getiraccount.network.model.WalletDeactivationSummaryDetail

data class WalletDeactivationDetail(
    val image: String?,
    val cardIcon: String?,
    val warningIcon: String?,
    val popupDetails: WalletDeactivationPopupDetail?,
    val summaryDetails: WalletDeactivationSummaryDetail?
)
