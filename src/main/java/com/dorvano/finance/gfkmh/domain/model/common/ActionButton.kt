/*
 * Pairs optional button text with a nullable list of deeplink Uris, and @Parcelize generates its
 * Parcelable implementation.
 */
package com.dorvano.finance.gfkmh.domain.model.common

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class ActionButton(
    val buttonText: TextWrapper? = null,
    val deeplink: List<Uri>? = null
) :
    Parcelable
