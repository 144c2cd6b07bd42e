package com.dorvano.finance.gfcards.domain.model.renew

import android.net.Uri

/**
 * @property requestId Server generated identifier.
 * @property showMasterpassAgreement Nullable Flag show if masterpass agreement dialog needed or not. If true, display agreement popup dialog.
 * @property addressSelection Nullable Flag show if addressSelection components uses needed or not.
 * @property addressSelectionDeeplink Nullable If addressSelection flag is true, this property will be holding values for deeplink.
 * */
data class RenewSetCardSettingsModel(
    val requestId: String?,
    val showMasterpassAgreement: Boolean?,
    val addressSelection: Boolean?,
    val addressSelectionDeeplink: List<Uri>?
)
