/*
 * Declares the call, cancel, close and action events a live-support host handles.
 */
package com.dorvano.core.feature.livesupport

interface LiveSupportBottomSheetListener {
    fun onCallStarted()
    fun onCallCancelled()
    fun onLiveSupportClosed()
    fun onActionSelected(action: String)
}
