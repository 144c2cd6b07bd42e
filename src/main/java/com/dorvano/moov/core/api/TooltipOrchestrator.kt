/*
 * Contract for showing a list of tooltips tied to anchor views, and for dismissing them.
 */
package com.dorvano.moov.core.api

import android.view.View
import com.dorvano.moov.core.domain.model.MoovTooltipType

interface TooltipOrchestrator {
    fun show(tooltips: List<TooltipInfo>)
    fun dismiss()

    /**
     * Describes one tooltip; onShown defaults to a no-op, so callers must supply only onHidden.
     */
    data class TooltipInfo(
        val type: MoovTooltipType,
        val message: String,
        val anchorView: View,
        val priority: Int,
        val onHidden: () -> Unit,
        val onShown: () -> Unit = ::noOpAction,
    ) {
        companion object {
            private fun noOpAction() {
                // NOOP
            }
        }
    }
}
