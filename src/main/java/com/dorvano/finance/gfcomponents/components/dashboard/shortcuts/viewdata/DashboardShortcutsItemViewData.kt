/*
 * Parcelable, Compose-stable holder for one dashboard shortcut: an optional image, title, subtitle
 * and list of deeplink URIs. All four are private and can only be read through the getters below.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardShortcutsItemViewData(
    private val image: ImageWrapper?,
    private val title: TextWrapper?,
    private val subTitle: TextWrapper?,
    private val deeplink: List<Uri>?
) : Parcelable {

    /**
     * Returns the stored list reference as it is, so callers must handle both null and empty.
     */
    fun getDeeplinkUris(): List<Uri>? = deeplink

    fun getImageWrapper(): ImageWrapper? = image

    fun getSubTitleWrapper(): TextWrapper? = subTitle

    fun getTitleWrapper(): TextWrapper? = title
}
