/*
 * Prompt state with no payload: Idle, Successful or Warning, so a `when` over it can cover all
 * three.
 */
package com.dorvano.moov.damage.impl.presentation.event

sealed interface MoovReportDamageErrorPromptEvent {
    data object Idle : MoovReportDamageErrorPromptEvent
    data object Successful : MoovReportDamageErrorPromptEvent
    data object Warning : MoovReportDamageErrorPromptEvent
}
