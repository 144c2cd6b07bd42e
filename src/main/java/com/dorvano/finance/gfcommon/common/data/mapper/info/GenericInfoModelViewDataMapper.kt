/*
 * Converts a GenericInfoModelResponse from the API into the GenericInfoModelViewData the dashboard
 * info component shows. Text fields become text wrappers, image fields become image wrappers, and
 * each color field goes through parseColorOrNull into a color-int field. The optional button,
 * calendar and animation parts are each built into their own item type. The object has no fields,
 * so nothing is shared between calls and map can be called in any order.
 */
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

object GenericInfoModelViewDataMapper : GFMapper<GenericInfoModelResponse, GenericInfoModelViewData> {

    /**
     * The result depends only on the given response, plus the deeplink conversion that
     * DeeplinkObjectMapper.map does for the button.
     */
    override fun map(response: GenericInfoModelResponse): GenericInfoModelViewData {
        // Optional values are converted only when present, using ?. so that a missing title,
        // image, label or day stays null and is not wrapped. Each nested part uses ?.let, so a
        // response whose buttonModel is null yields a null buttonModel whatever its other fields
        // hold. isHidden goes through orFalse, while isEnabled, closeable and the animation values
        // are copied as they are.
        return GenericInfoModelViewData(
            productCode = response.productCode,
            uuid = response.uuid,
            title = response.title?.toTextWrapper(),
            text = response.text?.toTextWrapper(),
            image = response.image?.toImageWrapper(),
            backgroundColorInt = response.backgroundColor.parseColorOrNull(),
            titleColorInt = response.titleColor.parseColorOrNull(),
            textColorInt = response.textColor.parseColorOrNull(),
            closeable = response.closeable,
            buttonModel = response.buttonModel?.let { detail ->
                GenericInfoModelButtonItem(
                    label = detail.label?.toTextWrapper(),
                    deeplink = detail.deeplink?.let(DeeplinkObjectMapper::map),
                    icon = detail.icon?.toImageWrapper(),
                    isEnabled = detail.isEnabled,
                    textColorInt = detail.textColor.parseColorOrNull(),
                    backgroundColorInt = detail.backgroundColor.parseColorOrNull(),
                    name = detail.name?.toTextWrapper(),
                    isHidden = detail.isHidden.orFalse(),
                )
            },
            calendarModel = response.calendarModel?.let { detail ->
                GenericInfoModelCalendarItem(
                    month = detail.month?.fromCharSequence(),
                    monthTextColorInt = detail.monthTextColor.parseColorOrNull(),
                    backgroundColorInt = detail.backgroundColor.parseColorOrNull(),
                    day = detail.day?.fromCharSequence(),
                    dayTextColorInt = detail.dayTextColor.parseColorOrNull()
                )
            },
            warningColorInt = response.warningColor.parseColorOrNull(),
            animationModel = response.animationModel?.let { detail ->
                GenericInfoAnimationItem(
                    colorList = detail.colorList,
                    count = detail.count,
                    fraction = detail.fraction,
                    duration = detail.duration
                )
            }
        )
    }

}
