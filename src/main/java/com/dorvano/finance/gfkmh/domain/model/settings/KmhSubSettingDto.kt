/*
 * Nested entry under a settings row with optional text and links; fields default to null.
 */
package com.dorvano.finance.gfkmh.domain.model.settings

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class KmhSubSettingDto(
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val deeplink: List<Uri>? = null
)
