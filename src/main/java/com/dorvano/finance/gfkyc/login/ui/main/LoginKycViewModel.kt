/*
 * Holds mutable login KYC state on top of KycViewModel: a confirmed flag, the confirmation flow
 * type, and phone and password strings that all start as String.emptyString.
 */
package com.dorvano.finance.gfkyc.login.ui.main

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfkyc.base.KycViewModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginKycViewModel @Inject constructor(
    environmentManager: GFEnvironmentManager
) : KycViewModel(environmentManager) {

    var confirmed = false
    /**
     * Defaults to FORGOTTEN_PASSWORD, and every read logs this view model and the current value at
     * debug level.
     */
    override var confirmationFlowType: ConfirmationFlowType = ConfirmationFlowType.FORGOTTEN_PASSWORD
        get() {
            GFLogger.baseLog(
                GFLogLevel.D,
                message = "$this flowType: $field"
            )
            return field
        }

    var phoneNumber = String.emptyString
    var password = String.emptyString
    var oldPhoneNumber = String.emptyString
    var newPhoneNumber = String.emptyString
}
