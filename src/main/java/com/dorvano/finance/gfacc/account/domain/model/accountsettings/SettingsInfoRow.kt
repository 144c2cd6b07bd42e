/*
 * Describes one settings row: texts, an enabled flag, a setting type, link URIs, nested
 * sub-settings and a button type.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountsettings

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountSettingButtonType
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountSettingType

/**
 * All fields have defaults, so a bare SettingsInfoRow() has null values and isEnabled false.
 */
@Immutable
data class SettingsInfoRow(
    val title: String? = null,
    val subTitle: String? = null,
    val isEnabled: Boolean = false,
    val settingType: AccountSettingType? = null,
    val deeplink: List<Uri>? = null,
    val subSettingDtoList: List<SubSettingDto>? = null,
    val buttonType: AccountSettingButtonType? = null
)
