/*
 * Describes a physical passbook entry with optional title, subtitle, image and a list of deeplink
 * URIs, all defaulting to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.passbook

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

@Immutable
data class PhysicalPassbookDto(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: ImageWrapper? = null,
    val deeplink: List<Uri>? = null,
)
