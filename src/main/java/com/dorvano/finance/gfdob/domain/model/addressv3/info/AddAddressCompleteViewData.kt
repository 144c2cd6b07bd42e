/*
 * Carries a nullable list of Android Uri deep links as view data.
 */
package com.dorvano.finance.gfdob.domain.model.addressv3.info

import android.net.Uri

data class AddAddressCompleteViewData(
    val deeplink: List<Uri>?,
)
