/*
 * Translates SealException failures into change and forget FibaException triples. Each mapper
 * checks for null, then isRetryable, then the exact code string, and then falls back.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.exception.ExceptionPriority;
import com.misalix.gfsdk.api.exception.FibaException;

import io.codevo.misalix.sealmfa.exception.SealException;

public abstract class SealKeyExceptionMapper {

    /**
     * Codes 0000, 0001 and 0004 give SEAL-CHANGE-01 CRITICAL, and -1 gives SEAL-CHANGE-02 NONE.
     * Codes 0002, 0003 and 500 get the same code and priority, SEAL-CHANGE-03 MEDIUM, as the
     * fallback and null input.
     */
    public static FibaException toChangeException(SealException e) {
        if (e == null) {
            return new FibaException("SEAL-CHANGE-03", "null exception", ExceptionPriority.MEDIUM);
        }
        // A retryable exception wins over any code and maps to CRITICAL SEAL-CHANGE-01.
        if (e.isRetryable()) {
           return new FibaException("SEAL-CHANGE-01", "Keys are deleted", ExceptionPriority.CRITICAL);
        }
        String code = e.getCode();
        // This null guard keeps the String switch from throwing, so a null code falls through to
        // SEAL-CHANGE-03.
        if (code != null) {
            switch (code) {
                case "0000":
                    return new FibaException("SEAL-CHANGE-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0001":
                    return new FibaException("SEAL-CHANGE-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0002":
                    return new FibaException("SEAL-CHANGE-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0003":
                    return new FibaException("SEAL-CHANGE-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0004":
                    return new FibaException("SEAL-CHANGE-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "500":
                    return new FibaException("SEAL-CHANGE-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "-1":
                        return new FibaException("SEAL-CHANGE-02", "SEAL-" + e.getCode(), ExceptionPriority.NONE);
            }
        }

        return new FibaException("SEAL-CHANGE-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
    }

    /**
     * Mirrors toChangeException with SEAL-FORGET codes. Here 4000, not 500, is the listed code for
     * SEAL-FORGET-03, so "500" reaches the fallback and gets the same code and priority anyway.
     */
    public static FibaException toForgetException(SealException e) {
        if (e == null) {
            return new FibaException("SEAL-FORGET-03", "null exception", ExceptionPriority.MEDIUM);
        }
        if (e.isRetryable()) {
            return new FibaException("SEAL-FORGET-01", "Keys are deleted", ExceptionPriority.CRITICAL);
        }
        String code = e.getCode();
        if (code != null) {
            switch (code) {
                case "0000":
                    return new FibaException("SEAL-FORGET-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0001":
                    return new FibaException("SEAL-FORGET-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "0002":
                    return new FibaException("SEAL-FORGET-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0003":
                    return new FibaException("SEAL-FORGET-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "0004":
                    return new FibaException("SEAL-FORGET-01", "SEAL-" + e.getCode(), ExceptionPriority.CRITICAL);
                case "4000":
                    return new FibaException("SEAL-FORGET-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
                case "-1":
                    return new FibaException("SEAL-FORGET-02", "SEAL-" + e.getCode(), ExceptionPriority.NONE);
            }
        }

        // For example, code "1234" yields ("SEAL-FORGET-03", "SEAL-1234", MEDIUM).
        return new FibaException("SEAL-FORGET-03", "SEAL-" + e.getCode(), ExceptionPriority.MEDIUM);
    }
}
