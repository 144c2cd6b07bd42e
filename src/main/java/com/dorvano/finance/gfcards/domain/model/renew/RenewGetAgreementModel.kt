package com.dorvano.finance.gfcards.domain.model.renew

import android.net.Uri
import com.dorvano.finance.gfcomponents.components.document.PdfContent

/**
 * @property requestId Server generated identifier.
 * @property pageHeader Header text for agreement page
 * @property agreement Pdf Model object holding data for agreement that should be displayed for user. Check [PdfContent] model for more information.
 * @property addressSelection Nullable Flag show if addressSelection components uses needed or not.
 * @property addressSelectionDeeplink Nullable If addressSelection flag is true, this property will be holding values for deeplink.
 * */
data class RenewGetAgreementModel(
    val requestId: String?,
    val pageHeader: String?,
    val agreement: PdfContent?,
    val addressSelection: Boolean?,
    val addressSelectionDeeplink: List<Uri>?
)
