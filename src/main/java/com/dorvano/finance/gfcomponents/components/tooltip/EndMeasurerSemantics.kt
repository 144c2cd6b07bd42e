package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.j

/**
 * A class responsible for applying custom measurement logic within the semantic properties
 * of a composable for end-edge content.
 *
 * @property measurer Custom [Measurer] instance for tooltip measurement
 */
class EndMeasurerSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Lets an instance stand in for a semantics block lambda; invoking it only forwards to
     * applyMeasurer.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applyMeasurer(semantics)
    }

    /**
     * Calls j with the semantics receiver in scope, so the call resolves against
     * SemanticsPropertyReceiver.
     */
    fun applyMeasurer(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            j(measurer)
        }
    }

}
