/*
 * Shows a dialog for each kind of RequiredActionException through routerManager, always on the
 * FragmentManager from dialogFragmentManager(). Implementers supply the activity, lifecycle owner,
 * fragment manager, router and session manager. Cancelling any dialog except the OTP one calls
 * onPinActionCancelled.
 */
package com.dorvano.finance.gfbase.state

import android.app.Activity
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.RouterManager
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.Lazy

interface SessionHandler {

    fun getActivity(): Activity?

    fun getViewLifecycleOwner(): LifecycleOwner

    fun dialogFragmentManager(): FragmentManager

    val routerManager: RouterManager

    /**
     * Dagger's Lazy delays creating the SessionManager until get() is first called.
     */
    val sessionManager: Lazy<SessionManager>

    /**
     * Logs the action, then picks a dialog by its subtype; retryHandler is passed on so the dialog
     * can repeat the operation that failed.
     */
    fun handleRequiredAction(action: RequiredActionException) {
        GFLogger.baseLog(level = GFLogLevel.D, message = "onRequiredAction: $action")
        when (action) {
            is RequiredActionException.Pin -> {
                routerManager.showDialog(
                    dialogFragmentManager(),
                    Route.Dialog.PinRequire(action.owner, action.retryHandler) { onPinActionCancelled() })
            }

            is RequiredActionException.Otp -> {
                // No cancel callback is passed here, so dismissing the OTP dialog never reaches
                // onPinActionCancelled.
                routerManager.showDialog(
                    dialogFragmentManager(),
                    Route.Dialog.OtpRequire(action.phoneNumber, action.otpExpireTargetTime, action.retryHandler)
                )
            }

            is RequiredActionException.Nfc -> {
                // The retry handler is given as onConfirm, so confirming the NFC step retries the
                // failed operation.
                routerManager.showDialog(
                    dialogFragmentManager(),
                    Route.Dialog.NfcRequire(action.owner, onConfirm = action.retryHandler) { onPinActionCancelled() })
            }

            is RequiredActionException.PinExpired -> {
                routerManager.showDialog(
                    dialogFragmentManager(),
                    Route.Dialog.PinExpire { onPinActionCancelled() })
            }

            is RequiredActionException.PinDefine -> {
                routerManager.showDialog(
                    dialogFragmentManager(),
                    Route.Dialog.PinDefine { onPinActionCancelled() })
            }
        }
    }

    /**
     * Overrides must call super so the cancellation is still logged.
     */
    @CallSuper
    fun onPinActionCancelled() {
        GFLogger.baseLog(level = GFLogLevel.D, message = "onPinActionCancelled")
    }

    /**
     * Hook for implementers to refresh once a required action is resolved. It does nothing by
     * default.
     */
    @CallSuper
    fun onRequiredActionResolved() = Unit

}
