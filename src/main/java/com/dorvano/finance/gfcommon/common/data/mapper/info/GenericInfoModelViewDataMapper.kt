package com.dorvano.finance.gfcommon.common.data.mapper.info

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoAnimationItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelButtonItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelCalendarItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.extensions.parseColorOrNull
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Stateless object, so one shared instance serves every call and can be passed wherever a GFMapper
 * for this response is expected.
 */
object GenericInfoModelViewDataMapper : GFMapper<GenericInfoModelResponse, GenericInfoModelViewData> {

    /**
     * The button, calendar and animation items are built only when their block is present in the
     * response, and stay null otherwise. Absent texts, images and deeplinks likewise map to null
     * rather than to empty wrappers.
     */
    override fun map(response: GenericInfoModelResponse): GenericInfoModelViewData {
        // A missing button hidden flag counts as false, so the button shows unless the response
        // hides it. Animation colors, count, fraction and duration are copied as-is, with no range
        // checks.
        return GenericInfoModelViewData(
            productCode = response.productCode,
            dashboardUuid = response.uuid,
            title = response.titleText?.toTextWrapper(),
            description = response.text?.toTextWrapper(),
            image = response.imageUrl?.toImageWrapper(),
            backgroundColorInt = response.backgroundTint.parseColorOrNull(),
            titleColorInt = response.titleColor.parseColorOrNull(),
            descriptionColorInt = response.textColor.parseColorOrNull(),
            isCloseable = response.closeFlag,
            button = response.buttonDetails?.let { detail ->
                GenericInfoModelButtonItem(
                    label = detail.labelText?.toTextWrapper(),
                    deeplink = detail.deeplinkTarget?.let(DeeplinkObjectMapper::map),
                    icon = detail.iconName?.toImageWrapper(),
                    isEnabled = detail.enabled,
                    textColorInt = detail.textColor.parseColorOrNull(),
                    backgroundColorInt = detail.background.parseColorOrNull(),
                    name = detail.nameText?.toTextWrapper(),
                    isHidden = detail.hiddenFlag.orFalse(),
                )
            },
            calendar = response.calendarDetails?.let { detail ->
                GenericInfoModelCalendarItem(
                    month = detail.monthLabel?.fromCharSequence(),
                    monthTextColorInt = detail.monthTextTint.parseColorOrNull(),
                    backgroundColorInt = detail.backgroundTint.parseColorOrNull(),
                    day = detail.dayLabel?.fromCharSequence(),
                    dayTextColorInt = detail.dayTextTint.parseColorOrNull()
                )
            },
            warningColorInt = response.warningText.parseColorOrNull(),
            animation = response.animation?.let { detail ->
                GenericInfoAnimationItem(
                    colorList = detail.colors,
                    count = detail.count,
                    fraction = detail.fraction,
                    duration = detail.duration
                )
            }
        )
    }

}
