/*
 * Holds one action button: optional text and an optional list of deep-link URIs, both defaulting
 * to null.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.contactus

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
) : Parcelable
