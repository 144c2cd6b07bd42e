/*
 * Translates SealException failures and NFCReadState values into FibaException triples of code,
 * message and priority, with one mapper each for plain auth, log auth, action auth, refresh and
 * NFC reading. toOperationException picks the log, action or refresh mapper by TokenType. The auth
 * mappers share one order of checks: null input, then isRetryable, then the exact code string,
 * then a fallback. Messages are mostly "SEAL-" plus the code, so code "2003" in toAuthException
 * gives ("SEAL-AUTH-05", "SEAL-2003", MEDIUM).
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.exception.ExceptionPriority;
import com.misalix.gfsdk.api.exception.FibaException;

import io.codevo.misalix.sealmfa.exception.SealException;
import io.codevo.misalix.sealmfa.nfc.NFCReadState;

import kotlin.NoWhenBranchMatchedException;

public abstract class SealExceptionMapper2 {

    /**
     * Codes 0000, 0001 and 0004 become SEAL-AUTH-01 CRITICAL. Codes 0002, 0003 and 2000 to 2002
     * become SEAL-AUTH-04 MEDIUM. Codes 2003, 2004 and any unlisted code become SEAL-AUTH-05
     * MEDIUM, and -1 becomes SEAL-AUTH-02 NONE.
     */
    public static FibaException toAuthException(SealException e) {
        // A null exception is mapped rather than dereferenced. It becomes SEAL-AUTH-04 with MEDIUM
        // priority, not the fallback code.
        if (e == null) {
            return new FibaException("SEAL-AUTH-04", "null exception", ExceptionPriority.MEDIUM);
        }
        // The retryable check runs before the code is read, so a retryable exception is reported
        // as CRITICAL SEAL-AUTH-01 whatever its code.
        if (e.isRetryable()) {
            return new FibaException("SEAL-AUTH-01", "Keys are deleted", ExceptionPriority.CRITICAL);
        }
        String code = e.getCode();
        // A switch on a null String would throw NullPointerException, so a null code skips to the
        // fallback, whose message then concatenates null as "SEAL-null".
        if (code != null) {
            switch (code) {
                case "0000":
                    return new FibaException("SEAL-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0001":
                    return new FibaException("SEAL-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0002":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0003":
                    return new FibaException("SEAL-AUTH-04","SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0004":
                    return new FibaException("SEAL-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "2000":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2001":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2002":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2003":
                    return new FibaException("SEAL-AUTH-05", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2004":
                    return new FibaException("SEAL-AUTH-05", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                // -1 is the only code that gets NONE priority in this mapper.
                case "-1":
                    return new FibaException("SEAL-AUTH-02", "SEAL-" + e.getCode(), ExceptionPriority.NONE);
            }
        }
        return new FibaException("SEAL-AUTH-05", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
    }

    /**
     * Compares by identity with four IdentityDocument error constants. TAG_LOST gives
     * SEAL-LOG-NFC-01 with NONE, and ACCESS_CONTROL_FAILED, BAD_CHALLENGE and GENERAL_ERROR give
     * NFC-02 to NFC-04 with MEDIUM. In each of these four cases the message repeats the code.
     */
    public static FibaException toNfcReadException(NFCReadState state) {
        // A null state shares code SEAL-LOG-NFC-05 with the fallback but carries NONE priority
        // instead of MEDIUM.
        if (state == null) {
            return new FibaException("SEAL-LOG-NFC-05", "null exception", ExceptionPriority.NONE);
        }
        if (state == NFCReadState.Error.IdentityDocument.TAG_LOST) {
            return new FibaException("SEAL-LOG-NFC-01", "SEAL-LOG-NFC-01", ExceptionPriority.NONE);
        }
        if (state == NFCReadState.Error.IdentityDocument.ACCESS_CONTROL_FAILED) {
            return new FibaException("SEAL-LOG-NFC-02", "SEAL-LOG-NFC-02", ExceptionPriority.MEDIUM);
        }
        if (state == NFCReadState.Error.IdentityDocument.BAD_CHALLENGE) {
            return new FibaException("SEAL-LOG-NFC-03", "SEAL-LOG-NFC-03", ExceptionPriority.MEDIUM);
        }
        if (state == NFCReadState.Error.IdentityDocument.GENERAL_ERROR) {
            return new FibaException("SEAL-LOG-NFC-04", "SEAL-LOG-NFC-04", ExceptionPriority.MEDIUM);
        }
        // Any other state lands here with the fixed message SEAL-NFC-COMMON.
        return new FibaException("SEAL-LOG-NFC-05", "SEAL-NFC-COMMON", ExceptionPriority.MEDIUM);
    }

    /**
     * A null tokenType throws NullPointerException at ordinal(). Reordering or inserting TokenType
     * constants changes which mapper each type reaches.
     */
    public static FibaException toOperationException(SealException e, TokenType tokenType) {
        // Dispatch on the declaration order of TokenType
        int ordinal = tokenType.ordinal();
        if (ordinal == 0) {
            return toLogAuthException(e);
        }
        if (ordinal == 1) {
            return toActionAuthException(e);
        }
        if (ordinal == 2) {
            return toRefreshException(e);
        }
        // Ordinals of 3 and above reach this line and throw NoWhenBranchMatchedException rather
        // than returning a default.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Follows toAuthException code for code, except that the 01, 02 and fallback outcomes use
     * SEAL-LOG-AUTH codes. The 04 and 05 codes stay shared with plain auth.
     */
    public static FibaException toLogAuthException(SealException e) {
        if (e == null) {
            return new FibaException("SEAL-AUTH-04", "null exception", ExceptionPriority.MEDIUM);
        }
        if (e.isRetryable()) {
            return new FibaException("SEAL-LOG-AUTH-01", "Keys are deleted", ExceptionPriority.CRITICAL);
        }
        String code = e.getCode();
        if (code != null) {
            switch (code) {
                case "0000":
                    return new FibaException("SEAL-LOG-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0001":
                    return new FibaException("SEAL-LOG-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0002":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0003":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0004":
                    return new FibaException("SEAL-LOG-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "2000":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2001":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2002":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2003":
                    return new FibaException("SEAL-AUTH-05", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2004":
                    return new FibaException("SEAL-AUTH-05", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "-1":
                    return new FibaException("SEAL-LOG-AUTH-02", "SEAL-" + e.getCode(), ExceptionPriority.NONE);
            }
        }

        // Unlike toAuthException, an unlisted code here gets SEAL-LOG-AUTH-03, which differs from
        // the SEAL-AUTH-05 given to 2003 and 2004.
        return new FibaException("SEAL-LOG-AUTH-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
    }

    /**
     * Every path returns code SEAL-ACT-REFRESH-03, and only priority and message vary: MEDIUM for
     * null, CRITICAL for retryable, and NONE otherwise.
     */
    public static FibaException toRefreshException(SealException e) {
        if (e == null) {
            return new FibaException("SEAL-ACT-REFRESH-03", "null exception", ExceptionPriority.MEDIUM);
        }
        if(e.isRetryable()) {
            return new FibaException("SEAL-ACT-REFRESH-03", "Keys are deleted", ExceptionPriority.CRITICAL);
        }
        // No code switch applies here, so "0000" and "-1" both give NONE, with messages
        // "SEAL-0000" and "SEAL--1".
        return new FibaException("SEAL-ACT-REFRESH-03", "SEAL-" + e.getCode(), ExceptionPriority.NONE);
    }

    /**
     * Uses the same code table as toLogAuthException but with SEAL-ACT-AUTH codes. For example,
     * code "-1" gives ("SEAL-ACT-AUTH-02", "SEAL--1", NONE).
     */
    public static FibaException toActionAuthException(SealException e) {
        if (e == null) {
            return new FibaException("SEAL-AUTH-04", "null exception", ExceptionPriority.MEDIUM);
        }
        if (e.isRetryable()) {
            return new FibaException("SEAL-ACT-AUTH-01", "Keys are deleted", ExceptionPriority.CRITICAL);
        }
        String code = e.getCode();
        if (code != null) {
            switch (code) {
                case "0000":
                    return new FibaException("SEAL-ACT-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0001":
                    return new FibaException("SEAL-ACT-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0002":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0003":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0004":
                    return new FibaException("SEAL-ACT-AUTH-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "2000":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2001":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2002":
                    return new FibaException("SEAL-AUTH-04", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2003":
                    return new FibaException("SEAL-AUTH-05", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "2004":
                    return new FibaException("SEAL-AUTH-05", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "-1":
                    return new FibaException("SEAL-ACT-AUTH-02", "SEAL-" + e.getCode(), ExceptionPriority.NONE);
            }
        }

        // An unlisted code such as "9999" yields SEAL-ACT-AUTH-03 with MEDIUM priority.
        return new FibaException("SEAL-ACT-AUTH-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
    }
}
