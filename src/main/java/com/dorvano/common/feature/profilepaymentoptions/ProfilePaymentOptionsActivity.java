/*
 * Lists the user's payment options and links a wallet through the multi-pay SDK, then hands the
 * chosen option back to the caller when the screen closes. onCreate registers two local broadcast
 * receivers, runs initialize, asks the view model for multinet keys and starts observing the
 * wallet-token result. When the presenter calls showMultinetInfo, the view model's multinet info
 * supplies a merchant key and area that start the SDK; the SDK's wallet callbacks then pass a
 * token and masked card back into the view model. The presenter drives the screen through the
 * output callbacks, and the pendingRefresh, pendingSelection, addCardOption and resultChanged
 * fields carry state between those callbacks and onBackPressed, which builds the result.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.analytics.constants.PaymentUserActions;
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.feature.profilepaymentoptions.adapter.ProfilePaymentOptionRecyclerViewAdapter;
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.databinding.ActivityPaymentoptionsBinding;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.getirfood.api.model.MultiNetInfo;
import com.dalvobex.multipaysdk.Environment;
import com.dalvobex.multipaysdk.MultiPaySdk;
import com.dalvobex.multipaysdk.MultiPaySdkListener;
import com.dalvobex.multipaysdk.data.model.response.UnselectWalletResponse;
import com.dalvobex.multipaysdk.data.model.response.WalletResponse;
import com.dalvobex.multipaysdk.data.model.type.Language;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public class ProfilePaymentOptionsActivity extends Hilt_ProfilePaymentOptionsActivity implements ProfilePaymentOptionsPresenterOutput {

    private static final String TAG = "ProfilePaymentOptionsActivity";

    /**
     * Shared by both receivers: they are registered on it in onCreate and removed from it in
     * unregisterReceivers.
     */
    public final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
    /**
     * Holds the token last passed to MultiPaySdk.init by initSdkWithToken.
     */
    public String sdkToken = null;

    /**
     * Filled from the view model's multinet info; the SDK is started only once both this and
     * merchantArea are non-null.
     */
    public String merchantKey = null;

    public String walletToken = null;
    public String merchantArea = null;
    public ProfilePaymentOptionRecyclerViewAdapter adapter;

    /**
     * Option returned by onBackPressed when non-null: either an add-card placeholder of type -1 or
     * -2 built in showNoOptions, or the selected list item taken over in renderPaymentOptions.
     */
    public PaymentOptionBO addCardOption;
    public int paymentOptionsActivityType;
    public int sourcePageId;
    /**
     * Read from the intent; whether it is non-empty decides which add-card placeholder label and
     * type showNoOptions builds.
     */
    public ArrayList extraOptions;
    public PaymentOptionBO selectedOption;

    /**
     * Set by several callbacks; when no addCardOption exists, back press reports result code 3
     * only if this is true.
     */
    public boolean resultChanged;
    /**
     * Set from setLoading's argument and consumed (reset to false) by whichever of showNoOptions
     * or renderPaymentOptions runs first.
     */
    public boolean pendingSelection;
    /**
     * Set by setLoading and cleared by every branch of walletActionReceiver; showNoOptions saves
     * the selection only while it is true.
     */
    public boolean pendingRefresh;
    public ActivityPaymentoptionsBinding binding;
    public MultinetBO multinetInfo;

    private void setPendingRefresh(boolean value) {
        this.pendingRefresh = value;
    }

    private void setMerchantKey(String value) {
        this.merchantKey = value;
    }

    private void setMerchantArea(String value) {
        this.merchantArea = value;
    }

    private String getMerchantKey() {
        return merchantKey;
    }

    private String getMerchantArea() {
        return merchantArea;
    }

    private int getSourcePageId() {
        return sourcePageId;
    }

    /**
     * Every branch clears pendingRefresh, and card save is enabled only for the two
     * register-success actions when sourcePageId is 7. Example: a register-success broadcast on a
     * screen opened from source page 7 calls setOptionSelected(1, false) and then
     * setCardSaveEnabled(true); the account-link action dismisses and leaves saving disabled.
     */
    public final BroadcastReceiver walletActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean enableCardSave = false;

            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals("masterPassRegisterSuccess")) {
                    setPendingRefresh(false);
                    interactor.setOptionSelected(1, false);
                    enableCardSave = getSourcePageId() == 7;
                } else if (intent.getAction().equals("masterPassRegisterSuccessWithRedirection")) {
                    setPendingRefresh(false);
                    interactor.setOptionSelected(1, true);
                    enableCardSave = getSourcePageId() == 7;
                } else if (intent.getAction().equals("masterPassAccountLinkSuccess")) {
                    setPendingRefresh(false);
                    interactor.dismiss();
                } else {
                    setPendingRefresh(false);
                }
            } else {
                setPendingRefresh(false);
            }
            interactor.setCardSaveEnabled(enableCardSave);
        }
    };

    public ProfilePaymentOptionsViewModel viewModel;
    public MultiNetPaySdkReceiver sdkReceiver;
    /**
     * Receives SDK events relayed by MultiNetPaySdkReceiver for the token-received and SDK-closed
     * broadcasts.
     */
    public MultiPaySdkListener multiPaySdkListener = new MultiPaySdkListener() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onWalletLoaded(@NotNull WalletResponse walletResponse) {
            notifyWalletResponse(walletResponse);
        }

        @Override
        public void onError(@Nullable String error, int i) {
            Log.i(TAG, "error code = " + i + "\n" + "error = " + error);
        }

        @Override
        public void onWalletSelected(@NotNull String walletToken) {
            Log.i(TAG, "walletToken received");
            // Re-initialises the SDK with the selected wallet's token and this same listener,
            // which also records the token in sdkToken.
            initSdkWithToken(walletToken, this);
        }

        @Override
        public void onWalletUnselected(@Nullable UnselectWalletResponse unselectWalletResponse) {

        }

        @Override
        public void onRollbackSuccess(@NotNull String s, @NotNull String s1) {

        }

        @Override
        public void onConfirmSuccess(@NotNull String s, @NotNull String s1) {

        }
    };

    @Inject
    public SecureKeyProvider secureKeyProvider;

    @Inject
    public FoodApi foodApi3;

    /**
     * Passed to MultiPaySdk.start, so every launch targets the production environment.
     */
    public final Environment getEnvironment() {
        return Environment.PRODUCTION;
    }

    @Inject
    public ProfilePaymentOptionsRouter router2;

    @Inject
    public ProfilePaymentOptionsInteractorInput interactor;

    @Override
    public void showRemovedOption(PaymentOptionBO gaccelOption) {

    }

    public String clientReferenceNo = null;
    public Context hostContext;

    /**
     * setupToolbar reads binding, so this must run after onCreate inflates it; the delete listener
     * later reruns refreshOptions.
     */
    public void initialize() {
        setupToolbar();
        readIntentExtras();
        interactor.setLoading(false);

        interactor.setDeleteListener(() -> refreshOptions());
    }

    /**
     * setLoading(false) marks a pending refresh without a pending selection, so showNoOptions will
     * not rebuild the add-card placeholder.
     */
    public final void refreshOptions() {
        viewModel.deleteMultiNet();
        setLoading(false);
    }


    /**
     * Both the token and the masked number must be present; otherwise the response is ignored and
     * resultChanged stays as it was.
     */
    private void handleWalletResponse(WalletResponse walletResponse) {
        if (walletResponse.getToken() != null && walletResponse.getMaskedNumber() != null) {
            viewModel.getWalletTokenWithMultiNet(walletResponse.getToken(),
                    walletResponse.getMaskedNumber(),
                    clientReferenceNo
            );

            interactor.setCardSaveEnabled(false);
            resultChanged = true;
        }
    }


    /**
     * Reloads options first; the flag from the adapter chooses between showing the link dialog and
     * reporting the screen through the router.
     */
    public final void handleCardAddResult(boolean fromMasterpass) {
        interactor.loadPaymentOptions();
        if (fromMasterpass) {
            interactor.showAddMasterPassLinkDialog();
        } else {
            router2.reportScreenOpened();
        }
    }


    @Override
    public void showEmptyState() {
        resultChanged = true;
    }

    @Override
    public void showDeleteConfirmation(PaymentOptionBO gaccelOption) {

    }

    @Override
    public void showSetDefaultConfirmation(PaymentOptionBO gaccelOption) {

    }

    @Override
    public void showErrorMessage(boolean body, String errorMessage) {
        // An empty message leaves the warning text and visibility untouched; otherwise body picks
        // visible or gone.
        if (!TextUtils.isEmpty(errorMessage)) {
            binding.debitCardWarningText.setText(errorMessage);
            if (body) {
                binding.debitCardWarningLayout.setVisibility(View.VISIBLE);
            } else {
                binding.debitCardWarningLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void showCardDetails(PaymentOptionBO gaccelOption) {

    }

    @Override
    public void showPaymentOptionList(int source, ArrayList<PaymentOptionBO> paymentOptionArray) {
        this.paymentOptionsActivityType = source;
        renderPaymentOptions(paymentOptionArray);
    }

    public final void observeWalletState() {
        // Any emitted value, true or false, disables card save.
        viewModel.getWalletTokenResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                interactor.setCardSaveEnabled(false);
            }
        });
    }

    public final void observeMultiNetInfo() {
        viewModel.getMultiNetInfo().observe(this, new Observer<MultiNetInfo>() {
            @Override
            public void onChanged(MultiNetInfo multiNetInfo) {
                // The key is overwritten even when null, while the area changes only when the list
                // has entries, so an earlier area can remain.
                setMerchantKey(multiNetInfo.getKey());
                if (multiNetInfo.getAreas() != null && !multiNetInfo.getAreas().isEmpty()) {
                    setMerchantArea((String) multiNetInfo.getAreas().get(0));
                }
                // launchWalletSdk repeats this null check, so it is also harmless when called
                // directly.
                if (getMerchantKey() != null && getMerchantArea() != null) {
                    launchWalletSdk();
                }
            }
        });
    }

    /**
     * Four actions are registered, but walletActionReceiver handles only three specifically; the
     * fourth falls to its default branch.
     */
    public final void registerWalletReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("masterPassRegisterSuccess");
        intentFilter.addAction("masterPassRegisterSuccessWithRedirection");
        intentFilter.addAction("masterPassAccountLinkSuccess");
        intentFilter.addAction("masterPassForgotPassOrUnblockSuccess");
        broadcastManager.registerReceiver(walletActionReceiver, intentFilter);
    }

    public final void registerSdkReceiver() {
        // A new receiver is created per call, and only the one in the field is unregistered in
        // unregisterReceivers.
        sdkReceiver = new MultiNetPaySdkReceiver(multiPaySdkListener);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED");
        intentFilter.addAction("com.dalvobex.multipaysdk.intent.SDK_CLOSED");
        broadcastManager.registerReceiver(sdkReceiver, intentFilter);
    }


    @Override
    public BaseInteractorInput getOutput() {
        return interactor;
    }

    @Override
    public void showProgress() {
        // Progress display is delegated to the router with the payment-methods screen name.
        router2.navigateWithReason(2, HumanizedNames.NAME_PAYMENT_METHODS.getValue());
    }

    @Override
    public void hideProgress() {
        router2.navigateWithReason(3, HumanizedNames.NAME_PAYMENT_METHODS.getValue());
    }

    public final void readIntentExtras() {
        // Defaults to -1 when absent; walletActionReceiver compares this value with 7.
        sourcePageId = getIntent().getIntExtra("paymentOptionsSourcePageId", -1);
        extraOptions = (ArrayList) getIntent().getParcelableExtra("extraPaymentOptions");
        selectedOption = (PaymentOptionBO) getIntent().getParcelableExtra("selectedPaymentOptions");
    }

    @Override
    public void showMultinetInfo(MultinetBO multinetInfo) {
        this.multinetInfo = multinetInfo;
        this.clientReferenceNo = multinetInfo.getClientReferenceNo();

        // A missing reference is replaced by a random UUID so the SDK launch and the later token
        // request send the same id.
        if (this.clientReferenceNo == null) {
            this.clientReferenceNo = UUID.randomUUID().toString();
        }
        // Observation of the multinet info, and so the SDK launch, begins only after the presenter
        // supplies multinet data.
        observeMultiNetInfo();
    }

    public final void initSdkWithToken(String token, MultiPaySdkListener multiPaySdkListener) {
        MultiPaySdk.init(token, multiPaySdkListener);
        sdkToken = token;
    }

    public final void launchWalletSdk() {
        if (getMerchantKey() != null && getMerchantArea() != null) {
            // Starts the SDK with the stored client reference, the production environment and
            // Turkish language.
            MultiPaySdk.start(this, getMerchantKey(), "sampleIntegrationPaymentAppToken", getMerchantArea(), clientReferenceNo, getEnvironment(), Language.TR);
        }
    }

    private void notifyWalletResponse(WalletResponse walletResponse) {
        handleWalletResponse(walletResponse);
    }

    @Override
    public void showSelectedOption(PaymentOptionBO gaccelOption) {
    }

    @Override
    public void setLoading(boolean showMultinetLogo) {
        // The argument becomes pendingSelection; any call also disables card save and marks the
        // result as changed.
        pendingRefresh = true;
        this.pendingSelection = showMultinetLogo;
        interactor.setCardSaveEnabled(false);
        resultChanged = true;
    }

    /**
     * Order matters: binding before initialize because setupToolbar reads it, the view model
     * before the deletion listener can call refreshOptions, and the SDK receiver first so SDK
     * broadcasts are caught from the start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentoptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ProfilePaymentOptionsViewModel.class);

        registerSdkReceiver();

        initialize();

        viewModel.setMultiNetKeys();

        interactor.setCardSaveEnabled(false);

        observeWalletState();

        registerWalletReceiver();

        hostContext = this;

    }

    @Override
    public void onDestroy() {
        // Asks the interactor to load cards as the screen is torn down, then removes both
        // receivers and drops the SDK listener reference.
        interactor.loadCards();
        super.onDestroy();
        unregisterReceivers();
        multiPaySdkListener = null;
    }


    public final void unregisterReceivers() {
        broadcastManager.unregisterReceiver(walletActionReceiver);
        broadcastManager.unregisterReceiver(sdkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, points the 3D handler activity alias at this class's simple name.
        CommonHelperImpl.switch3DHandlerActivityAlias(getPackageManager(), getPackageName(), getClass().getSimpleName());
    }


    @Override
    public void showNoOptions() {
        // Example: after setLoading(true) with non-empty extraOptions, this builds a placeholder
        // of type -2 and saves the selection; the flags are then cleared, so a second call only
        // loads cards.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (pendingSelection) {
                pendingSelection = false;
                if (extraOptions != null && !extraOptions.isEmpty()) {
                    addCardOption = new PaymentOptionBO(getString(com.dorvano.R.string.paymentfoodoptions_itemAddCardText), -2);
                } else {
                    addCardOption = new PaymentOptionBO(getString(com.dorvano.R.string.paymentoptions_itemAddCardText), -1);
                }
            }
            interactor.saveSelection();
        }
        interactor.loadCards();
    }


    /**
     * Applies the pending selection and the selected option to the list, then rebuilds the list's
     * adapter and layout.
     */
    public final void renderPaymentOptions(ArrayList<PaymentOptionBO> paymentOptionArray) {
        if (pendingSelection) {
            pendingSelection = false;
            // Take over the first selected option unless it is the same card already kept.
            for (PaymentOptionBO option : paymentOptionArray) {
                if (option.isSelected()) {
                    // The current addCardOption is kept only when it exists, the found option is
                    // not type -1, and both share a card id.
                    if (addCardOption == null || option.type == -1 || !option.getCardId().equals(addCardOption.getCardId())) {
                        addCardOption = option;
                    }
                    break;
                }
            }
        }
        // A taken-over or placeholder option overrides the one passed in the intent.
        if (addCardOption != null) {
            selectedOption = addCardOption;
        }
        if (selectedOption != null) {
            for (PaymentOptionBO option : paymentOptionArray) {
                // An item stays selected only when both its type and card number match; for
                // example, with selectedOption of type 1, only the type-1 item with the same card
                // number remains ticked.
                option.setSelected(option.type == selectedOption.type && option.getCardNo().equals(selectedOption.getCardNo()));
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new ListDividerItemDecoration(this));
        adapter = new ProfilePaymentOptionRecyclerViewAdapter(this, paymentOptionArray);
        adapter.setItemClickListener(router2);
        // Adding a card from the list goes through handleCardAddResult with the adapter's flag.
        adapter.setAddItemClickListener(addedFromMasterPassDialog -> handleCardAddResult(addedFromMasterPassDialog));
        binding.recyclerView.setAdapter(adapter);
        interactor.loadCards();
    }

    /**
     * Configures the toolbar with a navigation icon and title, and sends the payment-methods
     * screen event from the profile tab.
     */
    public final void setupToolbar() {
        ToolbarExtensionsKt.setupToolbar(this, getToolbar(),
                new ConfigBuilder().setDisplayNavIcon(true));
        getToolbar().showLogoOrTitle(getString(com.dorvano.R.string.paymentoptions_toolbarTitleText));
        interactor.sendPaymentMethodsScreenEvent(HumanizedNames.NAME_PROFILE_TAB.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is matched against two values supplied by foodApi3; either match
        // disables card save and sends a successful card-adding redirection event naming that card
        // type.
        if (requestCode == foodApi3.getMinOrderCount()) {
            interactor.setCardSaveEnabled(false);
            interactor.sendAnalyticsEvent(CommonEvents.RedirectionIn.INSTANCE, null, HumanizedNames.NAME_SODEXO.getValue(), PaymentUserActions.ACTION_CARD_ADDING.getValue(), "Success", HumanizedNames.NAME_PAYMENT_METHODS.getValue(), null);
        } else if (requestCode == foodApi3.getMaxItemCount()) {
            interactor.setCardSaveEnabled(false);
            interactor.sendAnalyticsEvent(CommonEvents.RedirectionIn.INSTANCE, null, HumanizedNames.NAME_TICKET.getValue(), PaymentUserActions.ACTION_CARD_ADDING.getValue(), "Success", HumanizedNames.NAME_PAYMENT_METHODS.getValue(), null);
        }
    }

    @Override
    public void onBackPressed() {
        // Placeholder types -1, -2 and -4 are replaced by the adapter's selected item when one
        // exists; any other option is returned as is with result code 0.
        if (addCardOption != null) {
            if (addCardOption.type == -1) {
                PaymentOptionBO selectedOption = adapter.getSelectedOption();
                if (selectedOption != null) {
                    addCardOption = selectedOption;
                }
            } else if (addCardOption.type == -2) {
                PaymentOptionBO selectedOption = adapter.getSelectedOption();
                if (selectedOption != null) {
                    addCardOption = selectedOption;
                }
            } else if (addCardOption.type == -4) {
                PaymentOptionBO selectedOption = adapter.getSelectedOption();
                if (selectedOption != null) {
                    addCardOption = selectedOption;
                }
            }
            Intent i = new Intent();
            i.putExtra("selectedCreditCard", addCardOption);
            setResult(0, i);
            finish();
        } else {
            // With no option to return, code 3 is set only when something changed; otherwise the
            // default back handling decides the result.
            if (resultChanged) {
                setResult(3, new Intent());
            }
            super.onBackPressed();
        }
    }
}
