/*
 * Marker carrying an optional MPError, whose toString prints only the reason, e.g.
 * Failure(reason=null).
 */
package com.mirovia

import com.mirovia.turkiye.enums.MPError

data class FailureResult(val reason: MPError?) : AbstractMarker() {

    override fun toString(): String = "Failure(reason=$reason)"
}
