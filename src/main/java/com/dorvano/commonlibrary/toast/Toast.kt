/*
 * Parcelable description of a toast: icon by URL or iconId, message, title, priority,
 * click-to-close flag and displayTime.
 */
package com.dorvano.commonlibrary.toast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isClickClosed is non-null, defaulting to false.
 */
@Parcelize
data class Toast(
    val iconUrl: String? = null,
    val message: String? = null,
    val iconId: Int? = null,
    var title: String? = null,
    var priority: Int? = null,
    var isClickClosed: Boolean = false,
    var displayTime: Long? = null
) : Parcelable
