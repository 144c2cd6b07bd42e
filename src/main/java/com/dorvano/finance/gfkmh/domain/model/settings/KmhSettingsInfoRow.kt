/*
 * Describes one settings row held in a category's list, with optional text, links and nested
 * sub-settings.
 */
package com.dorvano.finance.gfkmh.domain.model.settings

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingButtonType
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingType

/**
 * isEnabled is the only non-null field and defaults to false; deeplink holds a list of links, not
 * a single one.
 */
@Immutable
data class KmhSettingsInfoRow(
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val isEnabled: Boolean = false,
    val settingType: KmhSettingType? = null,
    val deeplink: List<Uri>? = null,
    val subSettingDtoList: List<KmhSubSettingDto>? = null,
    val buttonType: KmhSettingButtonType? = null
)
