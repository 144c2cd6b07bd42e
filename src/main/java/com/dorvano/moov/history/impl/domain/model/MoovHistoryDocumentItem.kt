/*
 * Parcelable document entry with an identifier, title and subtitle text, and optional view and
 * download URLs.
 */
package com.dorvano.moov.history.impl.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MoovHistoryDocumentItem(
    val stableId: String,
    val title: String,
    val subTitle: String,
    val url: String?,
    val downloadableFileUrl: String?
) : Parcelable
