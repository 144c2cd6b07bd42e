/*
 * Upload status as four payload-free states, Idle, Loading, Success and Fail; none carries an
 * error or result.
 */
package com.dorvano.moov.damage.impl.presentation.event

sealed interface MoovReportDamageUploadStatusEvent {
    data object Idle : MoovReportDamageUploadStatusEvent
    data object Success : MoovReportDamageUploadStatusEvent
    data object Fail : MoovReportDamageUploadStatusEvent
    data object Loading : MoovReportDamageUploadStatusEvent
}
