/*
 * Holds a request id, a nullable flag for showing an agreement, and a nullable list of
 * address-selection URIs.
 */
package com.dorvano.finance.gfcards.domain.model.lostStolen

import android.net.Uri

data class LostStolenSetCardSettingsModel(
        val requestId: String?,
        val showMasterpassAgreement: Boolean?,
        val addressSelectionDeeplink: List<Uri>?
)
