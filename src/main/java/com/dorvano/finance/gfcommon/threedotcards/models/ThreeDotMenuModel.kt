/*
 * Describes one menu entry (deeplinks, texts, icon, state flags and type) as a Parcelable value.
 */
package com.dorvano.finance.gfcommon.threedotcards.models

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Only the Booleans default to false; name, title and type come after them, so leaving out a flag
 * needs named arguments.
 */
@Stable
@Parcelize
data class ThreeDotMenuModel(
    val deeplinkUrl: List<Uri>?,
    val description: TextWrapper?,
    val iconUrl: ImageWrapper?,
    val isActive: Boolean = false,
    val isEnabled: Boolean = false,
    val isRefreshable: Boolean = false,
    val name: TextWrapper?,
    val title: TextWrapper?,
    val type: TextWrapper?
) : Parcelable
