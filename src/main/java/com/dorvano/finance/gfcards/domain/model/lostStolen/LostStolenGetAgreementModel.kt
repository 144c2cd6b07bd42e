/*
 * Holds a request id, a page header, PDF agreement content and a list of address-selection URIs.
 * Every field is nullable, so readers must handle any of them being absent.
 */
package com.dorvano.finance.gfcards.domain.model.lostStolen

import android.net.Uri
import com.dorvano.finance.gfcomponents.components.document.PdfContent

data class LostStolenGetAgreementModel(
        val requestId: String?,
        val pageHeader: String?,
        val agreement: PdfContent?,
        val addressSelectionDeeplink: List<Uri>?
)
