/*
 * Forwards log lines to the MasterPass.logs callback, and drops them when it is null.
 */
package com.mirovia.turkiye.mp

import com.mirovia.turkiye.MasterPass

object Loggable {
    fun pushLog(log: String) {
        MasterPass.logs?.let { it(log) }
    }
}
