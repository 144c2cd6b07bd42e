/*
 * Provides do-nothing implementations of the activation, authorization, login, key and push
 * service interfaces. Each listener-based call on StubSealService invokes the listener
 * synchronously, before returning. The result is a failure built from one decoded error message,
 * an empty map and an empty string, and the call then returns a Cancellable that does nothing. Key
 * lookups give null or false, listOwners gives a new empty list, and the push calls do nothing or
 * return null.
 */
package io.codevo.misalix.sealmfa;

import androidx.annotation.NonNull;

import io.codevo.misalix.sealmfa.confirmation.ConfirmationPrompter;
import io.codevo.misalix.sealmfa.exception.SealActivationException;
import io.codevo.misalix.sealmfa.exception.SealAuthorizationException;
import io.codevo.misalix.sealmfa.exception.SealChangePinException;
import io.codevo.misalix.sealmfa.exception.SealForgotPinException;
import io.codevo.misalix.sealmfa.exception.SealLoginException;
import io.codevo.misalix.sealmfa.nfc.NFCPrompter;
import io.codevo.misalix.sealmfa.pin.PinPrompter;
import io.codevo.misalix.sealmfa.request.ActivationParams;
import io.codevo.misalix.sealmfa.request.ChangePinParams;
import io.codevo.misalix.sealmfa.request.ForgotPinParams;
import io.codevo.misalix.sealmfa.request.LoginParams;
import io.codevo.misalix.sealmfa.request.PendingTransactionParams;
import io.codevo.misalix.sealmfa.request.SanityCheckParams;
import io.codevo.misalix.sealmfa.request.TransactionAuthorizationParams;
import io.codevo.misalix.sealmfa.result.ActivationResult;
import io.codevo.misalix.sealmfa.result.AuthorizationResult;
import io.codevo.misalix.sealmfa.result.ChangePinResult;
import io.codevo.misalix.sealmfa.result.ForgotPinResult;
import io.codevo.misalix.sealmfa.result.LoginResult;
import io.codevo.misalix.sealmfa.result.SanityCheckResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class SealStubs {
    /**
     * Every failure result uses the message decoded from EncodedMessages.errorMessage with its
     * stored mode, and that decoding runs again on each call.
     */
    public static class StubSealService implements IActivationService, AuthorizationService, LoginService {

        @Override
        public Cancellable activate(@NonNull ActivationParams params, @NonNull PinPrompter prompter, SealListener<ActivationResult> listener) {
            // The listener runs on the caller's thread before activate returns, so the caller sees
            // the result before it receives the Cancellable. The listener is not marked NonNull,
            // and a null listener throws NullPointerException here.
            listener.onResult(new ActivationResult(new SealActivationException((String) StringDecoder.decodeSerialized(EncodedMessages.errorMessage.value, EncodedMessages.errorMessage.mode)), new HashMap<>(), ""));
            return new StubCancellable();
        }

        @Override
        public Cancellable changePin(@NonNull ChangePinParams params, @NonNull PinPrompter prompter, SealListener<ChangePinResult> listener) {
            listener.onResult(new ChangePinResult(new SealChangePinException((String) StringDecoder.decodeSerialized(EncodedMessages.errorMessage.value, EncodedMessages.errorMessage.mode)), new HashMap<>(), ""));
            return new StubCancellable();
        }

        @Override
        public Cancellable checkSanity(@NonNull SanityCheckParams params, SealListener<SanityCheckResult> listener) {
            // The sanity check reports false with an empty list rather than carrying an exception,
            // unlike the other calls.
            listener.onResult(new SanityCheckResult(false, new ArrayList<>(), ""));
            return new StubCancellable();
        }

        @Override
        public Cancellable login(@NonNull LoginParams params, @NonNull PinPrompter prompter, SealListener<LoginResult> listener) {
            listener.onResult(new LoginResult(new SealLoginException((String) StringDecoder.decodeSerialized(EncodedMessages.errorMessage.value, EncodedMessages.errorMessage.mode)), new HashMap<>(), ""));
            return new StubCancellable();
        }

        @Override
        public Cancellable authorizeTransaction(@NonNull TransactionAuthorizationParams params, @NonNull PinPrompter prompter, @NonNull ConfirmationPrompter confirmationPrompter, @NonNull NFCPrompter nfcPrompter, @NonNull SealListener<AuthorizationResult> listener) {
            // The authorization result keeps the message taken from params, so params.getMessage()
            // still runs in the stub; the other prompters are never touched.
            listener.onResult(new AuthorizationResult(params.getMessage(), new SealAuthorizationException((String) StringDecoder.decodeSerialized(EncodedMessages.errorMessage.value, EncodedMessages.errorMessage.mode)), new HashMap<>(), ""));
            return new StubCancellable();
        }

        @Override
        public Future<PendingTransactionResult> queryPending(@NonNull PendingTransactionParams params) {
            // Returns an already completed future that holds an empty list of pending
            // transactions.
            return new CompletedFuture<>(new PendingTransactionResult(Collections.emptyList()));
        }

        @Override
        public Cancellable forgotPin(@NonNull ForgotPinParams params, @NonNull PinPrompter prompter, SealListener<ForgotPinResult> listener) {
            listener.onResult(new ForgotPinResult(new SealForgotPinException((String) StringDecoder.decodeSerialized(EncodedMessages.errorMessage.value, EncodedMessages.errorMessage.mode)), new HashMap<>(), ""));
            return new StubCancellable();
        }

        /**
         * cancel does nothing, and setTimeout returns this without storing the timeout, so chained
         * calls work but have no effect.
         */
        public static class StubCancellable implements Cancellable {

            public StubCancellable() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Cancellable setTimeout(long timeout, TimeUnit unit) {
                return this;
            }
        }
    }

    /**
     * Reports that nothing exists: deletions return false, lookups and getKeyId return null, and
     * listOwners gives a new mutable empty list on each call.
     */
    public static class StubKeyService implements IKeyService {
        @Override
        public boolean deleteKey(@NonNull String keyId) {
            return false;
        }

        @Override
        public DeviceOwner getCurrentOwner() {
            return null;
        }

        @Override
        public DeviceOwner findOwner(@NonNull String ownerId) {
            return null;
        }

        @NonNull
        @Override
        public List<DeviceOwner> listOwners() {
            return new ArrayList<>();
        }

        @Override
        public boolean deleteOwner(@NonNull DeviceOwner owner) {
            return false;
        }

        @Override
        public String getKeyId() {
            return null;
        }
    }

    /**
     * Token registration ignores its arguments, and parsePush returns null for any payload, so
     * callers must handle null.
     */
    public static class StubPushService implements IPushService {
        @Override
        public void registerToken(String deviceToken) {
        }

        @Override
        public void registerTokenWithSource(String deviceToken, DeviceTokenSource tokenSource) {
        }

        @Override
        public PushData parsePush(Map<String, String> pushPayload) {
            return null;
        }
    }
}
