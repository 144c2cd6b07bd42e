/*
 * Turns the account settings response into the domain model by walking the settings list and,
 * inside each row, its optional sub-settings list, so the model keeps the same two-level nesting
 * and order as the response. Setting and button types are resolved through the enum fromText
 * lookups, and deeplinks at both levels go through DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accounsettings

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsResponse
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.AccountSettingsModel
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.SettingsInfoRow
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.SubSettingDto
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountSettingButtonType
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountSettingType
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse

object AccountSettingsMapper : GFMapper<AccountSettingsResponse, AccountSettingsModel> {
    override fun map(response: AccountSettingsResponse): AccountSettingsModel {
        // A null settingsDtoList gives a null settingList rather than an empty one, because the
        // map call is null-safe with no fallback, so callers have to handle both null and empty
        // lists.
        return AccountSettingsModel(
            settingList = response.settingsDtoList?.map {
                // A deeplink or sub-settings list is only mapped when present; a missing one stays
                // null in the row instead of becoming a default.
                SettingsInfoRow(
                    title = it.title,
                    subTitle = it.subTitle,
                    isEnabled = it.isEnabled.orFalse(),
                    settingType = AccountSettingType.fromText(it.settingType),
                    deeplink = it.deeplink?.let(DeeplinkObjectMapper::map),
                    subSettingDtoList = it.subSettingDtoList?.map { subSetting ->
                        SubSettingDto(
                            title = subSetting.title,
                            subTitle = subSetting.subTitle,
                            deeplink = subSetting.deeplink?.let(DeeplinkObjectMapper::map)
                        )
                    },
                    buttonType = AccountSettingButtonType.fromText(it.buttonType)
                )
            }
        )
    }
}
