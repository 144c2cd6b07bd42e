/*
 * Turns PIN status reports from the seal MFA library into FibaResult values for either a producer
 * channel or a state flow, and maps failing statuses to coded FibaException instances. Status
 * ordinals are looked up in PinSwitchMaps.pinStatus, and a mapped value of 1 counts as success
 * while any other value is an error. The two reporter factories bind a requester and a sink, so
 * the library callback can be passed over directly.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.common.success
import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException
import io.codevo.misalix.sealmfa.PinStatusReport
import io.codevo.misalix.sealmfa.pin.PinStatus
import io.codevo.misalix.sealmfa.pin.PinStatusReporter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

internal object PinStatusReportHandler {
    
    // Maps the requester (by its position in PinRequester) and the PIN status to an SDK error code
    fun toFibaException(status: PinStatus, requester: PinRequester): FibaException {
         // Each code is a prefix chosen by requester ordinal plus a suffix chosen by the mapped
         // status. Values 2, 3, 4 and 5 give 91, 93, 94 and 92, and anything else gives 90. For
         // example, ordinal 3 with mapped value 4 yields "SEAL-REG-94".
         val code = when(requester.ordinal) {
             // Ordinals 1, 7 and 8 share the ACT prefix.
             1, 7, 8 -> when(PinSwitchMaps.pinStatus[status.ordinal]) {
                 2 -> "SEAL-ACT-91"
                 3 -> "SEAL-ACT-93"
                 4 -> "SEAL-ACT-94"
                 5 -> "SEAL-ACT-92"
                 else -> "SEAL-ACT-90"
             }
             // Like the REG and DOB branches, this one has no case for 5, so that value ends in
             // 90.
             2 -> when(PinSwitchMaps.pinStatus[status.ordinal]) {
                 2 -> "SEAL-VERIFY-91"
                 3 -> "SEAL-VERIFY-93"
                 4 -> "SEAL-VERIFY-94"
                 else -> "SEAL-VERIFY-90"
             }
             3 -> when(PinSwitchMaps.pinStatus[status.ordinal]) {
                 2 -> "SEAL-REG-91"
                 3 -> "SEAL-REG-93"
                 4 -> "SEAL-REG-94"
                 else -> "SEAL-REG-90"
             }
             4 -> when(PinSwitchMaps.pinStatus[status.ordinal]) {
                 2 -> "SEAL-LOG-91"
                 3 -> "SEAL-LOG-93"
                 4 -> "SEAL-LOG-94"
                 5 -> "SEAL-LOG-92"
                 else -> "SEAL-LOG-90"
             }
             5 -> when(PinSwitchMaps.pinStatus[status.ordinal]) {
                 2 -> "SEAL-CHANGE-91"
                 3 -> "SEAL-CHANGE-93"
                 4 -> "SEAL-CHANGE-94"
                 5 -> "SEAL-CHANGE-92"
                 else -> "SEAL-CHANGE-90"
             }
             0 -> when(PinSwitchMaps.pinStatus[status.ordinal]) {
                 2 -> "SEAL-DOB-91"
                 3 -> "SEAL-DOB-93"
                 4 -> "SEAL-DOB-94"
                 else -> "SEAL-DOB-90"
             }
             6 -> when(PinSwitchMaps.pinStatus[status.ordinal]) {
                 2 -> "SEAL-FORGET-91"
                 3 -> "SEAL-FORGET-93"
                 4 -> "SEAL-FORGET-94"
                 5 -> "SEAL-FORGET-92"
                 else -> "SEAL-FORGET-90"
             }
             else -> "COMMON-02"
         }
         // The message is "SEAL-" followed by the status's string form.
         return FibaException(code, "SEAL-$status", ExceptionPriority.NONE)
    }

    fun <T> sendReport(scope: ProducerScope<FibaResult<T>>, requester: PinRequester, report: PinStatusReport) {
        AuthLog.logPinStatus(report)
        // Errors go out with trySend, which does not suspend, so it can be called from the
        // non-suspending reporter callback.
        when (PinSwitchMaps.pinStatus[report.pinStatus.ordinal]) {
            1 -> {
                // success - no error emission
            }
            else -> scope.trySend(FibaResult.Error(toFibaException(report.pinStatus, requester)))
        }
    }

    fun emitReport(flow: MutableStateFlow<FibaResult<Unit>>, requester: PinRequester, report: PinStatusReport) {
        AuthLog.logPinStatus(report)
        // Unlike in sendReport, success is emitted here as a value.
        val result: FibaResult<Unit> = when (PinSwitchMaps.pinStatus[report.pinStatus.ordinal]) {
            1 -> FibaResult.success()
            else -> FibaResult.Error(toFibaException(report.pinStatus, requester))
        }
        // tryEmit on a MutableStateFlow always succeeds and replaces the current value, and a
        // value equal to the current one is not delivered to collectors again.
        flow.tryEmit(result)
    }

    fun <T> createReporter(requester: PinRequester, scope: ProducerScope<FibaResult<T>>): PinStatusReporter {
        return PinStatusReporter { statusReport ->
            sendReport(scope, requester, statusReport)
        }
    }

    fun createFlowReporter(requester: PinRequester, flow: MutableStateFlow<FibaResult<Unit>>): PinStatusReporter {
        return PinStatusReporter { statusReport ->
            emitReport(flow, requester, statusReport)
        }
    }
}
