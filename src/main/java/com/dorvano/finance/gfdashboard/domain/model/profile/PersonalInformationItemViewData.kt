/*
 * Holds one personal-information row for display: tag, title, subtitle, deeplink URIs and event
 * name, all of them nullable.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class PersonalInformationItemViewData(
    val tag: String?,
    val title: TextWrapper?,
    val subTitle: TextWrapper?,
    val deeplink: List<Uri>?,
    val eventName: String?
)
