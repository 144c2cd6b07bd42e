/*
 * Wraps a nullable list of deeplink Uris, where null differs from an empty list.
 */
package com.dorvano.finance.gfcards.domain.model.profileCardSettings

import android.net.Uri

data class ProfileCardSettingsDeeplinkModel(
        val deeplink: List<Uri>?
)
