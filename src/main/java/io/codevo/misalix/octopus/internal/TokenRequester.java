/*
 * Produces a device token asynchronously and exposes it as an OctopusIdTokenTask backed by one
 * TaskCompletionSource. The constructor immediately calls prepareDevice, which waits for
 * DataSyncManager to be ready. It then either issues a plain token or moves to requestToken, which
 * issues a token carrying the runtime integrity status and a ScanError reason. Issuing runs as
 * jobs submitted to the serial executor from ExecutorHolder. finishToken completes the source at
 * once, or, after start() has set completeOnReady, only once the runtime checker's task completes.
 * Every listener method forwards to the source's task.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import io.codevo.misalix.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;
import io.codevo.misalix.octopus.task.OnCompleteListener;
import io.codevo.misalix.octopus.task.OnFailureListener;
import io.codevo.misalix.octopus.task.OnSuccessListener;
import io.codevo.misalix.octopus.task.Task;
import io.codevo.misalix.octopus.task.TaskCompletionSource;

import java.util.concurrent.Executor;

public class TokenRequester implements OctopusIdTokenTask {

    /**
     * Receives a CallLogMarker event each time prepareDevice runs.
     */
    public final RuntimeContext eventLog;

    public final TokenIssuer tokenProvider;

    public final DataSyncManager integrityClient;

    public final RuntimeIntegrityChecker runtimeChecker;

    /**
     * The single completion point for the token; every add*Listener overload attaches to this
     * source's task.
     */
    public final TaskCompletionSource tokenSource;

    /**
     * Read when finishToken runs, not when the token is requested. Calling start() any time before
     * the issued token arrives therefore still makes completion wait for the runtime check.
     */
    public boolean completeOnReady = false;

    public TokenRequester(final String deviceId,
                          final RuntimeContext eventLog,
                          final TokenIssuer tokenProvider,
                          final DataSyncManager integrityClient,
                          final RuntimeIntegrityChecker runtimeChecker) {
        this.eventLog = eventLog;
        this.tokenProvider = tokenProvider;
        this.integrityClient = integrityClient;
        this.runtimeChecker = runtimeChecker;
        // The source and all other fields must be set before prepareDevice runs, because its
        // listeners read runtimeChecker, tokenProvider and tokenSource.
        this.tokenSource = new TaskCompletionSource();
        prepareDevice(deviceId);
    }

    /**
     * Static helpers called from the anonymous listener classes below; each forwards to the given
     * requester's field or method.
     */
    public static RuntimeIntegrityChecker getRuntimeChecker(final TokenRequester requester) {
        return requester.runtimeChecker;
    }

    public static void failWith(final TokenRequester requester, final Exception e) {
        requester.setFailure(e);
    }

    public static void completeWith(final TokenRequester requester, final String token) {
        requester.finishToken(token);
    }

    /**
     * Despite the name, this does not fail the task: it calls requestToken, which still tries to
     * issue a token that embeds the reason.
     */
    public static void failWithReason(final TokenRequester requester, final String deviceId, final ScanError reason) {
        requester.requestToken(deviceId, reason);
    }

    public static TaskCompletionSource getTokenSource(final TokenRequester requester) {
        return requester.tokenSource;
    }

    public static TokenIssuer getTokenProvider(final TokenRequester requester) {
        return requester.tokenProvider;
    }

    /**
     * Completes the shared task with the exception regardless of completeOnReady, so failures
     * reach listeners at once while successes may wait.
     */
    public final void setFailure(final Exception e) {
        tokenSource.setException(e);
    }

    /**
     * Device preparation
     */
    public final void prepareDevice(final String deviceId) {
        Log2.logVerbose("#OI02#" + deviceId);
        eventLog.publish(new CallLogMarker());
        // Both listeners run on the serial executor. Success with verbose options leads to plain
        // token issuing. Success with non-verbose options goes to requestToken with
        // CANNOT_CREATE_DEVICE. Failure goes to requestToken with DEVICE_PREPARATION_FAILED.
        integrityClient.awaitReady()
                .addOnSuccessListener(ExecutorHolder.getSerialExecutor(), new OnSuccessListener<SecurityOptions>() {
                    @Override
                    public void onSuccess(final SecurityOptions securityOptions) {
                        if (securityOptions.isVerbose()) {
                            // The token work is submitted to the same serial executor as a
                            // separate job rather than run inside the listener.
                            ExecutorHolder.getSerialExecutor().submit(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // check if we are ready to send the scan results
                                        if ((getRuntimeChecker(TokenRequester.this).isCompleted())
                                                && !getRuntimeChecker(TokenRequester.this).isPassed()) {
                                            // runtime check has not passed block
                                            failWithReason(TokenRequester.this, deviceId, ScanError.CANNOT_SEND_SCAN_RESULTS);
                                        } else {
                                            // Reached when the runtime check is still running, or
                                            // has finished and passed; in both cases the token is
                                            // issued without a status.
                                            final String token = getTokenProvider(TokenRequester.this)
                                                    .issueToken(deviceId);
                                            Log2.logVerbose("#OI03#" + token);
                                            completeWith(TokenRequester.this, token);
                                        }
                                    } catch (IntegrityException e) {
                                        // something went wrong preparing the device, we cannot continue
                                        Log2.logSevere("#OI04#", e);
                                        // An issuing error fails the task outright, with no second
                                        // try through requestToken.
                                        failWith(TokenRequester.this, e);
                                    }
                                }
                            });
                        } else {
                            // Non-verbose options are treated as a failed device creation, yet
                            // this still ends in a status-bearing token.
                            failWithReason(TokenRequester.this, deviceId, ScanError.CANNOT_CREATE_DEVICE);
                        }
                    }
                })
                .addOnFailureListener(ExecutorHolder.getSerialExecutor(), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull final Exception e) {
                        failWithReason(TokenRequester.this, deviceId, ScanError.DEVICE_PREPARATION_FAILED);
                    }
                });
    }

    /**
     * Requests a token that carries the runtime integrity status and the given reason
     */
    public final void requestToken(final String deviceId, final ScanError reason) {
        // If the runtime check has already finished, its stored status is used in a job now;
        // otherwise the job waits on the checker's task for the status.
        if (runtimeChecker.isCompleted()) {
            Log2.logWarning("#OI12#" + deviceId);
            ExecutorHolder.getSerialExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    // The status is read inside the job, so it reflects the checker when the job
                    // runs rather than when it was submitted.
                    final RuntimeIntegrityStatus status = getRuntimeChecker(TokenRequester.this).getStatus();
                    try {
                        final String token = getTokenProvider(TokenRequester.this).issueTokenWithStatus(
                                deviceId, status, reason);
                        Log2.logWarning("#OI13#" + token);
                        completeWith(TokenRequester.this, token);
                    } catch (IntegrityException e) {
                        Log2.logSevere("#OI14#", e);
                        failWith(TokenRequester.this, e);
                    }
                }
            });
        } else {
            Log2.logWarning("#OI15#" + deviceId);
            ExecutorHolder.getSerialExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    // These listeners are added without an executor argument, unlike those in
                    // prepareDevice.
                    getRuntimeChecker(TokenRequester.this).getTask()
                            .addOnSuccessListener(new OnSuccessListener<RuntimeIntegrityStatus>() {
                                @Override
                                public void onSuccess(final RuntimeIntegrityStatus result) {
                                    try {
                                        final TokenIssuer octopusTokenProvider = getTokenProvider(TokenRequester.this);
                                        final String token = octopusTokenProvider.issueTokenWithStatus(
                                                deviceId, result, reason);
                                        Log2.logWarning("#OI16#" + token);
                                        completeWith(TokenRequester.this, token);
                                    } catch (IntegrityException e) {
                                        Log2.logSevere("#OI17#", e);
                                        // An issuing error here fails the token task, with no
                                        // fallback to a plain token.
                                        failWith(TokenRequester.this, e);
                                    }
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull final Exception e) {
                                    Log2.logSevere("#OI18#", e);
                                    // A failed runtime check also fails the token task, so no
                                    // token is issued on this path.
                                    failWith(TokenRequester.this, e);
                                }
                            });
                }
            });
        }
    }

    public final void finishToken(final String token) {
        // For example, after start(), a token issued while the runtime check is pending stays
        // hidden from listeners until the checker's task completes. It is released whether that
        // task succeeds or fails, because onComplete fires for both outcomes.
        if (completeOnReady) {
            runtimeChecker.getTask().addOnCompleteListener(new OnCompleteListener<RuntimeIntegrityStatus>() {
                @Override
                public void onComplete(@NonNull final Task<RuntimeIntegrityStatus> task) {
                    getTokenSource(TokenRequester.this).setResult(token);
                }
            });
        } else {
            // Without start(), listeners see the token as soon as it is issued.
            tokenSource.setResult(token);
        }
    }

    @Override
    public OctopusIdTokenTask addOnFailureListener(@NonNull final OnFailureListener onFailureListener) {
        // Each listener overload attaches to tokenSource's task and returns this, so calls can be
        // chained.
        tokenSource.getTask().addOnFailureListener(onFailureListener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnFailureListener(@NonNull final Executor executor,
                                                   final OnFailureListener onFailureListener) {
        tokenSource.getTask().addOnFailureListener(executor, onFailureListener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnCompleteListener(@NonNull final OnCompleteListener<String> onCompleteListener) {
        tokenSource.getTask().addOnCompleteListener(onCompleteListener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnCompleteListener(@NonNull final Executor executor,
                                                    final OnCompleteListener<String> onCompleteListener) {
        tokenSource.getTask().addOnCompleteListener(executor, onCompleteListener);
        return this;
    }

    @Override
    public OctopusIdTokenTask start() {
        // start() launches no work, since preparation already began in the constructor; it only
        // makes finishToken wait for the runtime check.
        completeOnReady = true;
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnSuccessListener(@NonNull final OnSuccessListener<String> onSuccessListener) {
        tokenSource.getTask().addOnSuccessListener(onSuccessListener);
        return this;
    }

    @Override
    public OctopusIdTokenTask addOnSuccessListener(@NonNull final Executor executor,
                                                   final OnSuccessListener<String> onSuccessListener) {
        tokenSource.getTask().addOnSuccessListener(executor, onSuccessListener);
        return this;
    }

}
