/*
 * Declares a logout action and a SharedFlow on which logout events are observed.
 */
package com.dorvano.core.util.helper

import com.dorvano.core.domain.model.LogoutEvent
import kotlinx.coroutines.flow.SharedFlow

interface LogoutHelper {
    fun getLogoutEvents(): SharedFlow<LogoutEvent>
    fun logout()
}
