/*
 * Turns a nullable SealException into a FibaException whose code depends on the
 * ActivationRequester ordinal. A null exception yields a HIGH "-03" code with the message "null
 * exception". A retryable exception yields a CRITICAL "-01" code with "Keys are deleted".
 * Otherwise the exception's code string selects the result from a fixed table, and the message is
 * always "SEAL-" followed by that code. Null or unlisted codes fall back to HIGH "-03". A
 * requester ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
 */
package com.misalix.gfsdk.impl;

import com.misalix.gfsdk.api.exception.ExceptionPriority;
import com.misalix.gfsdk.api.exception.FibaException;

import io.codevo.misalix.sealmfa.exception.SealException;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SealExceptionMapper {

    // Requester ordinal 0 maps to the SEAL-DOB codes, ordinal 1 to the SEAL-ACT codes.
    @NotNull
    public static final FibaException toFibaException(@Nullable SealException $this$toFibaException, @NotNull ActivationRequester requester) {

        // Null is handled first, so isRetryable and getCode are never called on null.
        if ($this$toFibaException == null) {
            // The DOB code is the default here, and only ordinal 1 replaces it, so the switch
            // changes nothing except the code.
            String code = "SEAL-DOB-03";
            String message = "null exception";
            ExceptionPriority priority = ExceptionPriority.HIGH;
            switch (requester.ordinal()) {
                case 0:
                    break;
                case 1:
                    code = "SEAL-ACT-03";
                    break;
                default:
                    // Reached only when the requester ordinal is neither 0 nor 1. This mirrors an
                    // exhaustive Kotlin when.
                    throw new NoWhenBranchMatchedException();
            }
            return new FibaException(code, message, priority);
        }
        // Being retryable outranks the code table. A retryable exception with code "-1" still gets
        // a CRITICAL "-01" result, not the NONE "-02" one.
        if ($this$toFibaException.isRetryable()) {
            // This is the reverse of the null branch: the ACT code is the default, and ordinal 0
            // switches to the DOB code.
            String code = "SEAL-ACT-01";
            String message = "Keys are deleted";
            ExceptionPriority priority = ExceptionPriority.CRITICAL;
            switch (requester.ordinal()) {
                case 0:
                    code = "SEAL-DOB-01";
                    break;
                case 1:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return new FibaException(code, message, priority);
        }
        switch (requester.ordinal()) {
            case 0: {
                String sealCode = $this$toFibaException.getCode();
                // A null code skips the string switch, which would throw on null. It reaches the
                // fallback below, where the message becomes "SEAL-null".
                if (sealCode != null) {
                    switch (sealCode) {
                        case "-1":
                            // "-1" is the only code given priority NONE. For example, code "-1"
                            // yields SEAL-DOB-02 with the message "SEAL--1".
                            return new FibaException("SEAL-DOB-02", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.NONE);

                        case "0000":
                            return new FibaException("SEAL-DOB-01", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.CRITICAL);

                        case "0001":
                            return new FibaException("SEAL-DOB-01", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.CRITICAL);

                        case "0002":
                            return new FibaException("SEAL-DOB-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);

                        case "0003":
                            return new FibaException("SEAL-DOB-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);

                        // In the DOB table, "0004" joins "0000" and "0001" as a CRITICAL
                        // SEAL-DOB-01 result.
                        case "0004":
                            return new FibaException("SEAL-DOB-01", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.CRITICAL);

                        // Codes "1000" to "1004", like "0002" and "0003", give the same HIGH
                        // SEAL-DOB-03 result as the fallback.
                        case "1000":
                            return new FibaException("SEAL-DOB-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);

                        case "1001":
                            return new FibaException("SEAL-DOB-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);

                        case "1002":
                            return new FibaException("SEAL-DOB-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);

                        case "1003":
                            return new FibaException("SEAL-DOB-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);

                        case "1004":
                            return new FibaException("SEAL-DOB-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);

                        // An unlisted code such as "9999" breaks out of the switch and reaches the
                        // fallback.
                        default:
                            break;
                    }
                }

                // Fallback for a null or unlisted code: HIGH SEAL-DOB-03, with the raw code in the
                // message.
                String code = "SEAL-DOB-03";
                String message = "SEAL-" + $this$toFibaException.getCode();
                ExceptionPriority priority = ExceptionPriority.HIGH;
                return new FibaException(code, message, priority);
            }
            case 1: {
                String sealCode = $this$toFibaException.getCode();
                if (sealCode != null) {
                    switch (sealCode) {
                        case "-1":
                            // As in the DOB table, "-1" is the only code given priority NONE.
                            return new FibaException("SEAL-ACT-02", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.NONE);
                        case "0000":
                            return new FibaException("SEAL-ACT-01", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.CRITICAL);
                        case "0001":
                            return new FibaException("SEAL-ACT-01", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.CRITICAL);
                        case "0002":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        case "0003":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        // Unlike the DOB table, "0004" maps here to HIGH SEAL-ACT-03 rather than
                        // CRITICAL "-01".
                        case "0004":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        case "1000":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        case "1001":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        case "1002":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        case "1003":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        case "1004":
                            return new FibaException("SEAL-ACT-03", "SEAL-" + $this$toFibaException.getCode(), ExceptionPriority.HIGH);
                        default:
                            break;
                    }
                }

                // Fallback for a null or unlisted code when the requester ordinal is 1: HIGH
                // SEAL-ACT-03.
                String code = "SEAL-ACT-03";
                String message = "SEAL-" + $this$toFibaException.getCode();
                ExceptionPriority priority = ExceptionPriority.HIGH;
                return new FibaException(code, message, priority);
            }
            default:
                // Reached only when the ordinal is outside 0 and 1. The null and retryable
                // branches above make the same check.
                throw new NoWhenBranchMatchedException();
        }
    }
}
