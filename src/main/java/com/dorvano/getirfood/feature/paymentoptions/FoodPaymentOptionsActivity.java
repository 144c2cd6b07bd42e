/*
 * Shows the payment options for a checkout selection and reports which one the user picks.
 * onCreate injects the presenter and router, reads the intent extras, requests the options and
 * registers a receiver for card and account results. The presenter answers through
 * onPaymentOptions, and showPaymentOptions filters, regroups, marks the selection and gives the
 * list to a new adapter. A pick is packed into an intent for the local broadcast manager before
 * the router closes the screen. awaitingCardResult, addCardPending and selectedCard carry an
 * add-card attempt across broadcasts, reloads and the back press.
 */
package com.dorvano.getirfood.feature.paymentoptions;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.databinding.PaymentOptionsBinding;
import com.dorvano.getirfood.feature.paymentoptions.adapter.PaymentOptionsAdapter;
import com.dorvano.getirfood.feature.paymentoptions.di.PaymentOptionsComponentBuilder;
import com.dorvano.shared.presentation.base.BaseActivity;
import com.dorvano.shared.presentation.base.BasePresenter;
import com.dorvano.shared.presentation.view.PaymentOptionsView;

import java.util.ArrayList;
import java.util.Iterator;

public class FoodPaymentOptionsActivity extends BaseActivity implements PaymentOptionsView {
    public boolean selectionForFood;
    public boolean selectionForFoodOnline;
    public boolean showAllOptions;
    public int paymentType;
    public PaymentOptionsPresenter presenter;
    public PaymentOptionsRouter router;
    private PaymentOptionsAdapter adapter;
    private PaymentOptionsBinding binding;
    private PaymentOptionBO selectedPaymentOption;
    private LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);

    private boolean shouldHideSodexo;
    private boolean anyOptionDeleted;
    private boolean anyOptionAdded;

    /**
     * Set by onCardAddPending and cleared by every receiver call. onCardResultReceived reloads
     * only while this is set.
     */
    private boolean awaitingCardResult;
    /**
     * Consumed by whichever comes first: the next showPaymentOptions, which adopts the selected
     * row, or onCardResultReceived, which creates an add-card placeholder.
     */
    private boolean addCardPending;
    private boolean hasChanges;

    private int sourcePageId;
    private int flowType;

    private ArrayList<PaymentOptionBO> extraPaymentOptions;

    private long masterPassAmount;

    /**
     * A card remembered across list rebuilds. Types of 0 and above override the intent's
     * selection; the placeholder types -1 and -2 never do.
     */
    private PaymentOptionBO selectedCard;

    /**
     * Every intent, recognised or not, clears the wait flag and ends in a reload.
     * nearbyPageTransition becomes true only when a card is added and the source page id is 7.
     */
    private BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean nearbyPageTransition = false;
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals("masterPassRegisterSuccess")) {
                    awaitingCardResult = false;
                    presenter.onCardAdded(1);
                    if (sourcePageId == 7) {
                        nearbyPageTransition = true;
                    }
                } else if (intent.getAction().equals("masterPassAccountLinkSuccess")) {
                    awaitingCardResult = false;
                    presenter.onAccountLinked();
                } else if (intent.getAction().equals("adyenAddCardSuccess")) {
                    awaitingCardResult = false;
                    presenter.onCardAdded(14);
                    if (sourcePageId == 7) {
                        nearbyPageTransition = true;
                    }
                } else {
                    // The registered forgot-password/unblock action falls here and only clears the
                    // wait flag before the reload.
                    awaitingCardResult = false;
                }
            } else {
                awaitingCardResult = false;
            }
            presenter.getPaymentOptions(nearbyPageTransition);
        }
    };

    /**
     * Runs at the end of each rebuild. Resetting flowType to -1 stops later rebuilds, such as
     * those after a broadcast, from opening the flow again.
     */
    private void handleFlowType() {
        switch (flowType) {
            case 19: {
                router.openPayFlow();
            }
            break;
            case 2: {
                router.openGetirFlow();
            }
            break;
        }
        flowType = -1;
    }

    private void registerPaymentReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("masterPassRegisterSuccess");
        intentFilter.addAction("masterPassAccountLinkSuccess");
        intentFilter.addAction("masterPassForgotPassOrUnblockSuccess");
        intentFilter.addAction("adyenAddCardSuccess");
        localBroadcastManager.registerReceiver(paymentReceiver, intentFilter);
    }

    /**
     * Removes at most one entry: the first whose type is -5 or 19, and then returns.
     */
    private void removeHiddenOptions(ArrayList<PaymentOptionBO> paymentOptions) {
        if (paymentOptions == null || paymentOptions.isEmpty()) {
            return;
        }
        for (int i = 0; i < paymentOptions.size(); i++) {
            if (paymentOptions.get(i).type == -5 || paymentOptions.get(i).type == 19) {
                paymentOptions.remove(i);
                return;
            }
        }
    }

    private void readIntentExtras() {
        sourcePageId = getIntent().getIntExtra("paymentOptionsSourcePageId", -1);
        // Null when the caller passed no extra options; the uses in showPaymentOptions and
        // onCardResultReceived check for that.
        extraPaymentOptions = (ArrayList<PaymentOptionBO>) getIntent().getSerializableExtra("extraPaymentOptions");
        showAllOptions = getIntent().getBooleanExtra("showAllOptions", false);
        // Defaults to true, so hidden options are removed unless the caller passes false.
        shouldHideSodexo = getIntent().getBooleanExtra("shouldHideSodexo", true);
        selectionForFood = getIntent().getBooleanExtra("selectionForFood", false);
        selectionForFoodOnline = getIntent().getBooleanExtra("selectionForFoodOnline", false);

        selectedPaymentOption = (PaymentOptionBO) getIntent().getSerializableExtra("selectedPaymentOptions");
        masterPassAmount = getIntent().getLongExtra("masterPassAmount", -1);

        flowType = getIntent().getIntExtra("flowType", -1);
    }

    /**
     * Edits the given list in place and then swaps in a new adapter on every call, so the adapter
     * field always holds the latest list.
     */
    private void showPaymentOptions(ArrayList<PaymentOptionBO> paymentOptions) {

        PaymentOptionBO payMethodIdOption = null;
        // The iterator lets type 57 rows be removed during the loop. If several rows have type 16,
        // 54, 55 or 56, the last one wins and is pulled out, to be re-added later under its own
        // header.
        for (Iterator<PaymentOptionBO> iterator = paymentOptions.iterator(); iterator.hasNext(); ) {
            PaymentOptionBO paymentOption = iterator.next();
            if (paymentOption.type == 16 || paymentOption.type == 55 || paymentOption.type == 56 || paymentOption.type == 54) {
                payMethodIdOption = paymentOption;
            }
            if (paymentOption.type == 57) {
                iterator.remove();
            }
        }

        if (payMethodIdOption != null) {
            paymentOptions.remove(payMethodIdOption);
        }

        if (addCardPending) {
            addCardPending = false;
            for (PaymentOptionBO optionBO : paymentOptions) {
                if (optionBO.isSelected) {
                    // Adopts the selected row unless it is the card already remembered. A type -1
                    // row always replaces, and cardId is compared only when selectedCard is
                    // non-null.
                    if (selectedCard == null || optionBO.type == -1 || (!optionBO.cardId.equals(selectedCard.cardId))) {
                        selectedCard = optionBO;
                    }
                    break;
                }
            }
        }

        // With food selection and no show-all, every fetched option is dropped. Only the
        // pay-method section and the extra options can remain, e.g. a fetched list of [card A,
        // card B] plus extras [cash] becomes [cash].
        if (selectionForFood && !showAllOptions)
            paymentOptions.clear();
        if (payMethodIdOption != null) {
            // Type -3 marks a header row; its title comes from the pay-method option's account
            // information.
            PaymentOptionBO paymentOptionBO = new PaymentOptionBO(payMethodIdOption.getirAccountInformation.getTitle(), -3);
            paymentOptionBO.isSection = true;
            paymentOptions.add(paymentOptionBO);
            paymentOptions.add(payMethodIdOption);
        }

        if (selectionForFood && (extraPaymentOptions != null) && !extraPaymentOptions.isEmpty()) {
            paymentOptions.addAll(extraPaymentOptions);
            if (showAllOptions) {
                PaymentOptionBO itemPaymentOption = new PaymentOptionBO(getString(R.string.paymentoptions_onlinePaymentMethodsTitle), -3);
                itemPaymentOption.isSection = true;
                // Index 0 puts this header above all rows, including the pay-method section added
                // earlier.
                paymentOptions.add(0, itemPaymentOption);
            }
        }

        if (shouldHideSodexo) {
            removeHiddenOptions(paymentOptions);
        }

        if (selectedCard != null && selectedCard.type >= 0) {
            selectedPaymentOption = selectedCard;
        }

        boolean selectedFound = false;
        if (selectedPaymentOption != null) {
            for (PaymentOptionBO paymentOption : paymentOptions) {
                // Rows with negative types, such as headers and placeholders, keep their flag.
                // Other rows are selected only when both type and card number match.
                if (paymentOption.type >= 0) {

                    boolean isSelected = paymentOption.type == selectedPaymentOption.type && paymentOption.getCardNo().equals(selectedPaymentOption.getCardNo());
                    paymentOption.isSelected = isSelected;

                    if (isSelected) {
                        selectedFound = true;
                    }
                }
            }
        }

        // Fallback when nothing matched or no selection was known: the first row is flagged,
        // whatever its type.
        if (!selectedFound && !paymentOptions.isEmpty()) {
            paymentOptions.get(0).isSelected = true;
        }

        if (!paymentOptions.isEmpty()) {
            // Each flagged row is passed to the presenter with the paymentType stored by
            // onPaymentOptions.
            for (PaymentOptionBO paymentOption : paymentOptions) {
                if (paymentOption.isSelected) {
                    presenter.selectOption(paymentType, paymentOption);
                }
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new ListDividerItemDecoration(this));
        adapter = new PaymentOptionsAdapter(this, paymentOptions, true, (selectionForFood || selectionForFoodOnline));
        adapter.setRouter(router);
        binding.recyclerView.setAdapter(adapter);

        presenter.hideLoading();
        // Runs last, after the adapter is attached.
        handleFlowType();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);
        String screenTitle = getResources().getString(R.string.paymentoptions_toolbarTitleTextForSelection);
        presenter.setScreenName("Checkout");
        binding.toolbarLayout.titleTextView.setText(screenTitle);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result for request 943, whatever its resultCode, marks an option as added and
            // refetches.
            case 943: {
                anyOptionAdded = true;
                presenter.getPaymentOptions(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With a remembered card, the screen returns it under RESULT_CANCELED. A -1 or -2
        // placeholder is swapped for the adapter's last card when there is one; otherwise the
        // placeholder itself is returned.
        if (selectedCard != null) {
            if (selectedCard.type == -1) {
                PaymentOptionBO lastCard = adapter.getLastCard();
                if (lastCard != null) {
                    selectedCard = lastCard;
                }
            } else if (selectedCard.type == -2) {
                PaymentOptionBO lastCard = adapter.getLastCard();
                if (lastCard != null){
                    selectedCard = lastCard;
                }
            }

            Intent data = new Intent();
            data.putExtra("selectedCreditCard", selectedCard);
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        } else {
            if (hasChanges) {
                Intent data = new Intent();
                // Result code 3 is set only after onOptionChanged or onCardAddPending; otherwise
                // the default back behaviour sets no result.
                setResult(3, data);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and router are already set when the
        // base class starts.
        PaymentOptionsComponentBuilder builder = PaymentOptionsComponent.builder();
        builder.setAppComponent(GetirApplication.getInstance().getAppComponent());
        builder.setModule(new PaymentOptionsModule(this));
        builder.build().inject(this);

        super.onCreate(savedInstanceState);

        binding = PaymentOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initialize reads the extras that onPaymentOptions and showPaymentOptions depend on, so
        // it must come before the first options request.
        initialize();
        presenter.getPaymentOptions(false);

        registerPaymentReceiver();
    }

    @Override
    protected void onDestroy() {
        presenter.hideLoading();
        super.onDestroy();
        // Releases the receiver registered in onCreate on the same manager instance.
        localBroadcastManager.unregisterReceiver(paymentReceiver);
    }

    public void sendOptionSelected(PaymentOptionBO paymentOption) {
        presenter.selectOption(paymentType, paymentOption);
        // Clearing selectedCard keeps a later rebuild from overriding this pick.
        selectedCard = null;

        adapter.markSelected(paymentOption);

        Intent intent = new Intent("foodPaymentOptionSelected");
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedPaymentType", paymentOption);
        // The flags tell the receiver whether the options changed during this visit.
        bundle.putBoolean("isAnyOptionDeleted", anyOptionDeleted);
        bundle.putBoolean("isAnyOptionAdded", anyOptionAdded);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).d(intent);
        router.close();
    }

    void initialize() {
        setupToolbar();
        readIntentExtras();
        presenter.initialize(true);
    }

    public void notifyCardSelected(PaymentOptionBO creditCard) {
        selectedCard = null;
        adapter.markSelected(creditCard);
        // paymentType 14 picks "adyenCardSelected"; any other type, e.g. 1, picks
        // "masterPassCardSelected". The receiver's onCardAdded calls use the same two numbers.
        String ftAction = (paymentType == 14) ? "adyenCardSelected" : "masterPassCardSelected";
        Intent intent = new Intent(ftAction);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedCreditCard", creditCard);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).d(intent);
        router.close();
    }

    @Override
    public void onOptionSelected(PaymentOptionBO paymentOption) {
        // Set before sending, so the outgoing bundle reports the option as added.
        anyOptionAdded = true;
        sendOptionSelected(paymentOption);
    }

    @Override
    public void onOptionClicked(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onOptionDeleteRequested(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onOptionAdded(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onOptionChanged() {
        anyOptionAdded = true;
        hasChanges = true;
    }

    @Override
    public void onOptionEdited(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onSelectedCardDeleted() {
        LocalBroadcastManager.getInstance(this).d(new Intent("getirMoneySelectedCardDeleted"));
    }

    @Override
    public void onOptionSwiped(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onPaymentOptions(int paymentType, ArrayList<PaymentOptionBO> paymentOptions) {
        // Stored for the later selectOption calls and for the action choice in notifyCardSelected.
        this.paymentType = paymentType;

        // The amount defaults to -1 when the intent carried none.
        ArrayList<PaymentOptionBO> filteredOptions = presenter.filterOptions(masterPassAmount, paymentOptions);
        showPaymentOptions(filteredOptions);
    }

    @Override
    public void onCardAddPending(boolean shouldMarkItemAsSelected, String cardNo) {
        awaitingCardResult = true;
        // The caller decides whether the next rebuild should adopt the selected row;
        // anyOptionDeleted is also set here.
        addCardPending = shouldMarkItemAsSelected;
        presenter.getPaymentOptions(false);
        hasChanges = true;
        anyOptionDeleted = true;
    }

    @Override
    public void navigateToAddCard() {
        router.openAddCard(2);
    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onCardResultReceived() {
        // Nothing is reloaded unless an add-card attempt is pending; the loading state is hidden
        // in either case.
        if (awaitingCardResult) {
            awaitingCardResult = false;
            if (addCardPending) {
                addCardPending = false;
                if (extraPaymentOptions != null && !extraPaymentOptions.isEmpty()) {
                    // The -2 placeholder with the food text is used when extra options exist;
                    // otherwise the -1 placeholder is used. Both are swapped on back press.
                    selectedCard = new PaymentOptionBO(getString(R.string.paymentfoodoptions_itemAddCardText), -2);
                } else {
                    selectedCard = new PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1);
                }
            }
            presenter.reloadPaymentOptions();
        }

        presenter.hideLoading();
    }

    @Override
    public void onFooterText(boolean flag, String footerText) {
        // Null or empty text leaves the footer untouched, so the flag only matters when there is
        // text.
        if (!TextUtils.isEmpty(footerText)) {
            binding.footerTextView.setText(footerText);
            if (flag) {
                binding.footerView.setVisibility(View.VISIBLE);
            } else {
                binding.footerView.setVisibility(View.GONE);
            }
        }
    }
}
