@file:JvmName("SessionManagerKt")

package com.dorvano.finance.gfbase.manager

import com.dorvano.finance.gfbase.exception.UnAuthorizedException
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority

/**
 * Validates the session and throws [UnAuthorizedException] when no session token is available.
 */
fun SessionManager.requireValidSession() {
  // 1. Validate session
  validateSession()

  // 2. Hard check: token must exist
  if (sessionToken.isNullOrEmpty()) {
    // A fresh Throwable captures this call site's stack trace for the alert before the exception
    // is thrown.
    GFLogger.baseLog(
      GFLogLevel.X,
      Throwable(),
      null,
      "No valid session token found",
      null,
      GFAlertPriority.MEDIUM,
      GFAlertCode.Other
    )
    // An empty token is rejected the same as a null one.
    throw UnAuthorizedException()
  }
}
