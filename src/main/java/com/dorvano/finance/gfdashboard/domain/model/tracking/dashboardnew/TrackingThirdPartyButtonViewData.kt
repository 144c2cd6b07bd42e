/*
 * Describes a button by its optional label, colors, right icon and deep-link URIs, all null by
 * default; the address view data holds one as its right button.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingThirdPartyButtonViewData(
    val label: TextWrapper? = null,

    val textColor: Color? = null,
    val backgroundColor: Color? = null,

    val rightImageIcon: ImageWrapper? = null,

    val deeplink: List<Uri>? = null
)
