/*
 * Builds the tutorial step list: one step on the first given view, using the delivery-type
 * walkthrough header and description strings, placed top or bottom with corner radius 12. Any
 * further views are ignored.
 */
package com.zaltario.view.tooltipfeature

import android.view.View
import com.zaltario.R

class TooltipContent {

    fun buildTooltips(positionList: List<View>): List<TooltipObject> {
        val tooltipObject: MutableList<TooltipObject> = mutableListOf()

        // An empty input gives an empty list, which showStep treats as having no step to show.
        if (positionList.isNotEmpty()) {
            tooltipObject.add(
                TooltipObject(
                    positionList[0],
                    positionList[0].context.getString(R.string.delivery_type_walkthrough_header),
                    positionList[0].context.getString(R.string.delivery_type_walkthrough_description),
                    TooltipContentPosition.TOP_OR_BOTTOM,
                    cornerRadius = 12
                )
            )
        }

        return tooltipObject
    }

}
