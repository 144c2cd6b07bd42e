/*
 * Holds a settings sub-entry's optional title, subtitle and list of link URIs.
 */
package com.dorvano.finance.gfbnpl.domain.model.settings

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class BNPLSubSettingDto(
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val deeplink: List<Uri>? = null
)
