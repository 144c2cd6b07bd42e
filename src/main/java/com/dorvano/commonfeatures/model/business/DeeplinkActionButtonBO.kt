/*
 * Pairs an optional button label with the optional deeplink action it triggers.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkActionButtonBO(
    val text: String? = null,
    val action: DeeplinkActionBO? = null,
) : Parcelable
