/*
 * Implements the payment repository on top of the API gateway data store. Each request method
 * builds a HashMap body, gets a retrofit Call from the data store and enqueues it inside a
 * GACallback. The inline handler casts the body to the expected response model and turns a nonzero
 * result code into onError(PromptModel). It maps a zero code into the caller's success method, and
 * turns any exception there into onError(-203). Logging and card sync use EmptyCallback and report
 * nothing. The Masterpass token lives in the application's deeplink URL field and in the key-value
 * store, and saveMasterpassToken and getMasterpassToken keep the two in step.
 */
package com.dorvano.core.repository;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.util.EmptyCallback;
import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.feature.donation.PaymentsTokenData;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.api.model.GetBKMChangeCardTokenResponseModel;
import com.dorvano.core.api.model.GetCurrentPaymentMethodResponseModel;
import com.dorvano.core.api.model.GetPaymentActionsResponseModel;
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel;
import com.dorvano.core.api.model.GetPaymentTokenResponseModel;
import com.dorvano.core.api.model.GetPaymentsTokenResponseModel;
import com.dorvano.core.api.model.LinkBKMAccountResponseModel;
import com.dorvano.core.api.model.SodexoFlowResponseModel;
import com.dorvano.core.api.model.TicketFlowResponseModel;
import com.dorvano.core.api.util.ResponseModelMapper;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no per-request state: every call builds its own params map and Call, so concurrent
 * requests share only the base loading callback and the Masterpass token.
 */
public class PaymentRepositoryImpl extends BaseRepositoryImpl implements PaymentRepository {
    /**
     * Public fields assigned once by the constructor. The data store supplies every Call, while
     * the key-value store and the application object hold the Masterpass token.
     */
    public ClientAPIGatewayCoreDataStore dataStore;
    public KeyValueDataStore keyValueStore;
    public GetirApplicationTemp application;

    public PaymentRepositoryImpl(GetirApplicationTemp application, ClientAPIGatewayCoreDataStore dataStore, KeyValueDataStore keyValueStore) {
        this.application = application;
        this.keyValueStore = keyValueStore;
        this.dataStore = dataStore;
    }

    @Override
    public void saveMasterpassToken(String token) {
        // The in-memory copy is written first, so getMasterpassToken can return it without reading
        // storage.
        this.application.setDeeplinkUrl(token);
        // Persisting under "masterpass_payment_token" lets getMasterpassToken recover the token
        // once the in-memory field is empty.
        this.keyValueStore.setString("masterpass_payment_token", token);
    }

    @Override
    public void logPaymentEvent(String paymentEvent, HashMap<String, Object> extraMap, String requestStartTime, String requestEndTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event", paymentEvent);
        params.put("extra", extraMap);
        // The two time strings are sent under the resultCode and resultMessage keys, while
        // extraMap is nested whole as the single value under "extra".
        params.put("resultCode", requestStartTime);
        params.put("resultMessage", requestEndTime);
        Call logRequest = this.dataStore.logPaymentEvent(params);
        // With EmptyCallback, neither success nor failure of the log request reaches the caller,
        // and no loading callback is involved.
        logRequest.enqueue(new EmptyCallback<>());
    }

    @Override
    public void addSodexoCard(SodexoCardFlowCallback callback) {
        // An empty body starts the Sodexo flow without an action token. addSodexoCardWithToken
        // posts to the same endpoint with one.
        HashMap<String, Object> params = new HashMap<>();
        Call call = this.dataStore.addSodexoCard(params);
        // The final false fills the same GACallback flag that getPaymentToken2 fills from
        // needToShowErrorPrompt, and the loading callback comes from the base repository.
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The cast and the reads of result.result throw on a null body or a missing
                    // result, and the catch below turns that into error code -203.
                    SodexoFlowResponseModel result = (SodexoFlowResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    // A nonzero code is a server-side failure that carries its own dialog and
                    // toasts. Zero means the body holds flow data to map.
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onSodexoFlowReady(ResponseModelMapper.toSodexoFlowDTO(result));
                    }
                } catch (Exception e) {
                    // -203 is the code reported whenever a body cannot be read as the expected
                    // model. Every handler here that has a catch uses it, except
                    // getCurrentPaymentMethod.
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, false));
    }

    @Override
    public void getPaymentToken2(int order, String paymentProvider, PaymentOptionBO selectedCard, GetPaymentTokenCallback callback, boolean needToShowErrorPrompt, int domainType, @Nullable String countryCode, boolean force3d, @Nullable String bkmToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("domainType", domainType);
        // paymentMethod is always sent as 1, and the caller's order goes out below as paymentType.
        params.put("paymentMethod", 1);
        if (countryCode != null) {
            params.put("countryCode", countryCode);
        }
        params.put("force3d", force3d);
        // A non-empty bkmToken is parsed as a double and nested as amount.value; for example,
        // "12.5" becomes {"value": 12.5}. A non-numeric string throws NumberFormatException here,
        // before anything is enqueued.
        if (!TextUtils.isEmpty(bkmToken)) {
            HashMap<String, Object> amountParams = new HashMap<>();
            amountParams.put("value", Double.parseDouble(bkmToken));
            params.put("amount", amountParams);
        }
        // A null selectedCard, like a null countryCode above, leaves its key out of the body
        // rather than sending null.
        if (selectedCard != null) {
            params.put("selectedCard", selectedCard);
        }
        params.put("paymentType", order);
        Call call = dataStore.getPaymentToken(params);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetPaymentTokenResponseModel result = (GetPaymentTokenResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        // Each field falls back to "" when the server sent null or empty. So
                        // saveMasterpassToken never gets null, and macroMerchantId and
                        // tokenPaymentType reach the callback as "".
                        String token = TextUtils.isEmpty(result.getData().getPaymentToken()) ? "" : result.getData().getPaymentToken();
                        String macroMerchantId = TextUtils.isEmpty(result.getData().getMacroMerchantId()) ? "" : result.getData().getMacroMerchantId();
                        String tokenPaymentType = TextUtils.isEmpty(result.getData().getTokenPaymentType()) ? "" : result.getData().getTokenPaymentType();
                        // The token is saved before the callback runs. The callback then receives
                        // it read back through getMasterpassToken, which returns the in-memory
                        // copy that was just set.
                        saveMasterpassToken(token);
                        callback.onPaymentTokenReceived(getMasterpassToken(), macroMerchantId, tokenPaymentType);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, needToShowErrorPrompt));
    }


    @Override
    public void cancelPendingRequests() {
        getLoadingCallback().hideLoading();
    }

    @Override
    public void syncCreditCards(ArrayList<PaymentOptionBO> creditCards) {
        HashMap<String, Object> params = new HashMap<>();
        // The whole list goes out under one "creditCards" key with an EmptyCallback, so the caller
        // learns nothing of the outcome.
        params.put("creditCards", creditCards);
        Call call = this.dataStore.syncCreditCard(params);
        call.enqueue(new EmptyCallback<>());
    }

    @Override
    public void addSodexoCardWithToken(String token, SodexoCardFlowCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The token goes under "actionToken". Apart from that, the request and response handling
        // match addSodexoCard.
        params.put("actionToken", token);
        Call call = this.dataStore.addSodexoCard(params);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    SodexoFlowResponseModel result = (SodexoFlowResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onSodexoFlowReady(ResponseModelMapper.toSodexoFlowDTO(result));
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, false));
    }

    @Override
    public void unlinkBKMAccount(UnlinkBKMAccountCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The unlink body is empty, and on success the caller gets only the prompt built from the
        // response.
        Call call = this.dataStore.unlinkBKMAccount(params);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    BaseResponseModel result = (BaseResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onAccountUnlinked(promptModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, false));
    }

    @Override
    public String getMasterpassToken() {
        // The in-memory copy is checked first. Only when it is null or empty is the key-value
        // store read, with "" as the default.
        String masterpassToken = application.getDeeplinkUrl();
        if (TextUtils.isEmpty(masterpassToken)) {
            masterpassToken = keyValueStore.getString("masterpass_payment_token", "");
            if (!TextUtils.isEmpty(masterpassToken)) {
                // A non-empty stored value is copied back into memory, so the next call skips
                // storage. For example, with the application field cleared and "abc" stored, "abc"
                // is returned and cached. An empty stored value leaves memory as it is, and that
                // empty value is returned.
                application.setDeeplinkUrl(masterpassToken);
            }
        }
        return masterpassToken;
    }

    @Override
    public void addTicketCard(Integer paymentType, final TicketCardFlowCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The paymentType argument is sent under the "domainType" key, and the response goes to
        // the shared static handleTicketFlowResponse.
        params.put("domainType", paymentType);
        Call call = this.dataStore.addTicketCard(params);
        call.enqueue(new GACallback<>(response -> handleTicketFlowResponse(callback, response), callback, getLoadingCallback(), call, false));
    }

    @Override
    public void deleteSodexoCard(String cardHash, SodexoCardDeleteCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The delete response is read as a SodexoFlowResponseModel, but only its prompt is passed
        // on, with no flow DTO mapped.
        params.put("cardHash", cardHash);
        Call call = this.dataStore.deleteSodexoCard(params);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    SodexoFlowResponseModel result = (SodexoFlowResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onSodexoCardDeleted(promptModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, false));
    }

    @Override
    public void deleteTicketCard(String cardToken, final TicketCardDeleteCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cardToken", cardToken);
        Call call = this.dataStore.deleteTicketCard(params);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // On success only the prompt is passed on; no ticket flow DTO is mapped for a
                    // delete.
                    TicketFlowResponseModel result = (TicketFlowResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onCardDeleted(promptModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, false));
    }

    /**
     * Public and static so the lambda in addTicketCard, or other code, can reuse it without an
     * instance. A zero result code goes to onTicketFlowReady, and everything else takes the same
     * error paths as the inline handlers.
     */
    public static void handleTicketFlowResponse(final TicketCardFlowCallback callback, Response response) {
        try {
            TicketFlowResponseModel result = (TicketFlowResponseModel) response.body();
            PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
            if (result.result.code != 0) {
                callback.onError(promptModel);
            } else {
                callback.onTicketFlowReady(ResponseModelMapper.toTicketFlowDTO(result));
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }


    @Override
    public void getPaymentOptions(String order, int paymentType, GetPaymentOptionsCallback callback, @Nullable String countryCode) {
        // No body map is built here: order, paymentType and the possibly null countryCode go
        // straight to the data store, and the GACallback flag is true.
        Call call = dataStore.getPaymentOptions(order, paymentType, countryCode);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetPaymentOptionsResponseModel result = (GetPaymentOptionsResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onPaymentOptionsReceived(ResponseModelMapper.toGetPaymentOptionsDTO(result), promptModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, true));
    }

    @Override
    public void getPaymentActions(String paymentOptionId, int order, GetPaymentActionsCallback callback) {
        // Actions are fetched by paymentOptionId alone, and as in getPaymentOptions the GACallback
        // flag is true.
        Call call = dataStore.getPaymentActions(paymentOptionId);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetPaymentActionsResponseModel result = (GetPaymentActionsResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onPaymentActionsReceived(ResponseModelMapper.toGetPaymentActionsDTO(result));
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, true));
    }

    @Override
    public void linkBKMAccount(LinkBKMAccountCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The body carries only isOnlyToken set to true. On success, the BKM token from the
        // response data is passed on together with the prompt.
        params.put("isOnlyToken", true);
        Call call = this.dataStore.linkBKMAccount(params);
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    LinkBKMAccountResponseModel result = (LinkBKMAccountResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onBkmTokenReceived(result.getData().getBkmToken(), promptModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, false));
    }

    @Override
    public void getPaymentsToken(PaymentsTokenData data, GetPaymentTokenCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // These four keys are always sent with whatever data returns, null included. The optional
        // keys below are added only when present.
        params.put("merchantId", data.getMerchantId());
        params.put("paymentProvider", data.getPaymentProvider());
        params.put("paymentMethod", data.getPaymentMethod());
        params.put("force3d", data.getForce3d());
        // posBankIca and amount are added only when non-empty. amount must parse as a double; for
        // example, "20" is sent as {"value": 20.0}.
        if (!TextUtils.isEmpty(data.getPosBankIca())) {
            params.put("posBankIca", data.getPosBankIca());
        }
        if (!TextUtils.isEmpty(data.getAmount())) {
            HashMap<String, Object> amountParams = new HashMap<>();
            amountParams.put("value", Double.parseDouble(data.getAmount()));
            params.put("amount", amountParams);
        }
        if (data.getSelectedCard() != null) {
            params.put("selectedCard", data.getSelectedCard());
        }
        Call call = dataStore.getPaymentsToken(params);
        // data.getChained() fills the same GACallback flag that getPaymentToken2 fills from
        // needToShowErrorPrompt.
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetPaymentsTokenResponseModel result = (GetPaymentsTokenResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
                    if (result.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        // The provider merchant id is passed as the callback's merchantId, and the
                        // payment type argument is always "", because this response model is not
                        // read for one.
                        String token = TextUtils.isEmpty(result.getData().getToken()) ? "" : result.getData().getToken();
                        String macroMerchantId = TextUtils.isEmpty(result.getData().getProviderMerchantId()) ? "" : result.getData().getProviderMerchantId();
                        // As in getPaymentToken2, the token replaces the stored Masterpass token
                        // before the callback receives it via getMasterpassToken.
                        saveMasterpassToken(token);
                        callback.onPaymentTokenReceived(getMasterpassToken(), macroMerchantId, "");
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), call, data.getChained()));
    }

    @Override
    public void getCurrentPaymentMethod(CurrentPaymentMethodCallback callback) {
        // Unlike the other requests, this one gives GACallback null in place of the loading
        // callback.
        Call call = dataStore.getCurrentPaymentMethod();
        call.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetCurrentPaymentMethodResponseModel result = (GetCurrentPaymentMethodResponseModel) response.body();
                    // Only a zero result code reaches the callback. A nonzero code, or an
                    // exception such as one from a null body, produces no call from this handler,
                    // and the exception goes to ignoreException.
                    if (result.result.code == 0) {
                        callback.onSuccess(result.getData().getPaymentMethod());
                    }
                } catch (Exception e) {
                    ExceptionExtensionKt.ignoreException(e);
                }
            }
        }, callback, null, call, false));
    }

    @Override
    public void changeBkmCardToken(GetBkmChangeCardTokenCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        Call call = this.dataStore.changeBKMCardToken(params);
        // The body is empty, and the response goes to the shared static
        // handleBkmCardTokenResponse.
        call.enqueue(new GACallback<>(response -> handleBkmCardTokenResponse(callback, response), callback, getLoadingCallback(), call, false));
    }

    /**
     * Public and static so it can be reused without an instance. On success, the token passed on
     * is the response data's ticket value, together with the prompt.
     */
    public static void handleBkmCardTokenResponse(GetBkmChangeCardTokenCallback callback, Response response) {
        try {
            GetBKMChangeCardTokenResponseModel result = (GetBKMChangeCardTokenResponseModel) response.body();
            PromptModel promptModel = new PromptModel(result.result.code, result.result.dialog, result.result.toasts);
            if (result.result.code != 0) {
                callback.onError(promptModel);
            } else {
                callback.onBkmCardTokenReceived(result.getData().getTicket(), promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

}
