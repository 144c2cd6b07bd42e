/*
 * Four extension functions turn a nullable SealException into a FibaException carrying a
 * prefix-specific code, the message "SEAL-" plus the exception's code, and a priority. Each checks
 * null first, then isRetryable, then fixed code groups, then falls back to -03 HIGH. LOG and SOFT
 * single out retryable "0005"; VERIFY and REG do not.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException

import io.codevo.misalix.sealmfa.exception.SealException

/**
 * Maps a [SealException] to a SEAL-LOG-* [FibaException].
 */
fun SealException?.toLogException(): FibaException {
    // With no exception there is no code to embed, so the message is the literal "null exception"
    // with -03 HIGH.
    if (this == null) return FibaException("SEAL-LOG-03", "null exception", ExceptionPriority.HIGH)
    return when {
        // isRetryable wins over every code group, so a retryable "0002" maps to SEAL-LOG-01
        // CRITICAL rather than SEAL-LOG-03.
        this.isRetryable -> when (code) {
            "0005"                  -> FibaException("SEAL-LOG-04", "SEAL-$code", ExceptionPriority.NONE)
            else                    -> FibaException("SEAL-LOG-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        }
        // These non-retryable codes get the same -01 CRITICAL result as retryable codes other than
        // "0005".
        code == "0000" || code == "0001" || code == "0004"
                                    -> FibaException("SEAL-LOG-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        // This group returns the same value as the else branch, so dropping a code from it leaves
        // that code's mapping unchanged.
        code == "0002" || code == "0003" ||
        code == "3000" || code == "3001" || code == "3002"
                                    -> FibaException("SEAL-LOG-03", "SEAL-$code", ExceptionPriority.HIGH)
        // Only the exact string "-1" matches: code "-1" yields SEAL-LOG-02, priority NONE, message
        // "SEAL--1".
        code == "-1"                -> FibaException("SEAL-LOG-02", "SEAL-$code", ExceptionPriority.NONE)
        else                        -> FibaException("SEAL-LOG-03", "SEAL-$code", ExceptionPriority.HIGH)
    }
}

/**
 * Maps a [SealException] to a SEAL-VERIFY-* [FibaException].
 */
fun SealException?.toVerifyException(): FibaException {
    if (this == null) return FibaException("SEAL-VERIFY-03", "null exception", ExceptionPriority.HIGH)
    return when {
        // No retryable code is singled out here, so a retryable "0005" becomes SEAL-VERIFY-01
        // CRITICAL.
        this.isRetryable -> FibaException("SEAL-VERIFY-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        code == "0000" || code == "0001" || code == "0004"
                                    -> FibaException("SEAL-VERIFY-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        code == "0002" || code == "0003" ||
        code == "3000" || code == "3001" || code == "3002"
                                    -> FibaException("SEAL-VERIFY-03", "SEAL-$code", ExceptionPriority.HIGH)
        code == "-1"                -> FibaException("SEAL-VERIFY-02", "SEAL-$code", ExceptionPriority.NONE)
        else                        -> FibaException("SEAL-VERIFY-03", "SEAL-$code", ExceptionPriority.HIGH)
    }
}

/**
 * Maps a [SealException] to a SEAL-SOFT-* [FibaException].
 */
fun SealException?.toSoftException(): FibaException {
    if (this == null) return FibaException("SEAL-SOFT-03", "null exception", ExceptionPriority.HIGH)
    return when {
        // Retryable "0005" gives SEAL-SOFT-04 NONE, and any other retryable code gives
        // SEAL-SOFT-01 CRITICAL.
        this.isRetryable -> when (code) {
            "0005"                  -> FibaException("SEAL-SOFT-04", "SEAL-$code", ExceptionPriority.NONE)
            else                    -> FibaException("SEAL-SOFT-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        }
        code == "0000" || code == "0001" || code == "0004"
                                    -> FibaException("SEAL-SOFT-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        code == "0002" || code == "0003" ||
        code == "3000" || code == "3001" || code == "3002"
                                    -> FibaException("SEAL-SOFT-03", "SEAL-$code", ExceptionPriority.HIGH)
        code == "-1"                -> FibaException("SEAL-SOFT-02", "SEAL-$code", ExceptionPriority.NONE)
        else                        -> FibaException("SEAL-SOFT-03", "SEAL-$code", ExceptionPriority.HIGH)
    }
}

/**
 * Maps a [SealException] to a SEAL-REG-* [FibaException].
 */
fun SealException?.toRegException(): FibaException {
    if (this == null) return FibaException("SEAL-REG-03", "null exception", ExceptionPriority.HIGH)
    return when {
        // Every retryable exception becomes SEAL-REG-01 CRITICAL, whatever its code.
        this.isRetryable -> FibaException("SEAL-REG-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        code == "0000" || code == "0001" || code == "0004"
                                    -> FibaException("SEAL-REG-01", "SEAL-$code", ExceptionPriority.CRITICAL)
        code == "0002" || code == "0003" ||
        code == "3000" || code == "3001" || code == "3002"
                                    -> FibaException("SEAL-REG-03", "SEAL-$code", ExceptionPriority.HIGH)
        code == "-1"                -> FibaException("SEAL-REG-02", "SEAL-$code", ExceptionPriority.NONE)
        else                        -> FibaException("SEAL-REG-03", "SEAL-$code", ExceptionPriority.HIGH)
    }
}
