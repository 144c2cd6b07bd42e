/*
 * Describes one profile notification for display: text and image wrappers, category, read state
 * and deeplink URIs.
 */
package com.dorvano.finance.gfcomponents.components.notification

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; when omitted, isRead starts false and deeplink null, and Parcelize
 * generates the Parcelable code.
 */
@Immutable
@Parcelize
data class ProfileNotificationItemViewData(
    val id: String?,
    val category: String?,
    val tag: TextWrapper?,
    val image: ImageWrapper?,
    val title: TextWrapper?,
    val description: TextWrapper?,
    val createdDate: TextWrapper?,
    val isRead: Boolean? = false,
    val deeplink: List<Uri>? = null,
) : Parcelable
