/*
 * Shows the available payment options, marks the one that matches the current choice, and returns
 * the chosen card to the caller. onCreate inflates the layout, reads the intent extras, tells the
 * injected interactor to start loading and registers a local broadcast receiver. The interactor
 * then answers through the presenter-output callbacks, and showPaymentOptionList filters and binds
 * the list. The callbacks, the receiver and onBackPressed share selectedCard, addCardRequested,
 * awaitingMasterPass and cardsChanged, and these fields decide what result goes back.
 */
package com.dorvano.market.feature.paymentoptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.MultinetBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.market.databinding.ActivityPaymentoptionsBinding;
import com.dorvano.market.feature.paymentoptions.adapter.MarketPaymentOptionRecyclerViewAdapter;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

@AndroidEntryPoint
public class MarketPaymentOptionsActivity extends Hilt_MarketPaymentOptionsActivity implements MarketPaymentOptionsPresenterOutput {
    /**
     * Created again in setupRecyclerView on each bind; onBackPressed and sendCardSelected read or
     * update its selection.
     */
    public MarketPaymentOptionRecyclerViewAdapter adapter;
    /**
     * Set by setLoading and reset to false by whichever of bindPaymentOptions or showNoOptions
     * runs first while it is set.
     */
    public boolean addCardRequested;
    /**
     * Set by setLoading; cleared by every broadcast the receiver gets and by showNoOptions.
     */
    public boolean awaitingMasterPass;
    public ActivityPaymentoptionsBinding binding;
    /**
     * Set by setLoading or showEmptyState; if no card is held at back press, this makes the
     * activity report result code 3.
     */
    public boolean cardsChanged;
    @Inject
    public MarketPaymentOptionsInteractorInput mOutput;
    /**
     * Is -1 when the intent lacks the extra; it is passed unchanged to filterPaymentOptions.
     */
    public long masterPassAmount;
    public int responseType;
    /**
     * When non-null, this wins over selectedPaymentOption during binding and is returned on back
     * press; sendCardSelected clears it.
     */
    public PaymentOptionBO selectedCard;
    public PaymentOptionBO selectedPaymentOption;
    /**
     * Is -1 when the extra is missing; the value 7 turns card saving on after a registration
     * broadcast.
     */
    public int sourcePageId;
    @Inject
    public MarketPaymentOptionsRouter mPaymentOptionsRouter;
    public final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
    /**
     * Each path clears awaitingMasterPass, including a null intent or one with no action, and each
     * ends by calling setCardSaveEnabled, so card saving is set again after every broadcast.
     */
    public final BroadcastReceiver masterPassReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stays false unless a registration succeeded while sourcePageId is 7; for example,
            // registerSuccess with sourcePageId -1 still ends in setCardSaveEnabled(false).
            boolean cardSaveEnabled = false;
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                MarketPaymentOptionsActivity.this.awaitingMasterPass = false;
            } else if (intent.getAction().equals("masterPassRegisterSuccess")) {
                MarketPaymentOptionsActivity.this.awaitingMasterPass = false;
                MarketPaymentOptionsActivity.this.mOutput.setOptionSelected(1, false);
                if (MarketPaymentOptionsActivity.this.sourcePageId == 7) {
                    cardSaveEnabled = true;
                }
            } else if (!intent.getAction().equals("masterPassRegisterSuccessWithRedirection")) {
                if (intent.getAction().equals("masterPassAccountLinkSuccess")) {
                    MarketPaymentOptionsActivity.this.awaitingMasterPass = false;
                    MarketPaymentOptionsActivity.this.mOutput.dismiss();
                } else {
                    MarketPaymentOptionsActivity.this.awaitingMasterPass = false;
                }
            } else {
                MarketPaymentOptionsActivity.this.awaitingMasterPass = false;
                // Same as plain registration success, except that the redirect flag passed is
                // true.
                MarketPaymentOptionsActivity.this.mOutput.setOptionSelected(1, true);
                if (MarketPaymentOptionsActivity.this.sourcePageId == 7) {
                    cardSaveEnabled = true;
                }
            }
            MarketPaymentOptionsActivity.this.mOutput.setCardSaveEnabled(cardSaveEnabled);
        }
    };

    /**
     * Only these four actions reach the receiver; onCreate registers it after initialize.
     */
    private void registerMasterPassReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("masterPassRegisterSuccess");
        intentFilter.addAction("masterPassRegisterSuccessWithRedirection");
        intentFilter.addAction("masterPassAccountLinkSuccess");
        intentFilter.addAction("masterPassForgotPassOrUnblockSuccess");
        this.localBroadcastManager.registerReceiver(this.masterPassReceiver, intentFilter);
    }

    private void readIntentExtras() {
        this.sourcePageId = getIntent().getIntExtra("paymentOptionsSourcePageId", -1);
        this.selectedPaymentOption = (PaymentOptionBO) getIntent().getParcelableExtra("selectedPaymentOptions");
        this.masterPassAmount = getIntent().getLongExtra("masterPassAmount", -1L);
    }

    /**
     * Picks the selection before building the list. After an add-card request it takes the first
     * option that the filtered list already marks selected. It then sets every option's flag
     * against selectedPaymentOption, rebuilds the list and asks the interactor to load the cards
     * again.
     */
    private void bindPaymentOptions(ArrayList<PaymentOptionBO> arrayList) {
        if (this.addCardRequested) {
            this.addCardRequested = false;
            Iterator<PaymentOptionBO> it = arrayList.iterator();
            // Only the first selected option is taken into account
            while (it.hasNext()) {
                PaymentOptionBO next = it.next();
                if (next.isSelected()) {
                    PaymentOptionBO paymentOptionBO2 = this.selectedCard;
                    // Replaces selectedCard unless it already holds the same card id; an incoming
                    // option of type -1 always replaces it.
                    if (paymentOptionBO2 == null || next.type == -1 || !next.getCardId().equals(paymentOptionBO2.getCardId())) {
                        this.selectedCard = next;
                    }
                    break;
                }
            }
        }
        // A held card takes priority over the option that came with the intent.
        PaymentOptionBO paymentOptionBO3 = this.selectedCard;
        if (paymentOptionBO3 != null) {
            this.selectedPaymentOption = paymentOptionBO3;
        }
        if (this.selectedPaymentOption != null) {
            Iterator<PaymentOptionBO> it2 = arrayList.iterator();
            while (it2.hasNext()) {
                PaymentOptionBO next2 = it2.next();
                int type = next2.type;
                PaymentOptionBO paymentOptionBO4 = this.selectedPaymentOption;
                // Every flag is overwritten and is true only when both type and card number match;
                // an option of the same type with a different card number becomes unselected.
                next2.setSelected(type == paymentOptionBO4.type && next2.getCardNo().equals(paymentOptionBO4.getCardNo()));
            }
        }
        setupRecyclerView(arrayList);
        this.mOutput.loadCards();
    }

    private void setupToolbar() {
        ToolbarExtensionsKt.setupToolbar(this, getToolbar(), new ConfigBuilder().setDisplayNavIcon(true));
        this.mOutput.sendPaymentMethodsScreen(HumanizedNames.NAME_CHECKOUT.getValue());
    }

    /**
     * Runs on every bind, so it replaces the layout manager and adapter each time; item clicks go
     * to the router.
     */
    private void setupRecyclerView(ArrayList<PaymentOptionBO> arrayList) {
        this.binding.paymentoptionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.paymentoptionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.binding.paymentoptionsRecyclerView.addItemDecoration(new ListDividerItemDecoration(this));
        MarketPaymentOptionRecyclerViewAdapter marketPaymentOptionRecyclerViewAdapter = new MarketPaymentOptionRecyclerViewAdapter(this, arrayList);
        this.adapter = marketPaymentOptionRecyclerViewAdapter;
        marketPaymentOptionRecyclerViewAdapter.setOnItemClickListener(this.mPaymentOptionsRouter);
        this.binding.paymentoptionsRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void hideProgress() {
        // Makes no change to any view and only forwards code 3 to the router's openGAScreen;
        // showProgress forwards code 2.
        this.mPaymentOptionsRouter.openGAScreen(3, HumanizedNames.NAME_PAYMENT_METHODS.getValue());
    }

    @Override
    public void onBackPressed() {
        // With a held card, the result carries it under selectedCreditCard with RESULT_CANCELED
        // (0). Otherwise default back handling runs, after first setting result code 3 if cards
        // changed.
        PaymentOptionBO paymentOptionBO = this.selectedCard;
        if (paymentOptionBO != null) {
            // A type -1 placeholder is swapped for the adapter's current selection when there is
            // one, so the caller gets a real option if one is selected.
            if (paymentOptionBO.type == -1) {
                PaymentOptionBO adapterSelection = this.adapter.getSelectedPaymentOption();
                if (adapterSelection != null) {
                    this.selectedCard = adapterSelection;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("selectedCreditCard", this.selectedCard);
            setResult(0, intent);
            finish();
        } else {
            if (this.cardsChanged) {
                setResult(3, new Intent());
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPaymentoptionsBinding activityPaymentoptionsBindingInflate = ActivityPaymentoptionsBinding.inflate(getLayoutInflater());
        this.binding = activityPaymentoptionsBindingInflate;
        setContentView(activityPaymentoptionsBindingInflate.getRoot());
        // Must follow setContentView, because setupToolbar reads the toolbar from binding.
        initialize();
        // Card saving starts off; in this class only the receiver turns it back on.
        this.mOutput.setCardSaveEnabled(false);
        registerMasterPassReceiver();
    }

    @Override
    public void onDestroy() {
        this.mOutput.loadCards();
        super.onDestroy();
        this.localBroadcastManager.unregisterReceiver(this.masterPassReceiver);
    }

    @Override
    public void showProgress() {
        this.mPaymentOptionsRouter.openGAScreen(2, HumanizedNames.NAME_PAYMENT_METHODS.getValue());
    }

    @Override
    public GetirToolBar getToolbar() {
        return this.binding.toolbar;
    }

    public void initialize() {
        setupToolbar();
        // Extras are read before the interactor is told to load, so sourcePageId and
        // masterPassAmount are set before any list is filtered.
        readIntentExtras();
        this.mOutput.setLoading(true);
    }

    @Override
    public BaseInteractorInput getOutput() {
        return this.mOutput;
    }

    @Override
    public void showSelectedOption(PaymentOptionBO paymentOptionBO) {
    }

    @Override
    public void showRemovedOption(PaymentOptionBO paymentOptionBO) {
        // Treats the removed option as the chosen one: it is broadcast and the screen closes.
        sendCardSelected(paymentOptionBO);
    }

    @Override
    public void showEmptyState() {
        // An empty state counts as a change, so a back press with no held card reports result code
        // 3.
        this.cardsChanged = true;
    }

    @Override
    public void showMultinetInfo(MultinetBO multinetBO) {
    }

    @Override
    public void showDeleteConfirmation(PaymentOptionBO paymentOptionBO) {
    }

    @Override
    public void showSetDefaultConfirmation(PaymentOptionBO paymentOptionBO) {
    }

    @Override
    public void showErrorMessage(boolean visible, String message) {
        // A null or empty message leaves the warning as it is, even when visible is false.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        this.binding.paymentoptionsDebitCardWarningTextView.setText(message);
        if (visible) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.binding.paymentoptionsDebitCardWarningLinearLayout.setVisibility(0);
        } else {
            this.binding.paymentoptionsDebitCardWarningLinearLayout.setVisibility(8);
        }
    }

    @Override
    public void showCardDetails(PaymentOptionBO paymentOptionBO) {
    }

    @Override
    public void showPaymentOptionList(int type, ArrayList<PaymentOptionBO> arrayList) {
        this.responseType = type;
        bindPaymentOptions(this.mOutput.filterPaymentOptions(this.masterPassAmount, arrayList));
    }

    @Override
    public void showNoOptions() {
        // Acts only while a load started by setLoading is pending. A pending add-card request
        // becomes a type -1 placeholder labeled with the add-card text, which onBackPressed later
        // returns or swaps. The selection is then saved.
        if (this.awaitingMasterPass) {
            this.awaitingMasterPass = false;
            if (this.addCardRequested) {
                this.addCardRequested = false;
                this.selectedCard = new PaymentOptionBO(getString(com.dorvano.market.R.string.paymentoptions_itemAddCardText), -1);
            }
            this.mOutput.saveSelection();
        }
        this.mOutput.loadCards();
    }

    @Override
    public void setLoading(boolean addCard) {
        // Marks a load as pending and records whether it was for adding a card; card saving stays
        // off until a broadcast result arrives.
        this.awaitingMasterPass = true;
        this.addCardRequested = addCard;
        this.mOutput.setCardSaveEnabled(false);
        this.cardsChanged = true;
    }

    public void sendCardSelected(PaymentOptionBO paymentOptionBO) {
        // Clearing selectedCard first means a later back press takes the default path.
        this.selectedCard = null;
        this.adapter.updateSelection(paymentOptionBO);
        Intent intent = new Intent("masterPassCardSelected");
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedCreditCard", paymentOptionBO);
        intent.putExtras(bundle);
        // LocalBroadcastManager delivers only inside this app process, so only local receivers
        // registered for masterPassCardSelected get the card.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        this.router.finishActivity();
    }
}
