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
     * Each entry of the response list is itself a list of rows, so the outer list becomes
     * categories and each inner list becomes the rows shown under that category, in response
     * order.
     */
    override fun map(response: KmhSettingsResponse): KmhSettingsModel {
        // A missing enabled flag is treated as disabled, while absent titles, deeplinks and
        // sub-settings stay null instead of being defaulted. If the whole list is missing, the
        // model gets null rather than an empty list.
        return KmhSettingsModel(response.settingsModelListValue?.map { settingCategory ->
            KmhSettingCategoryModel(kmhSettingsInfoRowList = settingCategory.map { settingsDtoItem ->
                KmhSettingsInfoRow(
                    title = settingsDtoItem.titleValue?.toTextWrapper(),
                    subTitle = settingsDtoItem.subTitleValue?.toTextWrapper(),
                    isEnabled = settingsDtoItem.isEnabledValue.orFalse(),
                    settingType = KmhSettingType.fromValue(value = settingsDtoItem.settingTypeValue),
                    buttonType = KmhSettingButtonType.fromValue(value = settingsDtoItem.buttonTypeValue),
                    deeplinkContract = settingsDtoItem.deeplinkValue?.let { DeeplinkObjectMapper.map(it) },
                    subSettingList = settingsDtoItem.subSettingDtoListValue?.map { subSetting ->
                        KmhSubSettingDto(
                            title = subSetting.titleValue?.toTextWrapper(),
                            subTitle = subSetting.subTitleValue?.toTextWrapper(),
                            deeplinkContract = subSetting.deeplinkValue?.let { DeeplinkObjectMapper.map(it) }
                        )
                    },
                )
            })
        })
    }
}
