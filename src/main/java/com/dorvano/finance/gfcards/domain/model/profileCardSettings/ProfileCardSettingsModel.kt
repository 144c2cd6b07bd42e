/*
 * Gathers the page and card-selection titles, the ProfileCard list taken from the data layer's API
 * model, an info description and deeplink Uris; every field is nullable, so callers must handle
 * each one being absent.
 */
package com.dorvano.finance.gfcards.domain.model.profileCardSettings

import android.net.Uri

import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCard

data class ProfileCardSettingsModel(
        val pageTitle: String?,
        val cardSelectionTitle: String?,
        val cards: List<ProfileCard>?,
        val infoDescription: String?,
        val deeplink: List<Uri>?
)
