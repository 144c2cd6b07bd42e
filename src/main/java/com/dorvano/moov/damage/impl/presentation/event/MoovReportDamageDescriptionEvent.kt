/*
 * Description state: Idle before any text, Success holding the text string.
 */
package com.dorvano.moov.damage.impl.presentation.event

sealed interface MoovReportDamageDescriptionEvent {
    data object Idle : MoovReportDamageDescriptionEvent
    data class Success(val text: String) : MoovReportDamageDescriptionEvent
}
