/*
 * Maps the settings response into a list of categories, each holding rows built from inner setting
 * items, with optional sub-settings nested under each row. Titles and subtitles become text
 * wrappers, and type values are resolved through the enum fromValue lookups. Deeplinks are
 * converted by DeeplinkObjectMapper at both the row and the sub-setting level.
 */
package com.dorvano.finance.gfkmh.domain.mapper.settings

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsResponse
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingButtonType
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingType
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingCategoryModel
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsInfoRow
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsModel
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSubSettingDto

object KmhSettingsConstantsMapper : GFMapper<KmhSettingsResponse, KmhSettingsModel> {
    /**
     * Each row passes its settingType and buttonType to fromValue as received. Sub-settings carry
     * only a title, subtitle and deeplink, and a null sub-setting list or null deeplink stays
     * null.
     */
    override fun map(response: KmhSettingsResponse): KmhSettingsModel {
        // If settingsModelList is null, the model gets null rather than an empty list. Otherwise
        // each inner list becomes one category, and categories and rows keep the response order.
        return KmhSettingsModel(response.settingsModelList?.map { settingCategory ->
            KmhSettingCategoryModel(settingList = settingCategory.map { settingsDtoItem ->
                KmhSettingsInfoRow(
                    title = settingsDtoItem.title?.toTextWrapper(),
                    subTitle = settingsDtoItem.subTitle?.toTextWrapper(),
                    isEnabled = settingsDtoItem.isEnabled.orFalse(),
                    settingType = KmhSettingType.fromValue(value = settingsDtoItem.settingType),
                    buttonType = KmhSettingButtonType.fromValue(value = settingsDtoItem.buttonType),
                    deeplink = settingsDtoItem.deeplink?.let { DeeplinkObjectMapper.map(it) },
                    subSettingDtoList = settingsDtoItem.subSettingDtoList?.map { subSetting ->
                        KmhSubSettingDto(
                            title = subSetting.title?.toTextWrapper(),
                            subTitle = subSetting.subTitle?.toTextWrapper(),
                            deeplink = subSetting.deeplink?.let { DeeplinkObjectMapper.map(it) }
                        )
                    },
                )
            })
        })
    }
}
