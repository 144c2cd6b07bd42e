/*
 * Shows the user's payment options in a list and hands back the one they pick. onCreate injects
 * the presenter and router, inflates the layout, reads the intent extras, asks the presenter for
 * options and registers a local broadcast receiver. The presenter answers through onOptionsLoaded,
 * which runs the list through the presenter's amount filter and passes it to displayOptions to
 * build the adapter. Card-add flows report back by local broadcast, and selectedCard,
 * selectNewCard and pendingCardAction carry state between those callbacks. A pick is broadcast
 * before the screen closes, while Back returns the current card, or a result code if a card was
 * added.
 */
package com.dorvano.getiraccount.features.paymentoptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.databinding.ActivityGetirAccountPaymentOptionsBinding;
import com.dorvano.di.component.account.PaymentOptionsComponent;
import com.dorvano.getiraccount.features.paymentoptions.adapter.PaymentOptionsAdapter;
import com.dorvano.getiraccount.utilities.widgets.AccountItemDivider;
import com.dorvano.shared.ui.base.BaseActivity;
import com.dorvano.shared.ui.base.BasePresenter;
import com.dorvano.shared.ui.contract.PaymentOptionsView;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * View side of the payment-options contract: the presenter drives loading and card actions and
 * calls back into the overridden methods below.
 */
public class GetirAccountPaymentOptionsActivity extends BaseActivity implements PaymentOptionsView {

    private ActivityGetirAccountPaymentOptionsBinding binding;

    @Inject
    public GetirAccountPaymentOptionsPresenter presenter;

    @Inject
    public PaymentOptionsRouter router;

    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver cardActionReceiver;
    public boolean showAllOptions;
    public boolean selectionForFood;
    public boolean selectionForFoodOnline;
    /**
     * Option passed in by the caller; displayOptions marks every list entry matching it as
     * selected, unless selectedCard overrides it.
     */
    private PaymentOptionBO selectedOption;

    /**
     * Set when a card add starts; cleared by any received broadcast or by onCardActionFinished.
     */
    private boolean pendingCardAction;
    private ArrayList<PaymentOptionBO> extraOptions;
    /**
     * Card chosen on this screen. It takes priority over selectedOption when the list is built and
     * is what Back returns.
     */
    private PaymentOptionBO selectedCard;
    private PaymentOptionsAdapter adapter;
    private boolean selectNewCard;
    public int pageId;
    private int sourcePageId;
    private long masterPassAmount;
    /**
     * Once set, a plain Back reports result code 3 instead of only finishing.
     */
    private boolean cardAdded;

    public GetirAccountPaymentOptionsActivity() {
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The receiver calls presenter, which is only injected in onCreate; it is registered after
        // that, so the field is set by the time it fires.
        this.cardActionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing intent or empty action is handled the same as an unknown action: clear
                // the pending flag and reload without selecting.
                if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                    pendingCardAction = false;
                    presenter.loadPaymentOptions(false);
                } else if (intent.getAction().equals("masterPassRegisterSuccess")) {
                    pendingCardAction = false;
                    presenter.handleCardAdded(1);
                    // reload; the new card is selected only for source pages 502 and 7
                    presenter.loadPaymentOptions(sourcePageId == 502 || sourcePageId == 7);
                } else if (intent.getAction().equals("masterPassAccountLinkSuccess")) {
                    pendingCardAction = false;
                    presenter.handleAccountLinked();
                    presenter.loadPaymentOptions(false);
                } else if (intent.getAction().equals("adyenAddCardSuccess")) {
                    pendingCardAction = false;
                    presenter.handleCardAdded(14);
                    // Unlike the register-success branch, this selects the new card only for
                    // source page 7.
                    presenter.loadPaymentOptions(sourcePageId == 7);
                } else {
                    // Also reached by "masterPassForgotPassOrUnblockSuccess", which is registered
                    // but has no branch of its own.
                    pendingCardAction = false;
                    presenter.loadPaymentOptions(false);
                }
            }
        };
    }

    private void registerCardReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("masterPassRegisterSuccess");
        intentFilter.addAction("masterPassAccountLinkSuccess");
        intentFilter.addAction("masterPassForgotPassOrUnblockSuccess");
        intentFilter.addAction("adyenAddCardSuccess");
        localBroadcastManager.registerReceiver(cardActionReceiver, intentFilter);
    }

    private void readIntentExtras() {
        // Defaults to -1 when absent, which matches none of the source-page checks in the
        // receiver.
        sourcePageId = getIntent().getIntExtra("paymentOptionsSourcePageId", -1);
        // Null when the extra is absent; displayOptions checks for null before using it.
        extraOptions = (ArrayList<PaymentOptionBO>) getIntent().getSerializableExtra("extraPaymentOptions");
        showAllOptions = getIntent().getBooleanExtra("showAllOptions", false);
        selectionForFood = getIntent().getBooleanExtra("selectionForFood", false);
        selectionForFoodOnline = getIntent().getBooleanExtra("selectionForFoodOnline", false);
        selectedOption = (PaymentOptionBO) getIntent().getSerializableExtra("selectedPaymentOptions");
        // Defaults to -1 and is passed unchanged to the presenter's filter on every load.
        masterPassAmount = getIntent().getLongExtra("masterPassAmount", -1L);
    }

    /**
     * Builds the shown list in place. For example, with selectionForFood true, showAllOptions
     * false and two extras, the loaded entries are dropped and only the two extras show. With
     * showAllOptions true and N loaded entries, the list becomes one section header, N entries and
     * two extras, N+3 in all.
     */
    private void displayOptions(ArrayList<PaymentOptionBO> options) {
        if (selectNewCard) {
            // reset flag
            selectNewCard = false;

            for (PaymentOptionBO option : options) {
                if (option.isSelected) {
                    // Only the first selected entry is looked at. It replaces selectedCard when
                    // none is held, when the entry's type is -1, or when its card id differs.
                    // Otherwise the existing object is kept.
                    if (selectedCard == null || option.type == -1 || !option.cardId.equals(selectedCard.cardId)) {
                        selectedCard = option;
                    }

                    break;
                }
            }
        }

        if (selectionForFood && !showAllOptions) {
            options.clear();
        }

        if (selectionForFood) {
            // append extra list
            if (extraOptions != null && !extraOptions.isEmpty()) {
                options.addAll(extraOptions);

                if (showAllOptions) {
                    PaymentOptionBO onlinePaymentOption = new PaymentOptionBO(getString(R.string.paymentoptions_onlinePaymentMethodsTitle), -3);
                    onlinePaymentOption.isSection = true;
                    // add as first element
                    options.add(0, onlinePaymentOption);
                }
            }
        }

        // if the user selected a card right now, overwrite selected option with new card
        if (selectedCard != null) {
            selectedOption = selectedCard;
        }

        // set current selection
        if (selectedOption != null) {
            for (PaymentOptionBO option : options) {
                // Matching uses type and card number together, so every other entry is explicitly
                // unselected, and any duplicates sharing both values would all be marked.
                option.isSelected = option.type == selectedOption.type && option.getCardNo().equals(selectedOption.getCardNo());
            }
        }

        // Entries of type 16 are removed after selection is applied, so they are never shown even
        // if they match.
        for(Iterator<PaymentOptionBO> iterator = options.iterator(); iterator.hasNext();){
            PaymentOptionBO option = iterator.next();

            if (option.type == 16)
                iterator.remove();
        }

        binding.contentLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentLayout.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.contentLayout.recyclerView.addItemDecoration(new AccountItemDivider(ContextCompat.getDrawable(this, R.drawable.getir_account_base_recyclerview_item_divider)));
        // A new adapter is made on each load, so the adapter always holds the most recent list;
        // the last flag is true for either food selection mode.
        adapter = new PaymentOptionsAdapter(this, options, true, selectionForFood || selectionForFoodOnline);
        adapter.setRouter(router);
        binding.contentLayout.recyclerView.setAdapter(adapter);
        presenter.hideLoading();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);

        // Sends a "Checkout" screen view each time the toolbar is set up.
        String title = getResources().getString(R.string.paymentoptions_toolbarTitleText);
        presenter.sendScreenView("Checkout");
        binding.toolbarLayout.titleTextView.setText(title);
    }

    @Override
    public void onCardAddStarted(boolean selectNewCard, String cardProvider) {
        // Marks an add in progress and records whether the new card should be selected once the
        // add finishes.
        this.pendingCardAction = true;
        this.selectNewCard = selectNewCard;
        presenter.loadPaymentOptions(false);
        cardAdded = true;
    }

    @Override
    public void onCardSelected(PaymentOptionBO card) {
        broadcastCardSelected(card);
    }

    /**
     * Clearing selectedCard before closing stops the card from being treated as a pending pick
     * afterwards. The chosen card is sent under "selectedGetirMoneyCard" on a local broadcast.
     */
    public void broadcastCardSelected(PaymentOptionBO card) {
        selectedCard = null;
        adapter.selectOption(card);

        Intent intent = new Intent("getirMoneyMasterPassCardSelected");
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedGetirMoneyCard", card);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        router.close();
    }

    /**
     * Extras are read before presenter.initialize and before onCreate's first load, so the flags
     * and filter amount are set when options arrive.
     */
    void setupView() {
        setupToolbar();
        readIntentExtras();
        presenter.initialize(true);
    }

    @Override
    public void onOptionsLoaded(int pageId, ArrayList<PaymentOptionBO> options) {
        // Kept public so code outside this method can read which page the options belong to.
        this.pageId = pageId;

        options = presenter.filterPaymentOptions(masterPassAmount, options);
        displayOptions(options);
    }

    @Override
    public void onPaymentOptionHidden(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onCardActionFinished() {
        // Only acts while an add is pending. When a new card was requested, it stores a
        // placeholder option: type -2 if extra options exist, else -1. displayOptions or Back
        // later replaces it with a real entry.
        if (pendingCardAction) {
            pendingCardAction = false;

            if (selectNewCard) {
                selectNewCard = false;

                if (extraOptions != null && !extraOptions.isEmpty()) {
                    selectedCard = new PaymentOptionBO(getString(R.string.paymentfoodoptions_itemAddCardText), -2);
                } else
                    selectedCard = new PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1);
            }

            presenter.handleCardActionFinished();
        }

        // Loading is hidden whether or not an add was pending.
        presenter.hideLoading();

    }

    @Override
    public void onRetry() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onNavigateToAddCard() {
        // Opens the add-card flow with argument 2.
        router.openAddCard(2);
    }

    @Override
    public void onCardAdded() {
        cardAdded = true;
    }

    @Override
    public void onWarningShown(String message) {

    }

    @Override
    public void onBackPressed() {
        // A placeholder of type -1 or -2 is swapped for the adapter's current selection when there
        // is one. The result is then RESULT_CANCELED with the card attached, so the caller still
        // receives a card.
        if (selectedCard != null) {
            if (selectedCard.type == -1) {
                PaymentOptionBO defaultCard = adapter.getSelectedOption();
                if (defaultCard != null)
                    selectedCard = defaultCard;
            } else if (selectedCard.type == -2) {
                PaymentOptionBO defaultCard = adapter.getSelectedOption();
                if (defaultCard != null)
                    selectedCard = defaultCard;
            }

            Intent intent = new Intent();
            intent.putExtra("selectedGetirMoneyCard", selectedCard);
            setResult(RESULT_CANCELED, intent);
            finish();
        } else {
            // Without a held card, result code 3 is set only if a card was added; the superclass
            // then finishes.
            if (cardAdded) {
                Intent intent = new Intent();
                setResult(3, intent);
            }

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so presenter and router exist for getPresenter and
        // the rest of setup.
        PaymentOptionsComponent.builder().appComponent(GetirApplication.getInstance().getAppComponent()).paymentOptionsModule(new PaymentOptionsModule(this)).build().inject(this);

        super.onCreate(savedInstanceState);
        binding = ActivityGetirAccountPaymentOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupView();

        // The receiver is registered after the first load request, so broadcasts sent before this
        // point are not received.
        presenter.loadPaymentOptions(false);
        registerCardReceiver();
    }

    @Override
    protected void onDestroy() {
        // Loading is hidden before teardown so no indicator is left over from an unfinished load.
        presenter.hideLoading();
        super.onDestroy();

        localBroadcastManager.unregisterReceiver(cardActionReceiver);
    }

    @Override
    public void showFooter(boolean add, String footer) {
        // An empty footer leaves both the footer text and the action view as they were.
        if (!TextUtils.isEmpty(footer)) {
            binding.contentLayout.footerTextView.setText(footer);
            if (add)
                binding.contentLayout.footerActionView.setVisibility(View.VISIBLE);
            else
                binding.contentLayout.footerActionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaymentOptionDeleted(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onPaymentOptionEdited(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onPaymentOptionMoved(PaymentOptionBO paymentOption) {

    }

    @Override
    public void onPaymentOptionRemoved(PaymentOptionBO paymentOption) {

    }
}
