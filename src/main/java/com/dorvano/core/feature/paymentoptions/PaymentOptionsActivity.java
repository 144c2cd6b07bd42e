/*
 * Shows the user's payment options in a list and lets them pick a card or a food payment type, or
 * start adding a card. onCreate injects presenter and navigator, reads the launch extras in
 * setupFromIntent, and then asks the presenter to load options. The presenter answers through
 * onOptionsLoaded, which filters by amount in checkout and hands the list to showPaymentOptions to
 * rebuild the adapter. A selection goes out as an Intent with an action name, followed by
 * navigator.closePage. A back press instead returns selectedOption, or result code 3 when options
 * changed. The add-card flow is tracked by isAwaitingResult and isAddCardPending, which
 * beginAddCard, onReturnFromAddCard and the broadcast receiver set and clear.
 */
package com.dorvano.core.feature.paymentoptions;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.ListItemDecoration;
import com.dorvano.common.util.StringUtils;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.feature.paymentoptions.adapter.PaymentOptionsAdapter;
import com.dorvano.databinding.ActivityPaymentOptionsBinding;
import com.dorvano.shared.ui.base.BaseActivity;
import com.dorvano.shared.ui.base.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentOptionsActivity extends BaseActivity implements PaymentOptionsView {

    /**
     * Set by inject in onCreate. createPresenter returns this field, so it is null until the
     * component has been injected.
     */
    @Inject
    public PaymentOptionsPresenter presenter;
    @Inject
    public PaymentOptionsNavigator navigator;

    private ActivityPaymentOptionsBinding mViewDataBinding;
    /**
     * Replaced on every showPaymentOptions call. The broadcast methods and onBackPressed read it,
     * so they rely on options having been shown at least once.
     */
    private PaymentOptionsAdapter mAdapter;
    private f.p.a.a mLBC = f.p.a.a.b(this);

    /**
     * True only when the source page id extra is 7. It chooses the toolbar title and tracking
     * label, enables the amount filter in onOptionsLoaded, and is passed to both the adapter and
     * the presenter.
     */
    public boolean isCheckout = false;
    /**
     * Set by beginAddCard and cleared by every receiver delivery or by onReturnFromAddCard. While
     * it is false, onReturnFromAddCard only hides loading.
     */
    private boolean isAwaitingResult;
    /**
     * Holds beginAddCard's afterSelect flag. It is consumed either by showPaymentOptions, which
     * picks a selection from the reloaded data, or by onReturnFromAddCard, which sets a
     * placeholder.
     */
    private boolean isAddCardPending;
    private int sourcePageId;
    private long masterPassAmount;
    /**
     * Makes a back press with no selectedOption set result code 3.
     */
    private boolean hasChanges;

    /**
     * The pending choice returned on back press. It may hold a placeholder of type -1 or -2 from
     * onReturnFromAddCard. Both broadcast methods clear it.
     */
    private PaymentOptionBO selectedOption;
    /**
     * Comes from the launch extra and is overwritten by selectedOption whenever that is non-null.
     * showPaymentOptions flags list items by matching its type and card number.
     */
    private PaymentOptionBO initialSelectedOption;
    private ArrayList<PaymentOptionBO> extraPaymentOptions;
    public boolean showAllOptions;
    public boolean selectionForFood;
    public boolean selectionForFoodOnline;

    public int paymentProvider;

    // region LifeCycle
    // --------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection
        DaggerPaymentOptionsComponent.PaymentOptionsComponentBuilder builder = PaymentOptionsComponentFactory.builder();
        // The component is built and injected before super.onCreate, so presenter and navigator
        // are already set when the base class runs.
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.paymentOptionsModule(new PaymentOptionsModule(this));
        builder.build().inject(this);

        super.onCreate(savedInstanceState);

        // UI Binding
        mViewDataBinding = ActivityPaymentOptionsBinding.inflate(getLayoutInflater());
        View view = mViewDataBinding.getRoot();
        setContentView(view);

        // Must run before loadPaymentOptions: it passes isCheckout to the presenter and sets
        // sourcePageId and masterPassAmount, which the load results and the receiver read.
        setupFromIntent();

        presenter.loadPaymentOptions(false);

        // masterPassForgotPassOrUnblockSuccess has no branch of its own in the receiver. It falls
        // into the final else, which only clears isAwaitingResult before reloading.
        IntentFilter filter = new IntentFilter();
        filter.addAction("masterPassRegisterSuccess");
        filter.addAction("masterPassAccountLinkSuccess");
        filter.addAction("masterPassForgotPassOrUnblockSuccess");
        filter.addAction("adyenAddCardSuccess");
        mLBC.c(paymentBroadcastReceiver, filter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        presenter.hideLoading();
        super.onDestroy();
        mLBC.e(paymentBroadcastReceiver);
    }

    void setupFromIntent() {
        final Toolbar toolbar = mViewDataBinding.includeToolbar.gaToolbar;
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().o(true);
        this.getSupportActionBar().r(true);
        this.getSupportActionBar().p(false);

        final Intent intent = getIntent();
        // Defaults to -1 when absent. Only 7 switches on checkout mode here, and it also sets the
        // receiver's skip flag.
        sourcePageId = intent.getIntExtra("paymentOptionsSourcePageId", -1);
        // Both serializable extras are null when not supplied, and showPaymentOptions checks each
        // for null before using it.
        extraPaymentOptions = (ArrayList<PaymentOptionBO>) intent.getSerializableExtra("extraPaymentOptions");
        showAllOptions = intent.getBooleanExtra("showAllOptions", false);
        selectionForFood = intent.getBooleanExtra("selectionForFood", false);
        selectionForFoodOnline = intent.getBooleanExtra("selectionForFoodOnline", false);
        initialSelectedOption = (PaymentOptionBO) intent.getSerializableExtra("selectedPaymentOptions");
        // Defaults to -1 when the extra is missing. It is used only by the checkout filter in
        // onOptionsLoaded.
        masterPassAmount = intent.getLongExtra("masterPassAmount", -1L);
        // source page 7 is the checkout
        if (sourcePageId == 7) {
            isCheckout = true;
        }
        String toolbarTitleText;
        if (isCheckout) {
            toolbarTitleText = getResources().getString(R.string.paymentoptions_toolbarTitleTextForSelection);
            presenter.trackScreenView("Checkout", selectionForFood);
        } else {
            toolbarTitleText = getResources().getString(R.string.paymentoptions_toolbarTitleText);
            presenter.trackScreenView("Profile", false);
        }
        mViewDataBinding.includeToolbar.gaToolbarTitleTextView.setText(toolbarTitleText);
        presenter.setIsCheckout(isCheckout);
    }

    /**
     * Builds the displayed list in place and then installs a new adapter. Example: with data [A,
     * B], extras [X] and selectionForFood, showAllOptions gives [header, A, B, X]; without
     * showAllOptions the result is [X].
     */
    private void showPaymentOptions(ArrayList<PaymentOptionBO> data) {
        // After an add-card flow started with afterSelect, the first item flagged isSelected
        // becomes selectedOption in three cases: none was chosen yet, it is the add-card item, or
        // its card id differs. The loop stops at that first flagged item in every case.
        if (isAddCardPending) {
            isAddCardPending = false;
            for (PaymentOptionBO paymentOptionBO : data) {
                if (paymentOptionBO.isSelected) {
                    // type -1 is the "add card" option
                    if (selectedOption == null
                            || paymentOptionBO.type == -1
                            || !paymentOptionBO.cardId.equals(selectedOption.cardId)) {
                        selectedOption = paymentOptionBO;
                    }
                    break;
                }
            }
        }

        // In food mode without showAllOptions, the regular options are dropped. Only the extras
        // remain, or the list is empty when there are none.
        if (selectionForFood && !showAllOptions) {
            data.clear();
        }

        if (selectionForFood && extraPaymentOptions != null && !extraPaymentOptions.isEmpty()) {
            data.addAll(extraPaymentOptions);
            if (showAllOptions) {
                // type -3 is the section title of the online payment methods
                PaymentOptionBO paymentOptionBO = new PaymentOptionBO(getString(R.string.paymentoptions_onlinePaymentPethodsTitle),
                        -3);
                paymentOptionBO.isSection = true;
                // The header goes to index 0, above both the regular and the extra options.
                data.add(0, paymentOptionBO);
            }
        }

        // A choice made while this screen is open takes priority over the one passed at launch and
        // becomes the baseline for later reloads.
        if (selectedOption != null) {
            initialSelectedOption = selectedOption;
        }
        if (initialSelectedOption != null) {
            for (PaymentOptionBO paymentOption : data) {
                // An item is flagged only when both type and card number match. Every other item
                // is explicitly unflagged, which clears any flags that came with the data.
                paymentOption.isSelected = paymentOption.type == initialSelectedOption.type
                        && paymentOption.getCardNo().equals(initialSelectedOption.getCardNo());
            }
        }

        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ListItemDecoration mItemDecoration = new ListItemDecoration(this);
        mViewDataBinding.recyclerView.addItemDecoration(mItemDecoration);

        // The last argument is true for either food mode.
        mAdapter = new PaymentOptionsAdapter(this, data, isCheckout, selectionForFood || selectionForFoodOnline);
        mAdapter.setNavigator(navigator);
        mViewDataBinding.recyclerView.setAdapter(mAdapter);

        presenter.hideLoading();
    }

    // endregion

    // region PaymentOptionsView Overrides
    // --------------------------------------------------------------------------------------------

    @Override
    public void showBanner(boolean isLoading, String text) {
        // Null or empty text leaves both the banner text and the loading view untouched.
        if (!StringUtils.isNullOrEmpty(text)) {
            mViewDataBinding.bannerTextView.setText(text);
            if (isLoading) {
                mViewDataBinding.bannerLoadingView.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.bannerLoadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCardSelected(PaymentOptionBO paymentOptionBO) {
        broadcastCardSelected(paymentOptionBO);
    }

    @Override
    public void onAddNewCardClicked() {
        navigator.navigateTo(2);
    }

    @Override
    public void onFoodOptionSelected(PaymentOptionBO paymentOptionBO) {
        broadcastFoodOptionSelected(paymentOptionBO);
    }

    @Override
    public void onOptionsChanged() {
        hasChanges = true;
    }

    @Override
    public void beginAddCard(boolean afterSelect) {
        // Options reload immediately. hasChanges is set so that a plain back press reports result
        // 3 even if no card ends up added.
        isAwaitingResult = true;
        isAddCardPending = afterSelect;
        presenter.loadPaymentOptions(false);
        hasChanges = true;
    }

    @Override
    public void onReturnFromAddCard() {
        // Skipped when a receiver delivery has already cleared the flag, so the placeholder is set
        // only when the flow returns without any broadcast.
        if (isAwaitingResult) {
            isAwaitingResult = false;
            if (isAddCardPending) {
                isAddCardPending = false;
                if (extraPaymentOptions != null && !extraPaymentOptions.isEmpty()) {
                    // The placeholder's type is -2 when food extras exist and -1 otherwise.
                    // onBackPressed replaces either one with the adapter's selection when the
                    // adapter has one.
                    selectedOption = new PaymentOptionBO(getString(R.string.paymentfoodoptions_itemAddCardText), -2);
                } else {
                    selectedOption = new PaymentOptionBO(getString(R.string.paymentoptions_itemAddCardText), -1);
                }
            }
            presenter.onAddCardCancelled();
        }
        presenter.hideLoading();
    }

    @Override
    public void onOptionsLoaded(int paymentType, ArrayList<PaymentOptionBO> paymentOptions) {
        paymentProvider = paymentType;

        if (isCheckout) {
            // Only checkout filters by masterPassAmount; from the profile page every loaded option
            // is shown.
            ArrayList<PaymentOptionBO> data = presenter.filterOptionsForAmount(masterPassAmount, paymentOptions);
            showPaymentOptions(data);
        } else {
            showPaymentOptions(paymentOptions);
        }
    }

    // endregion

    // region Action Methods
    // --------------------------------------------------------------------------------------------

    public void broadcastCardSelected(PaymentOptionBO paymentOptionBO) {
        // Clearing selectedOption drops any placeholder or earlier choice, since the selection now
        // leaves through the intent.
        selectedOption = null;
        mAdapter.selectOption(paymentOptionBO);
        // provider 14 is Adyen
        String broadcastAction = paymentProvider == 14 ?
                "adyenCardSelected" : "masterPassCardSelected";

        Intent localIntent = new Intent(broadcastAction);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedCreditCard", paymentOptionBO);
        localIntent.putExtras(bundle);
        f.p.a.a.b(this).d(localIntent);
        navigator.closePage();
    }

    public void broadcastFoodOptionSelected(PaymentOptionBO paymentOptionBO) {
        selectedOption = null;
        mAdapter.selectOption(paymentOptionBO);

        // Food selections use a single action and the selectedPaymentType key, whatever
        // paymentProvider is.
        Intent localIntent = new Intent("foodPaymentOptionSelected");
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedPaymentType", paymentOptionBO);
        localIntent.putExtras(bundle);
        f.p.a.a.b(this).d(localIntent);
        navigator.closePage();
    }

    // endregion

    @Override
    public void onBackPressed() {
        // With a pending choice, the result is RESULT_CANCELED carrying selectedCreditCard. Both
        // placeholder types are swapped for the adapter's current selection when it has one;
        // otherwise the placeholder itself is returned.
        if (selectedOption != null) {
            if (selectedOption.type == -1) {
                PaymentOptionBO paymentOptionBO = mAdapter.getSelectedOption();
                if (paymentOptionBO != null) {
                    selectedOption = paymentOptionBO;
                }
            } else if (selectedOption.type == -2) {
                PaymentOptionBO paymentOptionBO = mAdapter.getSelectedOption();
                if (paymentOptionBO != null) {
                    selectedOption = paymentOptionBO;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("selectedCreditCard", selectedOption);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } else {
            // Without a pending choice, result 3 is set only when hasChanges is true. Otherwise
            // the default back handling runs with no explicit result.
            if (hasChanges) {
                setResult(3, new Intent());
            }
            super.onBackPressed();
        }
    }

    // region Broadcast Receivers
    // --------------------------------------------------------------------------------------------

    private BroadcastReceiver paymentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Becomes true only when a card was added and the screen was opened from checkout
            // (page 7). Account linking never sets it.
            boolean shouldSkip = false;
            if (intent != null && !StringUtils.isNullOrEmpty(intent.getAction())) {
                String intentAction = intent.getAction();
                if (intentAction.equals("masterPassRegisterSuccess")) {
                    isAwaitingResult = false;
                    presenter.onCardAdded(1);
                    if (sourcePageId == 7) {
                        shouldSkip = true;
                    }
                } else if (intentAction.equals("masterPassAccountLinkSuccess")) {
                    isAwaitingResult = false;
                    presenter.onAccountLinked();
                } else if (intentAction.equals("adyenAddCardSuccess")) {
                    isAwaitingResult = false;
                    presenter.onCardAdded(14);
                    if (sourcePageId == 7) {
                        shouldSkip = true;
                    }
                } else {
                    isAwaitingResult = false;
                }
            } else {
                isAwaitingResult = false;
            }
            // Every delivery reloads options with the computed flag, including a null intent or an
            // unknown action.
            presenter.loadPaymentOptions(shouldSkip);
        }
    };

    // endregion
}
