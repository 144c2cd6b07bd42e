/*
 * Converts the security settings response into view data for the settings screen, producing one
 * item per response entry in the same order. Optional text keys become text wrappers, the deeplink
 * goes through the shared DeeplinkObjectMapper, the item type is resolved from its raw value, and
 * an optional toggle switch is copied over. The mapper holds no state, so calls are independent.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.security.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings.ProfileSecuritySettingsResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingItemType
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingItemViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingToggleSwitchItem
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingsViewData

@StabilityInferred(parameters = 1)
object ProfileSecuritySettingsViewDataMapper :
    GFMapper<ProfileSecuritySettingsResponse, ProfileSecuritySettingsViewData> {
    /**
     * The raw itemType is always handed to ProfileSecuritySettingItemType.fromValue, even when it
     * is missing. How a null or unknown value resolves therefore depends entirely on fromValue.
     * The eventName passes through unchanged.
     */
    override fun map(response: ProfileSecuritySettingsResponse): ProfileSecuritySettingsViewData {
        // A null items list stays null in the view data; it is not turned into an empty list.
        // Inside each item, an absent text key, deeplink or switch stays null, and a present one
        // is converted.
        return ProfileSecuritySettingsViewData(
            response.items?.map { settingItem ->
                ProfileSecuritySettingItemViewData(
                    textKey = settingItem.textKey?.toTextWrapper(),
                    activeShortText = settingItem.activeShortTextKey?.toTextWrapper(),
                    passiveShortText = settingItem.passiveShortTextKey?.toTextWrapper(),
                    info = settingItem.info?.toTextWrapper(),
                    deeplink = settingItem.deeplink?.let { DeeplinkObjectMapper.map(it) },
                    itemType = ProfileSecuritySettingItemType.fromValue(settingItem.itemType),
                    eventName = settingItem.eventName,
                    switchItem = settingItem.switchItem?.let { switchItem ->
                        ProfileSecuritySettingToggleSwitchItem(
                            key = switchItem.key,
                            value = switchItem.value,
                        )
                    }
                )
            }
        )
    }
}
