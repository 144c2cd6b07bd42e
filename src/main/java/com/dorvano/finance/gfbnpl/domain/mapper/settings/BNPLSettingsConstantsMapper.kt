/*
 * Converts the settings response into a settings model made of categories, where each inner list
 * of rows in the response becomes one category. Rows and their sub-settings keep the same nesting.
 * Text fields are wrapped, deeplinks go through the shared deeplink mapper, and the setting and
 * button types are resolved from their raw values.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsResponse
import com.dorvano.finance.gfbnpl.domain.model.enums.BNPLSettingButtonType
import com.dorvano.finance.gfbnpl.domain.model.enums.BNPLSettingType
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingCategoryModel
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsInfoRow
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsModel
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSubSettingDto
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@StabilityInferred(parameters = 1)
internal object BNPLSettingsConstantsMapper : GFMapper<BNPLSettingsResponse, BNPLSettingsModel> {
    override fun map(response: BNPLSettingsResponse): BNPLSettingsModel {
        return BNPLSettingsModel(
            settingCategoryList = response.settingsModelList?.map {
                // Each element of the outer list is itself a list of rows, so the result keeps the
                // response's two-level grouping one to one.
                BNPLSettingCategoryModel(
                    settingList = it.map { row ->
                        BNPLSettingsInfoRow(
                            title = row.title?.toTextWrapper(),
                            subTitle = row.subTitle?.toTextWrapper(),
                            isEnabled = row.isEnabled.orFalse(),
                            settingType = BNPLSettingType.fromValue(row.settingType),
                            deeplink = row.deeplink?.let { DeeplinkObjectMapper.map(it) },
                            subSettingDtoList = row.subSettingDtoList?.map { subSetting ->
                                BNPLSubSettingDto(
                                    title = subSetting.title?.toTextWrapper(),
                                    subTitle = subSetting.subTitle?.toTextWrapper(),
                                    deeplink = subSetting.deeplink?.let { DeeplinkObjectMapper.map(it) },
                                )
                            },
                            buttonType = BNPLSettingButtonType.fromValue(row.buttonType)
                        )
                    }
                )
            }
        )
    }
}
