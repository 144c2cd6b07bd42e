package com.dorvano.finance.gfdashboard.domain.model.profile.security.settings

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * data class to display item
 * @textKey: display text
 * @info: optional.
 * @deeplink: navigation addresses.
 */
@Stable
data class ProfileSecuritySettingItemViewData(
    val textKey: TextWrapper?,
    val activeShortText: TextWrapper?, // "aktif" etiketi
    val passiveShortText: TextWrapper?, // "pasif" etiketi
    val info: TextWrapper?,
    val deeplink: List<Uri>?,
    val itemType: ProfileSecuritySettingItemType?,
    val eventName: String?,
    val switchItem: ProfileSecuritySettingToggleSwitchItem?
)
