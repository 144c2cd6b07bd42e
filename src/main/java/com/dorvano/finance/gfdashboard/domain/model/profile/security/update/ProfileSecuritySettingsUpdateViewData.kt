/*
 * Holds the deeplinks for the security settings update view as a nullable list of Android URIs.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.security.update

import android.net.Uri

data class ProfileSecuritySettingsUpdateViewData(
    val deeplink: List<Uri>?,
)
