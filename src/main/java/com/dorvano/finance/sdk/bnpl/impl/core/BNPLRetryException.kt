/*
 * Fixed retryable core error with code RETRY; retryIfNeeded retries any flow failing with it.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

class BNPLRetryException : BNPLCoreException(
    "BNPL Retry Exception",
    "RETRY", false, false, true
)
