/*
 * Runs a payment-options screen. It asks the payment worker for a service's payment options and
 * passes the result, prompts and errors to output4. It also runs the delete, BKM link and BKM
 * card-change flows through the payment repository and payment helper. Results come back in
 * anonymous callbacks, which update the view through output4 and the loadingCallback inherited
 * from BaseInteractor. Loading options stores the debit card limits and their text for
 * filterPaymentOptions, and lastRequestedCardId is reused as the setting detail of later analytics
 * events. trackScreen registers propertyChangeListener on three repositories and onDestroyed
 * removes it from the same three, so the two calls belong together.
 */
package com.dorvano.common.feature.paymentoptions;

import androidx.annotation.Nullable;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.analytics.constants.PaymentUserActions;
import com.dorvano.analytics.mappers.PaymentEventMapper;
import com.dorvano.analytics.providers.appsflyer.events.AFEvents;
import com.dorvano.analytics.providers.appsflyer.params.AFParams;
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase;
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent;
import com.dorvano.analytics.providers.facebook.enums.FacebookParam;
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent;
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam;
import com.dorvano.analytics.providers.google.enums.GAEvents;
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents;
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams;
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.feature.profilepaymentoptions.MultiNetPaymentDeleteListener;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.core.domain.model.business.DebitCardLimitBO;
import com.dorvano.core.domain.model.business.PaymentActionBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class BasePaymentOptionsInteractor extends BaseInteractor implements BasePaymentOptionsInteractorInput {
    /**
     * The configuration repository is also handed to the superclass; this copy is queried here for
     * the current active service and the logged-in state.
     */
    private ConfigurationRepository configurationRepository5;
    private ClientRepository clientRepository4;
    private PaymentRepository paymentRepository;
    private KeyValueDataStore keyValueDataStore;
    private PaymentHelper paymentHelper;
    private PaymentWorker paymentWorker;
    /**
     * Receives every view-facing result; it is the same object passed to the superclass as output.
     */
    public BasePaymentOptionsInteractorOutput output4;
    /**
     * Set through setDeleteListener and called directly when a type 24 deletion is confirmed, so
     * it has to be set before that happens.
     */
    public MultiNetPaymentDeleteListener deleteListener;

    /**
     * Raw list of DebitCardLimitBO entries from the last loaded options response;
     * filterPaymentOptions casts it back. It stays null until options load, and while it is null
     * filtering does nothing.
     */
    private ArrayList debitCardLimits;
    /**
     * Text sent with every onErrorReceived call from filterPaymentOptions.
     */
    private String debitCardLimitText;
    /**
     * Written by setLoading and forwarded unchanged with the next loaded options.
     */
    private boolean debitWarningEnabled;
    /**
     * Card id from the latest three-argument loadPaymentOptions call, sent as the setting detail
     * of the BKM analytics events; null before the first load.
     */
    private String lastRequestedCardId;

    public BasePaymentOptionsInteractor(BasePaymentOptionsInteractorOutput output, MainThread mainThread, ConfigurationRepository configurationRepository, ClientRepository clientRepository, PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore, PaymentHelper paymentHelper, PaymentWorker paymentWorker, Logger logger) {
        super(output, configurationRepository, clientRepository);
        this.output4 = output;
        // mainThread and logger are not declared in this class, so these assignments fill fields
        // inherited from BaseInteractor.
        this.mainThread = mainThread;
        this.clientRepository4 = clientRepository;
        this.paymentRepository = paymentRepository;
        this.configurationRepository5 = configurationRepository;
        this.keyValueDataStore = keyValueDataStore;
        this.paymentHelper = paymentHelper;
        this.logger = logger;
        this.paymentWorker = paymentWorker;
    }

    /**
     * Sends AddNewCardTapped tagged with the plain card-adding type and the current active
     * service.
     */
    public void onAddCardClicked() {
        trackAddNewCardTapped(Enums.CreditCardPaymentType.CREDIT_CARD_ADD_CARD.getValue());
    }

    @Override
    public void loadPaymentOptions() {
        // The no-argument overload only sends the add-card analytics event; the actual fetch is
        // done by the three-argument overload.
        onAddCardClicked();
    }

    @Override
    public void setDeleteListener(MultiNetPaymentDeleteListener output) {
        deleteListener = output;
    }

    @Override
    public void refreshPaymentOptions() {
        getAnalyticsHelper().sendBaseEvent(PaymentEvents.CardChanged.INSTANCE);
    }

    @Override
    public void selectOption(String cardId) {
    }

    /**
     * Gives callers the key-value store that holds the last selected card name and the shown-once
     * dialog flag.
     */
    public KeyValueDataStore getDataStore() {
        return keyValueDataStore;
    }

    public void loadPaymentOptions(boolean prePay, int paymentType, String cardId) {
        // The card id is stored before the request, so analytics sent by later flows refer to this
        // request even if it fails.
        lastRequestedCardId = cardId;
        // prePay is not sent to the worker; the callback captures it and passes it to
        // onPaymentOptionsLoaded. Each terminal callback hides the loading that onInProgress
        // showed.
        paymentWorker.getPaymentOptions(1, mainThread, paymentHelper, 1, "", cardId, paymentType, new PaymentWorker.GetPaymentOptionsWorkerCallback() {
            @Override
            public void onInProgress() {
                loadingCallback.showLoading();
            }

            @Override
            public void onError(PromptModel promptModel) {
                loadingCallback.hideLoading();
                output4.showPrompt(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                loadingCallback.hideLoading();
                output4.showErrorPrompt(errorCode);
            }

            @Override
            public void onOptionsLoaded(GetPaymentOptionsDTO paymentOptionsResponse, ArrayList<PaymentOptionBO> actionPaymentOptions, String paymentToken) {
                // Limits are stored before the list is checked, so filterPaymentOptions can use
                // them even when the response has no action options.
                debitCardLimits = paymentOptionsResponse.getDebitCardLimits();
                debitCardLimitText = paymentOptionsResponse.getDebitCardLimitText();

                // When Masterpass is enabled and its business object has a non-null priority,
                // every option in the list gets that same priority and loses its own. For example,
                // a priority of 3 with two options sets both of them to 3.
                if (actionPaymentOptions != null && !actionPaymentOptions.isEmpty()) {
                    if (paymentOptionsResponse.isMasterpassEnable() && paymentOptionsResponse.getMasterpassBO() != null &&
                            paymentOptionsResponse.getMasterpassBO().priority != null) {
                        for (PaymentOptionBO paymentOptionBO : actionPaymentOptions) {
                            paymentOptionBO.setPriority(paymentOptionsResponse.getMasterpassBO().priority);
                        }
                    }
                }

                // The first argument is 1 when Masterpass is enabled and -1 otherwise. The last
                // selected card name is read from the store at delivery time, and the debit flag
                // is whatever setLoading last set.
                output4.onPaymentOptionsLoaded(paymentOptionsResponse.isMasterpassEnable() ? 1 : -1,
                        prePay, actionPaymentOptions, paymentOptionsResponse.getIssuerModels(), paymentOptionsResponse.isMasterpassEnable(),
                        paymentOptionsResponse.getBkm(), paymentOptionsResponse.getSodexo(), paymentOptionsResponse.getTicket(), paymentOptionsResponse.getMultinet(),
                        debitWarningEnabled, keyValueDataStore.getStringValue("last_selected_credit_card_name"), paymentToken, configurationRepository5.getCurrentActiveService());

                // Loading is hidden only after the output has received the options.
                loadingCallback.hideLoading();
            }

            @Override
            public void onPaymentAction(PaymentActionBO paymentActionModel) {
                // Only action 4 is handled; any other action just hides the loading indicator.
                if (paymentActionModel.getAction() == 4) {
                    // The dialog is shown only once per installation
                    if (!keyValueDataStore.getBoolean("payment_action_bkm_dialog_show_on_list", false)) {
                        // The flag is written before the dialog is built, so a dismissed or
                        // abandoned dialog still counts as shown.
                        keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_list", true);
                        DialogBO dialogBO = new DialogBO();
                        dialogBO.setMessage(paymentActionModel.getMessage());
                        dialogBO.getPositiveButton().setText(paymentActionModel.getPositiveButton());
                        dialogBO.getNegativeButton().setText(paymentActionModel.getNegativeButton());

                        // The dialog goes out as prompt code -237 with the action's message and
                        // button texts; its result is routed to onDialogResult.
                        output4.showPromptWithClick(new PromptModel(-237, dialogBO, null),
                                (res, data) -> onDialogResult(res, data));
                    }
                }
                loadingCallback.hideLoading();
            }

            @Override
            public void onErrorWithRetry(int errorCode, WaitingThread.CompletionCallback completeCallback) {
                loadingCallback.hideLoading();
                // completeCallback is handed to the wait of the shown error prompt, so the
                // worker's continuation is tied to that prompt.
                output4.showErrorPrompt(errorCode).wait(completeCallback);
            }

            private void onDialogResult(int res, String data) {
                // Only result 0 starts the BKM link flow in confirmPayment; any other result
                // closes the dialog and does nothing more.
                if (res == 0) {
                    confirmPayment();
                }
            }
        }, null);
    }

    @Override
    public void trackScreen(String screenName) {
        // screenName is not used; the call only registers the shared listener on the client,
        // payment and configuration repositories.
        clientRepository4.addListener(propertyChangeListener);
        paymentRepository.addListener(propertyChangeListener);
        configurationRepository5.addListener(propertyChangeListener);
    }

    public void updateAddCardButton() {
        // Services 2 and 6 both report true to onLoadingChanged, and every other value reports
        // false. For example, service 6 gives true and service 3 gives false.
        if (configurationRepository5.getCurrentActiveService() == 2) {
            output4.onLoadingChanged(true);
        } else if (configurationRepository5.getCurrentActiveService() == 6) {
            output4.onLoadingChanged(true);
        } else {
            output4.onLoadingChanged(false);
        }
    }

    private void trackPaymentMethodDeleted() {
        // Sent after a successful deletion of a type 0, 1, 19 or 22 method; type 24 leaves
        // deletion reporting to deleteListener.
        getAnalyticsHelper().sendBaseEvent(PaymentEvents.PaymentMethodDeleted.INSTANCE);
    }

    @Override
    public void saveSelection() {
        // Applies an empty list of options through the worker.
        paymentWorker.applyPaymentOptions(new ArrayList<>());
    }

    @Override
    public void setLoading(boolean debitCardWarningEnabled) {
        // Only stores the flag; it takes effect the next time options are delivered.
        this.debitWarningEnabled = debitCardWarningEnabled;
    }

    @Override
    public void loadCards() {
        // Cancels any requests still pending in the payment repository.
        paymentRepository.cancelPendingRequests();
    }

    @Override
    public void addCard(int type, int provider, String cardId, String token, boolean canSkip) {
        // Deletion waits for the user to confirm prompt -211. The lambda calls
        // handleCallbackResult with token before canSkip and cardId after it, which differs from
        // addCard's own order, so keep the two orders matched when editing.
        output4.showErrorPromptWithCallback(-211,
                (resultCode, data) -> handleCallbackResult(type, provider, token, canSkip, cardId, resultCode, data));
    }

    @Override
    public void onDestroyed() {
        // Removes the listener from the same three repositories trackScreen registered it on.
        clientRepository4.removeListener(propertyChangeListener);
        paymentRepository.removeListener(propertyChangeListener);
        configurationRepository5.removeListener(propertyChangeListener);
    }

    private void handleCallbackResult(int type, int provider, String token, boolean canSkip, String cardId, int resultCode, String data) {
        // Nothing happens unless the prompt returned 0. The type then chooses the flow: 0 (and
        // only with provider 1), 1, 19, 22 or 24; any other type is ignored.
        if (resultCode == 0) {
            if (type == 0) {
                if (provider == 1) {
                    // Type 0 first gets a payment token for the active service and only calls the
                    // helper's deleteCard once that succeeds.
                    paymentWorker.getPaymentTokenWithActiveService(1, new PaymentWorker.PaymentTokenWorkerCallback() {
                        @Override
                        public void onError(PromptModel promptModel) {
                            output4.showPrompt(promptModel);
                        }

                        @Override
                        public void onError(int errorCode) {
                            output4.showErrorPrompt(errorCode);
                        }

                        @Override
                        public void onSuccess(String paymentToken, String macroMerchantId, String customDialogType) {
                            // The macro merchant id from the token response is saved before the
                            // delete starts.
                            paymentHelper.saveCurrentMacroMerchantId(macroMerchantId);

                            ClientBO client = clientRepository4.getClient();
                            // The msisdn is the country code followed by the gsm, as plain string
                            // concatenation: country code "1" and gsm "2345" give "12345".
                            String msisdn = client.getCountryCode() + client.getGsm();

                            // Besides the msisdn, the helper gets the repository's Masterpass
                            // token and the card token that addCard received.
                            paymentHelper.deleteCard(1, paymentRepository.getMasterpassToken(), msisdn, token, new PaymentHelper.DeleteCardCallback() {
                                @Override
                                public void onLogPaymentEvent(String paymentToken, String macroMerchantId, String errorCode, String errorMessage) {
                                    // Payment result details reported by the helper are forwarded
                                    // to the worker.
                                    paymentWorker.reportPaymentResult(paymentToken, macroMerchantId, errorCode, errorMessage);
                                }

                                @Override
                                public void onInProgress() {
                                    // Every view update from the delete callbacks is posted
                                    // through mainThread instead of running in the callback
                                    // directly.
                                    mainThread.post(output4::onLoadingStarted);
                                }

                                @Override
                                public void onError(int errorCode, @Nullable PromptModel promptModel) {
                                    mainThread.post(() -> onDeleteFailed(promptModel, errorCode));
                                }

                                @Override
                                public void onCompleted() {
                                    mainThread.post(() -> onDeleteCompleted(canSkip));
                                }

                                private void onDeleteCompleted(boolean canSkip) {
                                    // The canSkip flag from addCard is passed straight to
                                    // onLoadingChanged, then the deletion event is sent.
                                    output4.onLoadingChanged(canSkip);
                                    trackPaymentMethodDeleted();
                                }

                                private void onDeleteFailed(PromptModel model, int errorCode) {
                                    // Loading ends first. A prompt model is preferred when the
                                    // helper supplies one; otherwise the bare error code is shown.
                                    output4.onLoadingEnded();
                                    if (model != null) {
                                        output4.showPrompt(model);
                                    } else {
                                        output4.showErrorPrompt(errorCode);
                                    }
                                }
                            });
                        }
                    }, true, configurationRepository5.getCurrentActiveService(), false, null);
                }
            } else if (type == 1) {
                // Type 1 unlinks the BKM account. The add-card button is refreshed only after the
                // success prompt completes, but the deletion event is sent as soon as the prompt
                // is shown.
                paymentRepository.unlinkBKMAccount(new PaymentRepository.UnlinkBKMAccountCallback() {
                    @Override
                    public void onError(PromptModel promptModel) {
                        output4.showPrompt(promptModel);
                    }

                    @Override
                    public void onError(int errorCode) {
                        output4.showErrorPrompt(errorCode);
                    }

                    @Override
                    public void onAccountUnlinked(PromptModel promptModel) {
                        output4.showPrompt(promptModel).wait(new WaitingThread.CompletionCallback() {
                            @Override
                            public void onCompleted() {
                                updateAddCardButton();
                            }
                        });
                        trackPaymentMethodDeleted();
                    }
                });
            } else if (type == 19) {
                // Type 19 deletes by the cardId from addCard, in the same order: the button is
                // refreshed after the prompt completes and the event is sent right away.
                paymentRepository.deleteSodexoCard(cardId, new PaymentRepository.SodexoCardDeleteCallback() {
                    @Override
                    public void onError(PromptModel promptModel) {
                        output4.showPrompt(promptModel);
                    }

                    @Override
                    public void onError(int errorCode) {
                        output4.showErrorPrompt(errorCode);
                    }

                    @Override
                    public void onSodexoCardDeleted(PromptModel promptModel) {
                        output4.showPrompt(promptModel).wait(new WaitingThread.CompletionCallback() {
                            @Override
                            public void onCompleted() {
                                updateAddCardButton();
                            }
                        });
                        trackPaymentMethodDeleted();
                    }
                });
            } else if (type == 22) {
                // Type 22 follows the same pattern as type 19, using the ticket card delete call.
                paymentRepository.deleteTicketCard(cardId, new PaymentRepository.TicketCardDeleteCallback() {
                    @Override
                    public void onError(PromptModel promptModel) {
                        output4.showPrompt(promptModel);
                    }

                    @Override
                    public void onError(int errorCode) {
                        output4.showErrorPrompt(errorCode);
                    }

                    @Override
                    public void onCardDeleted(PromptModel promptModel) {
                        output4.showPrompt(promptModel).wait(new WaitingThread.CompletionCallback() {
                            @Override
                            public void onCompleted() {
                                updateAddCardButton();
                            }
                        });
                        trackPaymentMethodDeleted();
                    }
                });
            } else if (type == 24) {
                // Type 24 does no repository work here; deletion is left entirely to
                // deleteListener.
                deleteListener.onPaymentDeleted();
            }
        }
    }

    @Override
    public void confirmPayment() {
        // Three analytics events go out before any network work: GA tryAddCard, AddNewCardTapped
        // with the BKM type, and a RedirectionOut event from payment methods to BKM.
        getAnalyticsHelper().sendGAEvent(GAEvents.tryAddCard);
        trackAddNewCardTapped(Enums.CreditCardPaymentType.CREDIT_CARD_ADD_BKM.getValue());
        trackAnalyticsEvent(CommonEvents.RedirectionOut.INSTANCE, HumanizedNames.NAME_PAYMENT_METHODS.getValue(),
                PaymentUserActions.ACTION_CARD_ADDING.getValue(), null, null, lastRequestedCardId, HumanizedNames.NAME_BKM.getValue(),
                null, null, null);
        // Linking takes two steps. The repository first supplies a link token, then the helper
        // runs the link with that token, the value 2 and the current login state.
        paymentRepository.linkBKMAccount(new PaymentRepository.LinkBKMAccountCallback() {
            @Override
            public void onError(PromptModel promptModel) {
                output4.showPrompt(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                output4.showErrorPrompt(errorCode);
            }

            @Override
            public void onBkmTokenReceived(String linkAccountToken, PromptModel successPromptModel) {
                paymentHelper.linkBKMAccount(2, linkAccountToken, configurationRepository5.isLoggedIn(), new PaymentHelper.LinkAccountCallback() {
                    @Override
                    public void onError(int errorCode, @Nullable String result) {
                        // A result equal to the cancelled action shows no error prompt, but it is
                        // still tracked below as an Error redirection.
                        if (!PaymentUserActions.ACTION_CANCELLED.getValue().equals(result)) {
                            output4.showErrorPrompt(errorCode);
                        }
                        trackAnalyticsEvent(CommonEvents.RedirectionIn.INSTANCE, HumanizedNames.NAME_BKM.getValue(),
                                PaymentUserActions.ACTION_CARD_ADDING.getValue(), null, "Error", lastRequestedCardId,
                                HumanizedNames.NAME_PAYMENT_METHODS.getValue(), errorCode, result, null);
                    }

                    @Override
                    public void onSuccess() {
                        // On success the same addition is reported to GA, the proxy analytics
                        // events, AppsFlyer, Firebase and Facebook, each with its own parameter
                        // map.
                        getAnalyticsHelper().sendGAEvent(GAEvents.cardAdded);

                        HashMap<BaseParams, Object> paymentMethodAddedParams = new HashMap<>();
                        paymentMethodAddedParams.put(CommonParams.CreditCardAddingType.INSTANCE,
                                Enums.CreditCardPaymentType.CREDIT_CARD_ADD_BKM.getValue());
                        paymentMethodAddedParams.put(CommonParams.ServiceType.INSTANCE,
                                configurationRepository5.getCurrentActiveService());

                        getAnalyticsHelper().sendEventWithParams(PaymentEvents.PaymentMethodAdded.INSTANCE, paymentMethodAddedParams);

                        HashMap<AFParamsBase, Object> afEventAttributes = new HashMap<>();
                        afEventAttributes.put(AFParams.Success.INSTANCE, true);
                        getAnalyticsHelper().trackAppsFlyerEvent(AFEvents.AddBkm.INSTANCE, afEventAttributes);

                        // ContentType is put into the shared map only after AddBkm is sent, so
                        // AddPaymentInfo is sent with both Success and ContentType "bkm" in it.
                        afEventAttributes.put(AFParams.ContentType.INSTANCE, "bkm");
                        getAnalyticsHelper().trackAppsFlyerEvent(AFEvents.AddPaymentInfo.INSTANCE, afEventAttributes);

                        HashMap<FirebaseParam, Object> params = new HashMap<>();
                        params.put(FirebaseParam.SUCCESS, true);
                        params.put(FirebaseParam.CONTENT_TYPE, "bkm");
                        getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, params);

                        HashMap<FacebookParam, Object> facebookParams = new HashMap<>();
                        facebookParams.put(FacebookParam.SUCCESS, 1);
                        getAnalyticsHelper().logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, facebookParams);

                        // The view is told the options are empty and card saving is switched off;
                        // the success redirection is tracked afterwards.
                        output4.onEmptyOptions();
                        setCardSaveEnabled(false);

                        trackAnalyticsEvent(CommonEvents.RedirectionIn.INSTANCE, HumanizedNames.NAME_BKM.getValue(),
                                PaymentUserActions.ACTION_CARD_ADDING.getValue(), null, "Success",
                                lastRequestedCardId, HumanizedNames.NAME_PAYMENT_METHODS.getValue(), null, null, null);
                    }
                });
            }
        });
    }

    @Override
    public void clearSelection() {
        // Changes the linked BKM card in the same two steps as linking: a change token from the
        // repository, then the helper with that token and the login state.
        paymentRepository.changeBkmCardToken(new PaymentRepository.GetBkmChangeCardTokenCallback() {
            @Override
            public void onError(PromptModel promptModel) {
                output4.showPrompt(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                output4.showErrorPrompt(errorCode);
            }

            @Override
            public void onBkmCardTokenReceived(String changeCardToken, PromptModel promptModel) {
                // RedirectionOut is tracked only once the change token has arrived, so a failure
                // to get the token produces no redirection events.
                trackAnalyticsEvent(CommonEvents.RedirectionOut.INSTANCE, HumanizedNames.NAME_PAYMENT_METHODS.getValue(),
                        PaymentUserActions.ACTION_CARD_CHANGING.getValue(), null, null, lastRequestedCardId,
                        HumanizedNames.NAME_BKM.getValue(), null, null, null);

                paymentHelper.changeBKMCard(changeCardToken, configurationRepository5.isLoggedIn(), new PaymentHelper.LinkAccountCallback() {
                    @Override
                    public void onError(int errorCode, @Nullable String result) {
                        // As in linking, a cancelled result shows no prompt but is still tracked
                        // as an Error.
                        if (!PaymentUserActions.ACTION_CANCELLED.getValue().equals(result)) {
                            output4.showErrorPrompt(errorCode);
                        }
                        trackAnalyticsEvent(CommonEvents.RedirectionIn.INSTANCE, HumanizedNames.NAME_BKM.getValue(),
                                PaymentUserActions.ACTION_CARD_CHANGING.getValue(), null, "Error", lastRequestedCardId,
                                HumanizedNames.NAME_PAYMENT_METHODS.getValue(), errorCode, result, null);
                    }

                    @Override
                    public void onSuccess() {
                        // Success gets the same view updates as a BKM link: empty options and card
                        // saving off.
                        output4.onEmptyOptions();
                        setCardSaveEnabled(false);

                        trackAnalyticsEvent(CommonEvents.RedirectionIn.INSTANCE, HumanizedNames.NAME_BKM.getValue(),
                                PaymentUserActions.ACTION_CARD_CHANGING.getValue(), null, "Success", lastRequestedCardId,
                                HumanizedNames.NAME_PAYMENT_METHODS.getValue(), null, null, null);
                    }
                });
            }
        });
    }

    @Override
    public void setOptionSelected(int paymentOption, boolean hasMasterpass) {
        // The AppsFlyer AddPaymentInfo event at the end is always sent with Success true. The
        // option picks its content type: 1 is "mfs", 2 "bkm", 3 "cash" and 13 "IstCard"; any other
        // value sends only Success.
        HashMap<AFParamsBase, Object> eventAttributes = new HashMap<>();
        eventAttributes.put(AFParams.Success.INSTANCE, true);
        switch (paymentOption) {
            case 1:
                eventAttributes.put(AFParams.ContentType.INSTANCE, "mfs");
                // Only option 1 also sends Firebase, Facebook and PaymentMethodAdded events,
                // marked with the plain card-adding type.
                HashMap<FirebaseParam, Object> params = new HashMap<>();
                params.put(FirebaseParam.SUCCESS, true);
                params.put(FirebaseParam.CONTENT_TYPE, "mfs");
                getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, params);

                HashMap<FacebookParam, Object> facebookParams = new HashMap<>();
                facebookParams.put(FacebookParam.SUCCESS, 1);
                getAnalyticsHelper().logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, facebookParams);

                HashMap<BaseParams, Object> paymentMethodsAddedParams = new HashMap<>();
                paymentMethodsAddedParams.put(CommonParams.CreditCardAddingType.INSTANCE,
                        Enums.CreditCardPaymentType.CREDIT_CARD_ADD_CARD.getValue());
                paymentMethodsAddedParams.put(CommonParams.ServiceType.INSTANCE,
                        configurationRepository5.getCurrentActiveService());
                getAnalyticsHelper().sendEventWithParams(PaymentEvents.PaymentMethodAdded.INSTANCE, paymentMethodsAddedParams);

                // With Masterpass, option 1 also records a successful RedirectionIn from
                // Masterpass back to payment methods, built directly with fieldsToMap and no
                // setting detail.
                if (hasMasterpass) {
                    getAnalyticsHelper().sendEventWithParams(CommonEvents.RedirectionIn.INSTANCE,
                            PaymentEventMapper.fieldsToMap(configurationRepository5.getCurrentActiveService(),
                                    HumanizedNames.NAME_MASTERPASS.getValue(), PaymentUserActions.ACTION_CARD_ADDING.getValue(), null,
                                    "Success", null,
                                    HumanizedNames.NAME_PAYMENT_METHODS.getValue(), CommonEvents.RedirectionIn.INSTANCE, null, null, null, null));
                }
                break;
            case 2:
                eventAttributes.put(AFParams.ContentType.INSTANCE, "bkm");
                break;
            case 3:
                eventAttributes.put(AFParams.ContentType.INSTANCE, "cash");
                break;
            // This is the last case, so falling out of the switch needs no break.
            case 13:
                eventAttributes.put(AFParams.ContentType.INSTANCE, "IstCard");
        }

        getAnalyticsHelper().trackAppsFlyerEvent(AFEvents.AddPaymentInfo.INSTANCE, eventAttributes);
    }

    @Override
    public void setCardSaveEnabled(boolean enabled) {
    }

    @Override
    public void dismiss() {
        // Only sends the GA Masterpass info add-card event.
        getAnalyticsHelper().sendGAEvent(GAEvents.masterPassInfoButtonAddCard);
    }

    /**
     * Flags the debit cards whose limit the amount reaches and tells the view whether the debit warning is shown.
     */
    @Override
    public ArrayList<PaymentOptionBO> filterPaymentOptions(long amount, ArrayList<PaymentOptionBO> originalList) {
        // With a null list or limits not yet loaded, the output is not called and the list comes
        // back unchanged.
        if (originalList != null && debitCardLimits != null) {
            // The outer loop only looks for the first debit card. If isDebitCard throws, that
            // option counts as non-debit, and a list with no debit card reaches the false report
            // after the loop.
            for (PaymentOptionBO paymentOption : originalList) {
                try {
                    if (!paymentOption.isDebitCard()) {
                        continue;
                    }
                } catch (Exception ex) {
                    continue;
                }
                // The warning is switched on first and is turned off again below only if no option
                // reaches its limit.
                output4.onErrorReceived(true, debitCardLimitText);
                ArrayList<Boolean> warnings = new ArrayList<>();
                try {
                    // Once a debit card exists, every option in the list is compared with every
                    // limit that has the same bank ICA, and each debit match records a flag. A
                    // limit is reached when the amount is not below it: with a limit of 500, an
                    // amount of 500 warns and 499 does not.
                    for (PaymentOptionBO issuer : originalList) {
                        for (DebitCardLimitBO debitCard : (ArrayList<DebitCardLimitBO>) debitCardLimits) {
                            try {
                                if (issuer.getBankIca().equals(debitCard.getBankIca())) {
                                    if (issuer.isDebitCard()) {
                                        if (amount < debitCard.getLimit()) {
                                            issuer.setShouldShowDebitWarning(false);
                                            warnings.add(false);
                                        } else {
                                            issuer.setShouldShowDebitWarning(true);
                                            warnings.add(true);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Options with incomplete bank data are skipped
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure outside the per-pair checks, such as the cast of the limit list,
                    // is treated as a warning.
                    warnings.add(true);
                }

                // One true flag is enough to return with the warning left on; only an all-false or
                // empty set of flags switches it off.
                for (final Boolean warning : warnings) {
                    if (warning) {
                        return originalList;
                    }
                }
                output4.onErrorReceived(false, debitCardLimitText);
                return originalList;
            }
            // Reached only when the list holds no debit card, so the warning is reported off.
            output4.onErrorReceived(false, debitCardLimitText);
        }
        return originalList;
    }

    /**
     * Maps the fields with the current active service and passes the event in both the event slot
     * and the mapper, adding a trailing null.
     */
    private void trackAnalyticsEvent(CommonEvents event, String paymentType, String userAction, String sheet, String status, String settingDetail, String lastSelectedPaymentMethod, Integer code, String errorMessage, String selectedError) {
        getAnalyticsHelper().sendEventWithParams(event, PaymentEventMapper.fieldsToMap(configurationRepository5.getCurrentActiveService(),
                paymentType, userAction, sheet, status,
                settingDetail, lastSelectedPaymentMethod, event, code, errorMessage,
                selectedError, null));
    }

    /**
     * Sends AddNewCardTapped with the given card-adding type and the current active service.
     */
    private void trackAddNewCardTapped(String creditCardPaymentType) {
        HashMap<BaseParams, Object> paymentMethodsAddedParams = new HashMap<>();
        paymentMethodsAddedParams.put(CommonParams.CreditCardAddingType.INSTANCE,
                creditCardPaymentType);
        paymentMethodsAddedParams.put(CommonParams.ServiceType.INSTANCE,
                configurationRepository5.getCurrentActiveService());

        getAnalyticsHelper().sendEventWithParams(PaymentEvents.AddNewCardTapped.INSTANCE, paymentMethodsAddedParams);
    }

    @Override
    public void sendAnalyticsEvent(CommonEvents event, String sheetFieldName, String paymentTypeFieldName, String userActionFieldName, String statusFieldName, String lastSelectedFieldName, @Nullable String errorMessage) {
        // The parameters are reordered here: paymentType goes before sheet, lastRequestedCardId
        // fills the setting detail slot, and lastSelectedFieldName becomes the last selected
        // method with no code.
        trackAnalyticsEvent(event, paymentTypeFieldName, userActionFieldName, sheetFieldName, statusFieldName, lastRequestedCardId, lastSelectedFieldName, null, errorMessage, null);
    }
}
