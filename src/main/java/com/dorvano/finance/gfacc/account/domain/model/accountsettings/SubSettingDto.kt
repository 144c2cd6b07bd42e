/*
 * A nested setting: optional title, subtitle and link URI list, each null by default.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountsettings

import android.net.Uri
import androidx.compose.runtime.Immutable

@Immutable
data class SubSettingDto(
    val title: String? = null,
    val subTitle: String? = null,
    val deeplink: List<Uri>? = null
)
