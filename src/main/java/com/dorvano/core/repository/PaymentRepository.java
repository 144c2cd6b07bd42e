/*
 * Declares the payment data contract. Its methods start requests for payment options, payment
 * actions, payment tokens, BKM account linking, and adding or deleting credit, Sodexo and Ticket
 * cards, and it also stores a Masterpass token locally. Each operation reports back asynchronously
 * through its own callback interface, which pairs one success method with the two onError
 * overloads from BaseRepositoryCallback. In PaymentRepositoryImpl, a nonzero server result code
 * arrives as onError(PromptModel), and a response that cannot be read arrives as onError(-203).
 * saveMasterpassToken and getMasterpassToken share one stored value, and both token requests write
 * that value before they report success.
 */
package com.dorvano.core.repository;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.donation.PaymentsTokenData;
import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.dto.CardAddingPropertiesDTO;
import com.dorvano.core.domain.model.dto.GetPaymentActionsDTO;
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO;
import com.dorvano.core.domain.model.dto.SodexoFlowDTO;
import com.dorvano.core.domain.model.dto.TicketFlowDTO;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

public interface PaymentRepository extends BaseRepository {
    interface GetPaymentOptionsCallback extends BaseRepositoryCallback {
        /**
         * Called only for a zero result code, and it receives the mapped options together with the
         * prompt built from that same response's code, dialog and toasts.
         */
        void onPaymentOptionsReceived(GetPaymentOptionsDTO paymentOptions, PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface GetPaymentActionsCallback extends BaseRepositoryCallback {
        void onPaymentActionsReceived(GetPaymentActionsDTO dto);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface GetPaymentTokenCallback extends BaseRepositoryCallback {
        /**
         * merchantId and paymentType arrive as "" rather than null when the server left them
         * empty. paymentType is the server's token payment type from getPaymentToken2, and it is
         * always "" from getPaymentsToken.
         */
        void onPaymentTokenReceived(String token, String merchantId, String paymentType);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface CurrentPaymentMethodCallback extends BaseRepositoryCallback {
        /**
         * The response handler in PaymentRepositoryImpl calls this only when the result code is
         * zero, and that handler never calls either onError overload itself.
         */
        void onSuccess(int paymentProviderType);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface LinkBKMAccountCallback extends BaseRepositoryCallback {
        void onBkmTokenReceived(String token, PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface GetBkmChangeCardTokenCallback extends BaseRepositoryCallback {
        void onBkmCardTokenReceived(String token, PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface UnlinkBKMAccountCallback extends BaseRepositoryCallback {
        void onAccountUnlinked(PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface DeleteCreditCardCallback extends BaseRepositoryCallback {
        void onSuccess();

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface AddCreditCardCallback extends BaseRepositoryCallback {
        void onCreditCardAdded(PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface TicketCardFlowCallback extends BaseRepositoryCallback {
        void onTicketFlowReady(TicketFlowDTO dto);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface TicketCardDeleteCallback extends BaseRepositoryCallback {
        void onCardDeleted(PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface SodexoCardFlowCallback extends BaseRepositoryCallback {
        void onSodexoFlowReady(SodexoFlowDTO dto);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface SodexoCardDeleteCallback extends BaseRepositoryCallback {
        void onSodexoCardDeleted(PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface CardAddingPropertiesCallback extends BaseRepositoryCallback {
        void onCardAddingPropertiesReady(CardAddingPropertiesDTO dto);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * countryCode may be null, and it is passed to the data store unchanged along with type and
     * paymentType.
     */
    void getPaymentOptions(String type, int paymentType, GetPaymentOptionsCallback callback, @Nullable String countryCode);

    void getPaymentActions(String paymentOptionId, int order, GetPaymentActionsCallback callback);

    /**
     * When bkmToken is non-empty it must parse as a double, because it becomes the request amount.
     * A null selectedCard or countryCode is left out of the request, and needToShowErrorPrompt is
     * handed on to the response callback.
     */
    void getPaymentToken2(int order, String paymentOptionId, PaymentOptionBO selectedCard, GetPaymentTokenCallback callback, boolean needToShowErrorPrompt, int domainType, @Nullable String countryCode, boolean force3d, @Nullable String bkmToken);

    void getCurrentPaymentMethod(CurrentPaymentMethodCallback callback);

    void linkBKMAccount(LinkBKMAccountCallback callback);

    void changeBkmCardToken(GetBkmChangeCardTokenCallback callback);

    void unlinkBKMAccount(UnlinkBKMAccountCallback callback);

    /**
     * Fire-and-forget: the card list is sent and no outcome is reported back to the caller.
     */
    void syncCreditCards(ArrayList<PaymentOptionBO> creditCards);

    void addSodexoCard(SodexoCardFlowCallback callback);

    void addSodexoCardWithToken(String token, SodexoCardFlowCallback callback);

    void deleteSodexoCard(String cardHash, SodexoCardDeleteCallback callback);

    void addTicketCard(Integer paymentType, TicketCardFlowCallback callback);

    void deleteTicketCard(String cardToken, TicketCardDeleteCallback callback);

    /**
     * Reports through the same callback type as getPaymentToken2, and on success it overwrites the
     * same stored Masterpass token.
     */
    void getPaymentsToken(PaymentsTokenData data, GetPaymentTokenCallback callback);

    /**
     * Fire-and-forget like syncCreditCards: nothing comes back from the logging request.
     */
    void logPaymentEvent(String paymentEvent, HashMap<String, Object> extraMap, String requestStartTime, String requestEndTime);

    /**
     * Keeps the token both in memory on the application object and in the key-value store.
     * getMasterpassToken reads the memory copy first and falls back to the store.
     */
    void saveMasterpassToken(String token);

    String getMasterpassToken();

    /**
     * Hides the shared loading callback the requests were registered with; no call is kept, so
     * none is cancelled.
     */
    void cancelPendingRequests();

    @Override
    void addListener(@org.jetbrains.annotations.Nullable PropertyChangeListener listener);

    @Override
    void removeListener(@org.jetbrains.annotations.Nullable PropertyChangeListener listener);

}
