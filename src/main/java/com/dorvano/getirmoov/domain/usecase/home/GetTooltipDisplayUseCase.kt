package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.core.domain.model.MoovTooltipType
import javax.inject.Inject

class GetTooltipDisplayUseCase @Inject constructor(
    private val moovRepository: MoovRepository
) {

    private val consumedTypes = mutableSetOf<MoovTooltipType>()
    private val notifiedTypes = mutableSetOf<MoovTooltipType>()

    /**
     * Acquires a tooltip to be displayed only once per instance of this use case.
     * Returns Pair(true, tooltip) when it still has display count left, otherwise Pair(false, null).
     */
    fun acquireTooltip(tooltipType: MoovTooltipType): Pair<Boolean, MoovTooltipLocalModel?> {
        // A type is acquired at most once per instance, even if markShown is never called for it.
        if (consumedTypes.contains(tooltipType)) {
            return Pair(false, null)
        }

        val tooltipUiModel = moovRepository.getTooltip(tooltipType)
        // Zero or a negative limit means no display. A stored limit of 1 still allows this
        // acquire.
        return if (tooltipUiModel.displayLimit > 0) {
            consumedTypes.add(tooltipType)
            Pair(true, tooltipUiModel)
        } else {
            Pair(false, null)
        }
    }

    /**
     * Marks a tooltip as shown and persists the updated count to the repository.
     */
    fun markShown(uiModel: MoovTooltipLocalModel) {
        // A model without a type is never persisted.
        val type = uiModel.type ?: return
        // The count drops at most once per type per instance. For example, a limit of 3 is saved
        // as 2 however often this runs.
        if (notifiedTypes.contains(type)) return

        notifiedTypes.add(type)
        val tooltipUiModel = uiModel.copy(displayLimit = uiModel.displayLimit - 1)

        moovRepository.saveTooltip(type, tooltipUiModel)
    }
}
