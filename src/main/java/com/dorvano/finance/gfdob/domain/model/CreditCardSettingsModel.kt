/*
 * Wraps only a list of deeplinks, which is empty unless one is passed.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri

data class CreditCardSettingsModel(val deeplink: List<Uri> = emptyList())
