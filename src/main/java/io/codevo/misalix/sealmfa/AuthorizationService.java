package io.codevo.misalix.sealmfa;

import androidx.annotation.NonNull;

import io.codevo.misalix.sealmfa.confirmation.ConfirmationPrompter;
import io.codevo.misalix.sealmfa.exception.SealAuthorizationException;
import io.codevo.misalix.sealmfa.nfc.NFCPrompter;
import io.codevo.misalix.sealmfa.pin.PinPrompter;
import io.codevo.misalix.sealmfa.request.PendingTransactionParams;
import io.codevo.misalix.sealmfa.request.TransactionAuthorizationParams;
import io.codevo.misalix.sealmfa.result.AuthorizationResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.Future;

/**
 * Service for handling operations related to SealMFA authorization.
 */
@Internal
public interface AuthorizationService {
  /**
   * Queries for pending transactions using default request parameters.
   *
   * @return A {@link java.util.concurrent.Future} that will return a {@link
   *     PendingTransactionResult}.
   */
  default Future<PendingTransactionResult> fetchPendingTransactions() {
    // A new default PendingTransactionParams is built on every call.
    return queryPending(new PendingTransactionParams());
  }

  /**
   * Queries for pending transactions.
   *
   * @param transactionRequest Request parameters,
   * @return A {@link Future} that will return a {@link PendingTransactionResult}.
   */
  Future<PendingTransactionResult> queryPending(
          @NonNull PendingTransactionParams transactionRequest);

  /**
   * Starts the authorization flow. This flow can include entering the PIN, viewing the transactions
   * or using NFC based on the {@link TransactionAuthorizationParams}.
   *
   * @param params Parameters used for the authorization. (See {@link
   *     TransactionAuthorizationParams}).
   * @param pinPrompter {@link PinPrompter} that prompts the user to enter the PIN.
   * @param confirmationPrompter {@link ConfirmationPrompter} which prompts the user to view a
   *     transaction before confirming.
   * @param nfcPrompter {@link NFCPrompter} which prompts the user to read the NFC tag on the card.
   * @param listener {@link SealListener} that will return an {@link
   *     AuthorizationResult}).
   * @return An instance that can be used for cancelling the authorization process.
   */
  Cancellable authorizeTransaction(
          @NonNull TransactionAuthorizationParams params,
          @NonNull PinPrompter pinPrompter,
          @NonNull ConfirmationPrompter confirmationPrompter,
          @NonNull NFCPrompter nfcPrompter,
          @NonNull SealListener<AuthorizationResult> listener);

  /**
   * Starts the authorization flow using default params.
   *
   * @param pinPrompter {@link PinPrompter} that prompts the user to enter the PIN.
   * @param confirmationPrompter {@link ConfirmationPrompter} which prompts the user to view a
   *     transaction before confirming.
   * @param nfcPrompter {@link NFCPrompter} which prompts the user to read the NFC tag on the card.
   * @param listener {@link SealListener} that will return an {@link
   *     AuthorizationResult}).
   * @return An instance that can be used for cancelling the authorization process.
   */
  default Cancellable authorize(
          @NonNull PinPrompter pinPrompter,
          @NonNull ConfirmationPrompter confirmationPrompter,
          @NonNull NFCPrompter nfcPrompter,
          @NonNull SealListener<AuthorizationResult> listener) {
    // Fresh default params on every call, so no state is shared between flows.
    TransactionAuthorizationParams params = new TransactionAuthorizationParams();
    return authorizeTransaction(params, pinPrompter, confirmationPrompter, nfcPrompter, listener);
  }

  /**
   * Starts the authorization flow using default params. NFC is not supported here: an NFC request
   * is reported to the listener as an error.
   *
   * @param pinPrompter {@link PinPrompter} that prompts the user to enter the PIN.
   * @param confirmationPrompter {@link ConfirmationPrompter} which prompts the user to view a
   *     transaction before confirming.
   * @param listener {@link SealListener} that will return an {@link
   *     AuthorizationResult}).
   * @return An instance that can be used for cancelling the authorization process.
   */
  default Cancellable authorizeWithPin(
          @NonNull PinPrompter pinPrompter,
          @NonNull ConfirmationPrompter confirmationPrompter,
          @NonNull SealListener<AuthorizationResult> listener) {
    TransactionAuthorizationParams params = new TransactionAuthorizationParams();
    return authorizeTransaction(
            params,
            pinPrompter,
            confirmationPrompter,
            (nfcRequest, tagHandler) -> {
              listener.onResult(
                      new AuthorizationResult(
                              params.getMessage(),
                              new SealAuthorizationException("0008"),
                              params.getMetadata()));
              return null;
            },
            listener);
  }

  /**
   * Starts the authorization flow with a confirmation prompter built from the confirmation data of
   * the {@link TransactionAuthorizationParams}. NFC is not supported here. Without confirmation
   * data the listener receives an error right away.
   *
   * @param params Parameters used for the authorization, with the confirmationData required. (See
   *     {@link TransactionAuthorizationParams}).
   * @param pinPrompter {@link PinPrompter} that prompts the user to enter the PIN.
   * @param listener {@link SealListener} that will return an {@link
   *     AuthorizationResult}).
   * @return An instance that can be used for cancelling the authorization process.
   */
  default Cancellable authorizeWithKey(
      @NonNull TransactionAuthorizationParams params,
      @NonNull PinPrompter pinPrompter,
      @NonNull SealListener<AuthorizationResult> listener) {
    // Without confirmation data no prompter can be built. The listener then gets error "2009"
    // synchronously, before this method returns, and no flow is started.
    if (params.getConfirmationData() == null) {
      CryptoLog.logInfo("$AS1$");
      SealDefaultLogger logger = SealDefaultLogger.INSTANCE;
      EncodedValue encodedMessage = ActivationSubmitTask.ENCODED_VALUE;
      logger.logRaw((String) (Serializable)
          BitScrambler.decodeSerialized(encodedMessage.value, encodedMessage.mode));

      // Unlike the "0008" results, this one also carries an empty map.
      listener.onResult(
          new AuthorizationResult(params.getMessage(),
              new SealAuthorizationException("2009"),
              new HashMap<>(),
              params.getMetadata()));

      // A new holder is returned so callers always get a non-null Cancellable, even though nothing
      // is running.
      return new AuthorizationTaskHolder();
    }

    SealConfirmationPrompter prompter = new SealConfirmationPrompter(
        params.getConfirmationData());

    // From here the flow matches authorizeInternal, with NFC refused.
    return authorizeInternal(params, pinPrompter, prompter, listener);
  }

  /**
   * Starts the authorization flow with the given prompters. NFC is not supported here: an NFC
   * request is reported to the listener as an error.
   */
  default Cancellable authorizeInternal(@NonNull TransactionAuthorizationParams params,
      @NonNull PinPrompter pinPrompter,
      @NonNull ConfirmationPrompter confirmationPrompter,
      @NonNull SealListener<AuthorizationResult> listener) {
    return authorizeTransaction(params, pinPrompter, confirmationPrompter, (nfcRequest,
        tagHandler) -> {
      // Same "0008" refusal as authorizeWithPin. Keep both in sync.
      listener.onResult(
          new AuthorizationResult(params.getMessage(),
              new SealAuthorizationException("0008"),
              params.getMetadata())
      );
      return null;
    }, listener);
  }
}
