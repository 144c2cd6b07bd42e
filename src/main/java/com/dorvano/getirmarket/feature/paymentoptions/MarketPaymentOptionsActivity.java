/*
 * Lets the user pick a payment option from a list that the presenter supplies. onCreate injects
 * dependencies, sets the toolbar, reads the intent extras and asks the presenter for options. For
 * iDEAL it then shows a bank list with a leading "choose bank" row, and otherwise it shows
 * loading. Loaded options pass through onOptionsLoaded, which filters them by amount, and then
 * showOptions, which settles the selection, strips some types and rebuilds the adapter. Picking a
 * card or issuer broadcasts it locally and tells the navigator, and back press returns a selection
 * or result code 3. Local broadcasts about registration, linking or card additions restart
 * presenter flows.
 */
package com.dorvano.getirmarket.feature.paymentoptions;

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
import com.dorvano.base.presentation.common.BaseActivity;
import com.dorvano.base.presentation.common.BasePresenter;
import com.dorvano.base.presentation.payment.PaymentOptionsView;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.databinding.PaymentOptionsBinding;
import com.dorvano.getirmarket.feature.paymentoptions.adapter.PaymentOptionsAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class MarketPaymentOptionsActivity extends BaseActivity implements PaymentOptionsView {

    @Inject
    public MarketPaymentOptionsPresenter presenter;
    @Inject
    public PaymentOptionsNavigator listener;
    public int paymentType;
    private PaymentOptionsBinding binding;
    private PaymentOptionsAdapter adapter;

    /**
     * Set when the presenter requests a selection; onPaymentFlowFinished calls completeSelection
     * only while this is true.
     */
    private boolean selectionRequired;
    /**
     * When true, the next showOptions adopts the option already flagged isSelected, and
     * onPaymentFlowFinished puts a type -1 placeholder in its place.
     */
    private boolean awaitingSelection;

    /**
     * Makes back press report result 3 even when nothing was selected.
     */
    private boolean resultPending;
    private boolean isIdealOptions;
    private ArrayList<PaymentOptionBO> idealOptions;

    /**
     * Takes precedence over initialOption in showOptions; cleared when the user picks directly,
     * since that choice is broadcast instead.
     */
    private PaymentOptionBO selectedOption;
    private PaymentOptionBO initialOption;

    private int sourcePageId;
    private long masterPassAmount;

    private LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
    private String selectionSource;

    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Becomes true only after a register or add-card success when the source page id is 7;
            // it is passed to showLoading.
            boolean onlyIfCached = false;
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals("masterPassRegisterSuccess")) {
                    selectionRequired = false;
                    presenter.startFlow(1);
                    if (sourcePageId == 7) {
                        onlyIfCached = true;
                    }
                } else if (intent.getAction().equals("masterPassAccountLinkSuccess")) {
                    selectionRequired = false;
                    presenter.onMasterPassLinked();
                } else if (intent.getAction().equals("adyenAddCardSuccess")) {
                    selectionRequired = false;
                    presenter.startFlow(14);
                    if (sourcePageId == 7) {
                        onlyIfCached = true;
                    }
                } else {
                    // Any other action, such as the forgot-password or unblock one, only clears
                    // the flag.
                    selectionRequired = false;
                }
            } else {
                selectionRequired = false;
            }
            presenter.showLoading(onlyIfCached);
        }
    };

    private void setupAdapter(ArrayList<PaymentOptionBO> options) {
        binding.paymentOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.paymentOptionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.paymentOptionsRecyclerView.addItemDecoration(new ListDividerItemDecoration(this));

        adapter = new PaymentOptionsAdapter(this, options);
        adapter.setListener(listener);
        binding.paymentOptionsRecyclerView.setAdapter(adapter);
    }

    private void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("masterPassRegisterSuccess");
        intentFilter.addAction("masterPassAccountLinkSuccess");
        intentFilter.addAction("masterPassForgotPassOrUnblockSuccess");
        intentFilter.addAction("adyenAddCardSuccess");

        broadcastManager.registerReceiver(resultReceiver, intentFilter);
    }

    private void addChooseBankItem() {
        // A label-only entry inserted at index 0 so it heads the list; this needs idealOptions to
        // be already read from the intent.
        PaymentOptionBO selectItem = new PaymentOptionBO(getString(R.string.paymentoptions_chooseBankCaps));
        idealOptions.add(0, selectItem);
        setupAdapter(idealOptions);
    }

    private void readIntentExtras() {
        // Each missing extra falls back to its default: -1 for the ids and amount, false for the
        // flag, null for the serialized objects.
        sourcePageId = getIntent().getIntExtra("paymentOptionsSourcePageId", -1);
        initialOption = (PaymentOptionBO) getIntent().getSerializableExtra("selectedPaymentOptions");

        masterPassAmount = getIntent().getLongExtra("masterPassAmount", -1);

        isIdealOptions = getIntent().getBooleanExtra("isIdealPaymentOptions", false);
        idealOptions = (ArrayList<PaymentOptionBO>) getIntent().getSerializableExtra("idealPaymentOptions");
    }

    private void showOptions(ArrayList<PaymentOptionBO> options) {
        // Only the first option flagged isSelected is considered, because the loop breaks on it.
        // It replaces selectedOption unless that option has type -1 and shares selectedOption's
        // cardId.
        if (awaitingSelection) {
            awaitingSelection = false;
            for (PaymentOptionBO option : options) {
                if (option.isSelected) {
                    if (selectedOption == null || option.type == -1 || !option.cardId.equals(selectedOption.cardId)) {
                        selectedOption = option;
                    }
                    break;
                }
            }
        }

        // Only the last option of these types is removed
        PaymentOptionBO legacyPointsOption = null;
        // Keeps only the last option of these types, so one of them is removed at most. If none
        // matches, remove(null) leaves the list unchanged.
        for (PaymentOptionBO option : options) {
            if (option.type == 54
                    || option.type == 16
                    || option.type == 55
                    || option.type == 56
            ) {
                legacyPointsOption = option;
            }
        }
        options.remove(legacyPointsOption);

        // Copying the user's choice into initialOption makes it survive later reloads, which
        // recompute the flags from initialOption.
        if (selectedOption != null)
            initialOption = selectedOption;
        if (initialOption != null) {
            for (PaymentOptionBO option : options) {
                // The flag is rewritten on every option, matching by both type and card number, so
                // at most matching entries stay selected.
                option.isSelected = (option.type == initialOption.type && option.getCardNo().equals(initialOption.getCardNo()));
            }
        }

        // The iterator allows removal inside the loop without a ConcurrentModificationException;
        // this drops every remaining type 16 and 57 entry.
        Iterator<PaymentOptionBO> iterator = options.iterator();
        while (iterator.hasNext()) {
            PaymentOptionBO method = iterator.next();
            if (method.type == 16
                    || method.type == 57) {
                iterator.remove();
            }
        }

        // The adapter is rebuilt on each load, and loading is hidden only once the list is in
        // place.
        setupAdapter(options);
        presenter.hideLoading();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);

        String title = getResources().getString(R.string.paymentoptions_toolbarTitleTextForSelection);
        presenter.trackScreen("Checkout");

        binding.toolbarLayout.toolbarTitleTextView.setText(title);
    }

    @Override
    public void onSelectionRequested(boolean shouldSelect, String source) {
        selectionRequired = true;
        awaitingSelection = shouldSelect;
        presenter.showLoading(false);
        resultPending = true;
        selectionSource = source;
    }

    public void onIdealIssuerSelected(PaymentOptionBO option) {
        // Clearing this makes back press skip the result branch; the choice reaches other screens
        // through the broadcast below.
        selectedOption = null;
        adapter.select(option);
        Intent intent = new Intent("idealIssuerSelected");
        Bundle args = new Bundle();
        args.putSerializable("selectedIdealIssuer", option);
        intent.putExtras(args);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        listener.navigateToStep();
    }

    void initialize() {
        setupToolbar();
        // Must precede requestOptions, and it runs before onCreate checks isIdealOptions.
        readIntentExtras();
        presenter.requestOptions(true);
    }

    public void onCreditCardSelected(PaymentOptionBO card) {
        selectedOption = null;
        adapter.select(card);

        // paymentType comes from the last onOptionsLoaded and is 0 before that; 14 is the same
        // value passed to startFlow after an add-card success.
        String action = paymentType == 14 ? "adyenCardSelected" : "masterPassCardSelected";
        Intent intent = new Intent(action);
        Bundle args = new Bundle();
        args.putSerializable("selectedCreditCard", card);
        intent.putExtras(args);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        listener.navigateToStep();
    }

    @Override
    public void onCardAdded(PaymentOptionBO card) {

    }

    @Override
    public void onCardRemoved(PaymentOptionBO card) {

    }

    @Override
    public void onCardUpdated(PaymentOptionBO card) {

    }

    @Override
    public void onCardDeleted(PaymentOptionBO card) {

    }

    @Override
    public void onCardClicked(PaymentOptionBO card) {
        onCreditCardSelected(card);
    }

    @Override
    public void onCardEditRequested(PaymentOptionBO card) {

    }

    @Override
    public void onOptionsLoaded(int paymentType, ArrayList<PaymentOptionBO> options) {
        this.paymentType = paymentType;
        // masterPassAmount is -1 when the intent carried no amount.
        showOptions(presenter.filterOptions(masterPassAmount, options));
    }

    @Override
    public void onLoginRequired() {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onPaymentFlowFinished() {
        if (selectionRequired) {
            selectionRequired = false;
            if (awaitingSelection) {
                awaitingSelection = false;
                // The placeholder's type -1 is what onBackPressed later swaps for the adapter's
                // current selection.
                selectedOption = new PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1);
            }
            presenter.completeSelection();
        }
        // Runs whether or not a selection was pending.
        presenter.hideLoading();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // Three outcomes: result 3 when the presenter says to exit, result 0 with the chosen
        // option when there is one, and otherwise result 3 only if a result is pending.
        if (presenter.shouldExit(selectionSource)) {
            setResult(3, new Intent());
            super.onBackPressed();
        } else if (selectedOption != null) {
            if (selectedOption.type == -1) {
                PaymentOptionBO lastSelectedOption = adapter.getCurrentSelection();
                if (lastSelectedOption != null) {
                    selectedOption = lastSelectedOption;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("selectedCreditCard", selectedOption);
            setResult(0, intent);
            finish();
        } else {
            if (resultPending)
                setResult(3, new Intent());
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the presenter is set before initialize uses it.
        DaggerMarketPaymentOptionsComponent.builder()
                .setAppComponent(GetirApplication.getInstance().getAppComponent())
                .setModule(new PaymentOptionsModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        binding = PaymentOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
        // The iDEAL list is shown straight from the intent without a loading state; the other path
        // stays loading until showOptions or onPaymentFlowFinished hides it.
        if (isIdealOptions) {
            addChooseBankItem();
        } else {
            presenter.showLoading(false);
        }
        registerReceivers();
    }

    @Override
    protected void onDestroy() {
        // Loading is hidden before the base teardown runs.
        presenter.hideLoading();
        super.onDestroy();
        broadcastManager.unregisterReceiver(resultReceiver);
    }

    @Override
    public void showMessage(boolean showNoOptions, String message) {
        // An empty message changes nothing, so noOptionsLayout keeps its previous visibility.
        if (!TextUtils.isEmpty(message)) {
            binding.messageTextView.setText(message);
            if (showNoOptions)
                binding.noOptionsLayout.setVisibility(View.VISIBLE);
            else
                binding.noOptionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToStep() {
        listener.goToStep(2);
    }

    @Override
    public void setResultPending() {
        resultPending = true;
    }
}
