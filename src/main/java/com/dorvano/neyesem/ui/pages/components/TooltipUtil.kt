/*
 * Shows a tooltip anchored to the given view, built from the size, position and message in
 * TooltipData, with bottom gravity and a start-aligned pointer.
 */
package com.dorvano.neyesem.ui.pages.components

import android.view.View
import com.dorvano.common.util.Enums
import com.dorvano.food.feature.promotion.util.TooltipToUseWithCompose

fun showTooltip(tooltipData: TooltipData, view: View) {
    // Padding of 64 goes on the left and right only, and is set before show().
    TooltipToUseWithCompose(
        view,
        tooltipData.size,
        tooltipData.position,
        tooltipData.message,
        true,
        TooltipToUseWithCompose.Gravity.BOTTOM,
        Enums.TooltipPointerHorizontalGravity.START
    ).setPadding(64, 0, 64, 0).show()
}
