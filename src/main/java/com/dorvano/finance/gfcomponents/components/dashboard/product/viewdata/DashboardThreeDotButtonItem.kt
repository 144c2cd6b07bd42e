/*
 * Immutable, parcelable view data for one entry of a dashboard three-dot menu. Every field except
 * isTextButton may be null, and the two colours are held as TextWrapper rather than a colour type.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardThreeDotButtonItem(
    val label: TextWrapper?,
    val deeplink: List<Uri>?,
    val icon: ImageWrapper?,
    val isEnabled: Boolean? = null,
    val isTextButton: Boolean = true,
    val navigationCode: Int? = null,
    val textColor: TextWrapper? = null,
    val backgroundColor: TextWrapper? = null,
    val name: TextWrapper? = null,
    val description: TextWrapper? = null
) : Parcelable
