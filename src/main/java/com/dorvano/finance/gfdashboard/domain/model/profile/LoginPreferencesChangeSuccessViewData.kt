/*
 * Holds what is shown after login preferences change: the chosen login type and duration, the
 * message and subtitle texts, and a message-box flag.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class LoginPreferencesChangeSuccessViewData(
    val isForMessageBox: Boolean,
    val selectedLoginType: LoginType?,
    val selectedDuration: DurationItem?,
    val message: TextWrapper?,
    val subTitle: TextWrapper?
)
