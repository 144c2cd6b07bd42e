/*
 * Queues tooltips and shows them one at a time through TooltipHelper, lowest priority value first.
 * show replaces the whole queue but starts it only when no tooltip is on screen. Each shown
 * tooltip's onHidden callback frees the slot and pulls the next entry, so the queue drains by
 * itself. dismiss hides the visible tooltip and empties the queue.
 */
package com.dorvano.moov.core.impl

import com.dorvano.moov.core.api.TooltipHelper
import com.dorvano.moov.core.api.TooltipOrchestrator
import com.dorvano.moov.core.domain.model.MoovTooltipType
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.Job
import javax.inject.Inject

@ActivityScoped
internal class TooltipOrchestratorImpl @Inject constructor(
    private val tooltipHelper: TooltipHelper,
) : TooltipOrchestrator {

    private val pendingTooltips = mutableListOf<TooltipOrchestrator.TooltipInfo>()

    private var currentTooltip: MoovTooltipType? = null

    private var pendingJob: Job? = null

    override fun show(tooltips: List<TooltipOrchestrator.TooltipInfo>) {
        pendingJob?.cancel()
        pendingTooltips.clear()
        pendingTooltips += tooltips
        // sortBy is ascending and stable, so priority 1 shows before priority 2 and equal
        // priorities keep the order they were given in.
        if (pendingTooltips.size > 1) pendingTooltips.sortBy { it.priority }
        // If a tooltip is visible, the new queue waits until that tooltip's onHidden fires.
        if (currentTooltip == null) showNext()
    }

    private fun showNext() {
        if (currentTooltip != null || pendingTooltips.isEmpty()) return
        val next = pendingTooltips.removeAt(0)
        tooltipHelper.showTooltip(
            message = next.message,
            anchorView = next.anchorView,
            type = next.type,
            onHidden = {
                dismissCurrent()
                next.onHidden.invoke()
            },
            onShown = next.onShown,
        )
        currentTooltip = next.type
    }

    private fun dismissCurrent() {
        currentTooltip = null
        showNext()
    }

    override fun dismiss() {
        tooltipHelper.hideTooltip()
        currentTooltip = null
        pendingTooltips.clear()
    }
}
