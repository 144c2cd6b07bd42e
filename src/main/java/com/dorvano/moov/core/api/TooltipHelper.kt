package com.dorvano.moov.core.api

import android.view.View
import com.dorvano.moov.core.domain.model.MoovTooltipType

/**
 * Interface for showing tooltips anchored to a view.
 */
interface TooltipHelper {
    /**
     * Shows a tooltip anchored to the specified view.
     * @param message The message to display.
     * @param anchorView The view to which the tooltip will be anchored.
     * @param type The type of the tooltip.
     * @param onHidden Lambda to be called when the tooltip is hidden.
     * @param onShown Lambda to be called when the tooltip is shown.
     */
    fun showTooltip(
        message: String,
        anchorView: View,
        type: MoovTooltipType,
        onHidden: () -> Unit,
        onShown: () -> Unit
    )

    /**
     * Hides any currently visible tooltip.
     */
    fun hideTooltip()
}
