/*
 * Runs the payment screen: it binds the views, asks PaymentFlow to verify the payment, then fills
 * the screen from the verify response. That response is also stored in SessionManager2. The
 * response's cards, plus an "ADD" sentinel card, go into a pager, and each page change calls
 * bindCard. bindCard resets the installment and round-up state and chooses which panels are shown.
 * The round-up donation is the part needed to reach the next whole unit plus a step the user can
 * change. The recipient comes from a merchant sheet loaded by card BIN, or from the charity
 * already in the response. The continue button sends the card, installment count and round-up
 * choices to PaymentFlow.proceedPayment, and results from child screens are passed on to this
 * activity's caller.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.Brand;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.Installment;
import com.lantefen.bexandroidsdk.n.bexdomain.MerchantSTKInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.RoundUpSTKRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.STKMerchantsResponse;
import com.lantefen.bexandroidsdk.ui.customviews.BEXFastButton;
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager;

import app.starter.SessionManager2;

import adapters.CardPagerAdapter;
import adapters.InstallmentOptionsAdapter;

import app.dialogs.CustomTitleDialogBuilder;
import app.flow.PaymentFlow;
import app.fragments.MerchantSearchSheet;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.AmountFormatter;
import app.starter.ArrayUtils2;
import app.starter.DepthPageTransformer;
import app.starter.DialogHelper;
import app.starter.ImageLoaderHelper;

public class PaymentActivity extends BaseActivity implements CardPagerAdapter.CardSelectListener, View.OnClickListener,
                                                             MerchantSearchSheet.MerchantSelectionListener {
    private Toolbar toolbar;
    private AppCompatImageButton addCardButton;

    private RelativeLayout installmentContainer;
    private AppCompatTextView unusableCardMessage;
    private AppCompatTextView installmentText;

    private AppCompatImageView merchantLogo;
    private AppCompatTextView amountText;
    private AppCompatTextView paymentInfoTitle;
    private CardViewPager cardPager;
    private CardPagerAdapter cardPagerAdapter;

    private AppCompatButton continueButton, installmentButton;

    private CardView roundUpCardView, roundUpStkCardView;
    private BEXFastButton leftPanelButton, rightPanelButton;
    private AppCompatTextView roundUpText, roundUpAmountText, roundUpInfoText;
    private RelativeLayout roundUpResultPanel, roundUpMainView;
    private AppCompatImageView roundUpStkImage;

    private View roundUpInfoContainer;
    private View passiveUserView, activeUserView;
    private AppCompatTextView activeUserInfoText;
    private AppCompatCheckBox roundUpCheckBox;

    private PaymentVerifyResponse verifyResponse;
    private CardsMWInfo selectedCard;
    private Brand selectedBrand;
    /**
     * Number of installments sent with the payment; bindCard sets it to 0 for every card, and only
     * a choice in the installment dialog sets a real count.
     */
    private int installmentCount = 1;
    /**
     * Formatted total shown in the header; it starts as the verify total and is replaced by the
     * installment total once an installment is chosen.
     */
    private String amountString = "";

    /**
     * Cleared when this screen comes back from the add-card screen, so an empty card list opens
     * that screen automatically only on the first bind.
     */
    private boolean firstRun = true;

    /**
     * Position last chosen in the installment dialog, or -1 for none; it is handed to the options
     * adapter when the dialog is rebuilt.
     */
    private int selectedInstallmentIndex = -1;
    private boolean installmentSelected;

    /**
     * Whole units added on top of the fractional round-up; the left and right panels change it,
     * and the amount formula treats -1 as 0.
     */
    private int roundUpStep = 0;
    private double roundUpAmount = 0D;
    private boolean roundUpEnabled = false;
    /**
     * Recipient of the round-up; it is sent to PaymentFlow only while roundUpEnabled is true.
     */
    private String merchantId = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_payment);
        bindViews();
    }


    /**
     * Also called again after the add-card screen returns, so all listeners are set again and the
     * payment is verified again. The progress shown here stays up while verification runs.
     */
    public void bindViews() {
        showProgress();
        installmentSelected = false;
        toolbar =  findViewById(R.id.tlbr_green_payment);
        addCardButton =  findViewById(R.id.toolbar_add_card);
        installmentContainer = findViewById(R.id.installment_container_rl);
        unusableCardMessage = findViewById(R.id.apptxt_unusable_card_message);
        installmentText = findViewById(R.id.installment_text);
        paymentInfoTitle = findViewById(R.id.apptxt_payment_info_title);
        amountText = findViewById(R.id.aftxt_amount);
        merchantLogo = findViewById(R.id.appimg_merchant);
        cardPager = findViewById(R.id.pager_cards);
        installmentButton = findViewById(R.id.appbtn_installment);
        continueButton = findViewById(R.id.appbtn_continue);

        roundUpCardView = findViewById(R.id.roundup_card_view);
        leftPanelButton = findViewById(R.id.left_panel_roundup);
        rightPanelButton = findViewById(R.id.right_panel_roundup);

        roundUpStkCardView = findViewById(R.id.cv_roundup_stk_img);
        roundUpAmountText = findViewById(R.id.aftxt_amount_roundup_stk);
        roundUpStkImage = findViewById(R.id.appimg_roundup_stk);
        roundUpText = findViewById(R.id.roundup_text);
        roundUpResultPanel = findViewById(R.id.roundup_result_panel);
        roundUpMainView = findViewById(R.id.roundup_main_view);

        roundUpInfoText = findViewById(R.id.apptv_yuvarla_info);
        passiveUserView = findViewById(R.id.yuvarla_passive_user_view);
        activeUserView = findViewById(R.id.yuvarla_active_user_view);
        roundUpCheckBox = findViewById(R.id.appcb_yuvarla_checkbox);
        activeUserInfoText = findViewById(R.id.apptv_yuvarla_active_info);
        roundUpInfoContainer = findViewById(R.id.rl_yuvarla_info_container);

        continueButton.setOnClickListener(this);
        installmentButton.setOnClickListener(this);

        roundUpCardView.setOnClickListener(this);
        leftPanelButton.setOnClickListener(this);
        rightPanelButton.setOnClickListener(this);
        roundUpStkCardView.setOnClickListener(this);
        passiveUserView.setOnClickListener(this);
        roundUpCheckBox.setOnClickListener(this);

        setupToolbar();
        // The screen can only be filled after this callback, because every later step reads
        // verifyResponse.
        PaymentFlow.initPayment(this, new PaymentFlow.PaymentVerifyListener() {
            @Override
            public void onPaymentVerified(PaymentVerifyResponse response) {
                verifyResponse = response;
                handleVerifyResponse(verifyResponse);
            }
        });
    }

    private void handleVerifyResponse(PaymentVerifyResponse response) {
        SessionManager2.getInstance().setPaymentVerifyResponse(response);
        ImageLoaderHelper.getInstance().displayImage(this, response.getMerchantLogo(), merchantLogo, null, R.drawable.bxsdk_isyerleri_logo_emptydata);
        // Header total is the sum of the two amounts from the bank list holder, parsed, added and
        // formatted again.
        amountString = AmountFormatter.formatAmount(this, (AmountFormatter.parseAmount(response.getBankListHolder().getcAmount(), true)+AmountFormatter.parseAmount(response.getBankListHolder().getsAmount(), true)), true, true);
        setFormattedAmount(amountString);

        CardsMWInfo[] cardMobileList = response.getCardMobileList();
        CardsMWInfo add = new CardsMWInfo();
        add.setCardLabel("ADD");
        // The sentinel card labelled "ADD" is always the last page, and tapping it opens the
        // add-card screen.
        cardMobileList = ArrayUtils2.appendToArray(cardMobileList, add);
        setupCardPager(cardMobileList);

        // A length of 1 means only the sentinel is present, so the user has no saved card.
        if (cardMobileList.length == 1) {
            paymentInfoTitle.setText(R.string.bxsdk_purchase_add_card_text);
            if (firstRun) {
                SessionManager2.getInstance().setFirstCardFlow(true);
                openAddCard();
            }
        } else {
            paymentInfoTitle.setText(R.string.bxsdk_purchase_select_card_text);
        }
    }

    private void openAddCard() {
        Intent intent = new Intent(this, AddCardActivity.class);
        startActivityForResult(intent, 1);
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.bxsdk_payment_title);
        addCardButton.setOnClickListener(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Builds the pager adapter and gives it this activity as the select listener. bindCard then
     * runs for every page the pager reports as selected.
     */
    private void setupCardPager(final CardsMWInfo[] cards) {
        cardPagerAdapter = new CardPagerAdapter(this, cards);
        cardPagerAdapter.setSelectListener(this);
        cardPager.setAdapter(cardPagerAdapter);
        // Keeping as many offscreen pages as there are cards keeps every card page alive while the
        // user swipes.
        cardPager.setOffscreenPageLimit(cards.length);
        cardPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.bxsdk_viewpager_margin));
        cardPager.setPageTransformer(false, new DepthPageTransformer());

        cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(final int arg0) {
            }

            @Override
            public void onPageSelected(final int arg0) {
                bindCard(cardPagerAdapter.getCard(arg0));
            }
        });

        // The page listener fires only when the page changes, so the first card is bound here by
        // hand.
        bindCard(cards[0]);
    }

    /**
     * Does nothing until a brand with installments is matched and the verify response exists. A
     * tapped row closes the dialog, saves the row position and applies that installment.
     */
    private void showInstallmentDialog() {
        if (selectedBrand != null && selectedBrand.getInsts() != null && verifyResponse != null) {
            final InstallmentOptionsAdapter adapter = new InstallmentOptionsAdapter(this, selectedBrand.getInsts(), verifyResponse.isInstDescAvailable(), selectedInstallmentIndex);

            View dialogLayout = getLayoutInflater().inflate(R.layout.bxsdk_dialog_installment_options, null);
            InstallmentDialogHolder holder = new InstallmentDialogHolder(dialogLayout);
            holder.listView.setAdapter(adapter);

            final AlertDialog dialog = new CustomTitleDialogBuilder(this, getString(R.string.bxsdk_installment_count_label))
                    .setCancelable(true)
                    .setPositiveButton(R.string.bxsdk_dialog_close, null)
                    .setView(dialogLayout).create();

            holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dialog.dismiss();
                    selectedInstallmentIndex = position;
                    showInstallment(adapter.getItem(position));
                }
            });
            dialog.show();
        }
    }


    /**
     * Sets selectedBrand as a side effect, and other methods read that field later. It returns
     * true only for one installment with a count of 1 or less, such as a single option with
     * nofInst 1.
     */
    private boolean hasSingleInstallmentOption(CardsMWInfo card) {
        selectedBrand = PaymentFlow.findMatchingBrand(verifyResponse, card);
        return (selectedBrand != null && selectedBrand.getInsts().length == 1 && selectedBrand.getInsts()[0].getNofInst() <= 1);
    }

    /**
     * Runs for every page shown and clears any earlier installment choice. A blocked card hides
     * the installment row and the continue button, and the sentinel shows only the add-card title.
     */
    private void bindCard(CardsMWInfo card) {
        installmentSelected = false;
        selectedInstallmentIndex = -1;
        selectedCard = card;
        boolean singleOption = hasSingleInstallmentOption(card);
        unusableCardMessage.setVisibility(selectedCard.isBlocked() ? View.VISIBLE : View.GONE);
        installmentContainer.setVisibility(selectedCard.isBlocked() || "ADD".equals(card.getCardLabel()) ? View.GONE : View.VISIBLE);
        installmentText.setText(singleOption ? getString(R.string.bxsdk_installment_1_exp) : "");
        installmentButton.setGravity("ADD".equals(card.getCardLabel()) || singleOption ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        installmentButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, "ADD".equals(card.getCardLabel()) || singleOption ? 0 : R.drawable.bxsdk_ic_white_arrow_down, 0);
        continueButton.setVisibility("ADD".equals(card.getCardLabel()) || selectedCard.isBlocked() ? View.GONE : View.VISIBLE);

        // The installment button stays clickable only if it is visible and the card has more than
        // one option. Its alpha then shows this state, 1 when clickable and 0.5 when not.
        installmentButton.setClickable(installmentButton.getVisibility() == View.VISIBLE && !singleOption);
        installmentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, singleOption ? 0 : R.drawable.bxsdk_ic_right_arrow, 0);

        installmentButton.setAlpha(installmentButton.isClickable() ? 1f : 0.5f);
        setFormattedAmount(amountString);
        paymentInfoTitle.setText("ADD".equals(card.getCardLabel()) ? R.string.bxsdk_purchase_add_card_text : R.string.bxsdk_purchase_select_card_text);
        // Cleared so that a count chosen for the previous card is never sent with this one.
        installmentCount = 0;

        roundUpStep = 0;
        merchantId = null;
        roundUpEnabled = false;
        // Round-up is hidden for the sentinel, for blocked cards, for cards without the round-up
        // flag and when the merchant is an STK merchant.
        if ("ADD".equals(card.getCardLabel()) || selectedCard.isBlocked() || !selectedCard.isRoundupFlag() || verifyResponse.isStkMerchant()) {
            hideRoundUp();
        } else {
            roundUpInfoContainer.setVisibility(View.VISIBLE);
            // Without a suitable saved charity, the passive view asks the user to opt in.
            // Otherwise the active view names the saved charity at once.
            if (!selectedCard.isRoundUpIsSuitableForUserSelectedCharity() || verifyResponse.getRoundUpCharity() == null) {
                showRoundUpMessage(verifyResponse.getRoundUpConfirmationMessage());
            } else {
                bindMerchantRoundUp(verifyResponse.getRoundUpCharity());
            }
        }
    }

    /**
     * Takes the recipient from the charity in the response, so no sheet is needed.
     * updateRoundUpAmount(true) enables round-up here when the amount is not zero.
     */
    private void bindMerchantRoundUp(MerchantSTKInfo merchant) {
        roundUpMainView.setVisibility(View.GONE);
        activeUserView.setVisibility(View.VISIBLE);
        passiveUserView.setVisibility(View.GONE);
        merchantId = merchant.getMerchantId();
        updateRoundUpAmount(true);
        activeUserInfoText.setText(getString(R.string.bxsdk_roundup_agreement_text_active_user,
                AmountFormatter.formatAmount(this, roundUpAmount, true, true), merchant.getName()));
    }

    /**
     * Returns to the unchosen state: amount and step are 0, round-up is disabled, the card view is
     * shown and the checkbox is cleared.
     */
    private void resetRoundUp() {
        roundUpEnabled = false;
        roundUpAmount = 0;
        roundUpStep = 0;
        roundUpCardView.setVisibility(View.VISIBLE);
        roundUpResultPanel.setVisibility(View.GONE);
        roundUpCheckBox.setChecked(false);

        roundUpAmountText.setText(AmountFormatter.formatAmount(this, roundUpAmount, true, true));
    }

    /**
     * Rounds the verify total up. For example, a total of 12.40 at step 0 gives 13 - 12.40 = 0.60,
     * and step 2 gives 2.60. For a whole total like 12.00, the step-0 amount is 0, so with plus it
     * becomes 1 and the step becomes 1. With plus false, 0 goes to resetRoundUp instead.
     */
    private void updateRoundUpAmount(boolean plus) {
        double totalAmount = AmountFormatter.parseAmount(verifyResponse.getBankListHolder().getcAmount(), true)
                + AmountFormatter.parseAmount(verifyResponse.getBankListHolder().getsAmount(), true);
        roundUpAmount = (Math.ceil(totalAmount) - totalAmount) + (roundUpStep == -1 ? 0 : roundUpStep);

        if (roundUpAmount == 0d && plus) {
            roundUpAmount = 1;
            roundUpStep = 1;
        }

        roundUpAmountText.setText(AmountFormatter.formatAmount(this, roundUpAmount, true, true));

        if (roundUpAmount == 0) {
            resetRoundUp();
        } else {
            roundUpEnabled = true;
        }
    }

    /**
     * Shows the passive opt-in view with the given text, or the default agreement text when
     * message is null. It works out the amount for the label only.
     */
    private void showRoundUpMessage(String message) {
        roundUpInfoText.setText(message == null ? getString(R.string.bxsdk_roundup_agreement_text) : message);

        roundUpMainView.setVisibility(View.VISIBLE);
        roundUpCardView.setVisibility(View.VISIBLE);
        roundUpResultPanel.setVisibility(View.GONE);
        passiveUserView.setVisibility(View.VISIBLE);
        activeUserView.setVisibility(View.GONE);
        roundUpCheckBox.setChecked(false);
        updateRoundUpAmount(true);
        // Forced off after the amount update, because a passive user has not picked a recipient
        // yet.
        roundUpEnabled = false;
        roundUpText.setText(getString(R.string.bxsdk_roundup_text, AmountFormatter.formatAmount(this, roundUpAmount, true, false)));
    }


    private void hideRoundUp() {
        roundUpMainView.setVisibility(View.GONE);
        roundUpInfoContainer.setVisibility(View.GONE);
        roundUpEnabled = false;
    }

    /**
     * The string must contain a comma. Everything from the last comma to the end is drawn at 70%
     * size; for example, in "1.234,56 TL" the ",56 TL" part is smaller. Without a comma, start is
     * -1 and setSpan throws.
     */
    private void setFormattedAmount(String formattedAmount) {
        SpannableString string = new SpannableString(formattedAmount);
        int start = formattedAmount.lastIndexOf(",");
        string.setSpan(new RelativeSizeSpan(0.7f), start, formattedAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        amountText.setText(string);
    }

    /**
     * With a clickable installment button and no installment chosen yet, tapping continue opens
     * the dialog instead of paying, so the user has to pick one first.
     */
    private void proceedToPayment() {
        if (installmentButton.isClickable()) {
            if (!installmentSelected && selectedBrand != null && selectedBrand.getInsts().length != 0) {
                showInstallmentDialog();
                return;
            }
        }
        PaymentFlow.proceedPayment(this, selectedCard, installmentCount, roundUpStep, roundUpEnabled, roundUpEnabled ? merchantId : null, roundUpCheckBox.isChecked());
    }

    /**
     * Called from the merchant sheet. On the first pick it swaps the card view for the result
     * panel and starts the amount again from step 0. A later pick only changes the logo and
     * merchantId and keeps the current step.
     */
    @Override
    public void onMerchantSelected(MerchantSTKInfo merchant) {
        ImageLoaderHelper.getInstance().displayImage(this, merchant.getLogoUrl(), roundUpStkImage,
                null, R.drawable.bxsdk_ic_img_placeholder);
        merchantId = merchant.getMerchantId();
        if (roundUpResultPanel.getVisibility() != View.VISIBLE) {
            roundUpCardView.setVisibility(View.GONE);
            roundUpResultPanel.setVisibility(View.VISIBLE);
            roundUpAmount = 0;
            roundUpStep = 0;
            updateRoundUpAmount(true);
        }
    }

// region EVENTS

    @Override
    public void onClick(final View view) {
        // Every branch except the two round-up panels ends at the 300 ms double-tap guard below.
        if (view.getId() == R.id.appbtn_continue) {
            proceedToPayment();
        } else if (view.getId() == R.id.appbtn_installment) {
            showInstallmentDialog();
        } else if (view.getId() == R.id.toolbar_add_card) {
            openAddCard();
        } else if (view.getId() == R.id.roundup_card_view || view.getId() == R.id.cv_roundup_stk_img) {
            requestRoundUpStk(selectedCard.getFirst6Digits());
        } else if (view.getId() == R.id.left_panel_roundup) {
            // At step 0 a left tap ends in resetRoundUp, which puts the step back to 0 and turns
            // round-up off. From a higher step it goes down one, and if the amount reaches 0 it
            // also resets.
            if (roundUpStep != -1) {
                if (roundUpStep == 0) {
                    roundUpStep--;
                    resetRoundUp();
                } else {
                    roundUpStep--;
                    updateRoundUpAmount(false);
                }
            }
            // Panel taps return here and skip the tap guard, so the user can tap the steps
            // quickly.
            return;
        } else if (view.getId() == R.id.right_panel_roundup) {
            roundUpStep++;
            updateRoundUpAmount(true);
            return;
        } else if (view.getId() == R.id.yuvarla_passive_user_view) {
            // The sheet is requested only while no recipient has been chosen. The passive view
            // also toggles the checkbox so that it acts like a tap on the box.
            if (roundUpResultPanel.getVisibility() == View.GONE) {
                requestRoundUpStk(selectedCard.getFirst6Digits());
            }
            roundUpCheckBox.setChecked(!roundUpCheckBox.isChecked());
        } else if (view.getId() == R.id.appcb_yuvarla_checkbox) {
            if (roundUpResultPanel.getVisibility() == View.GONE) {
                requestRoundUpStk(selectedCard.getFirst6Digits());
            }
        }
        // Guard against double taps for a short while
        view.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 300);
    }

    /**
     * Sends the session token, a request built from the card's first six digits and a string
     * resource. Progress is hidden on both success and error. Success opens the merchant sheet
     * with this activity as its listener.
     */
    private void requestRoundUpStk(String bin) {
        showProgress();
        ApiProvider.getRetrofitManager()
                .requestRoundUpSTKByBin(SessionManager2.getInstance().getToken(), new RoundUpSTKRequest(bin),
                        getString(R.string.bxsdk_ro_up_stk_bn))
                .enqueue(new ResponseCallback<STKMerchantsResponse>(this) {
                    @Override
                    public void onSuccess(STKMerchantsResponse object) {
                        PaymentActivity.this.hideProgress();
                        MerchantSearchSheet dialog = MerchantSearchSheet.newInstance(PaymentActivity.this, object);
                        dialog.show(getSupportFragmentManager(), dialog.getTag());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        PaymentActivity.this.hideProgress();
                        DialogHelper.showErrorDialog(PaymentActivity.this, errorMessage, false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the add-card screen opened by openAddCard.
        switch (requestCode) {
            case 1:
                // Result code 9 is passed on to the caller and closes this screen. Any other
                // result builds the screen again without opening add-card automatically.
                if (resultCode == 9) {
                    setResult(9);
                    finish();
                } else {
                    firstRun = false;
                    bindViews();
                }
                break;

            case 3:
                // OK and 9 are passed on and close the screen. Any other result returns early and
                // keeps the payment screen open.
                if (resultCode == Activity.RESULT_OK) {
                    hideProgress();
                    setResult(Activity.RESULT_OK);
                } else if (resultCode == 9) {
                    setResult(9);
                } else {
                    return;
                }
                finish();
                break;

            case 10:
                setResult(10);
                finish();
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Ignores taps on a card that is not the current page. selectedCard is set by bindCard, which
     * first runs from setupCardPager.
     */
    @Override
    public void onCardSelect(CardsMWInfo card) {
        if (!selectedCard.equals(card)) return;
        if ("ADD".equals(card.getCardLabel())) {
            openAddCard();
        } else if (!hasSingleInstallmentOption(card)) {
            showInstallmentDialog();
        }
    }

    /**
     * Back does not close the screen directly. Only confirming the dialog cancels the payment
     * through PaymentFlow.
     */
    @Override
    public void onBackPressed() {
        DialogHelper.showCancelConfirmDialog(this,
                getString(R.string.bxsdk_dialog_title_info),
                getString(R.string.bxsdk_dialog_payment_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PaymentFlow.cancelPayment(PaymentActivity.this);
                    }
                });
    }

    /**
     * For a single payment the row shows only its label; otherwise it shows a summary with the
     * installment amount. The header then shows the installment's total, and amountString is
     * replaced so later redraws keep that total.
     */
    private void showInstallment(Installment installment) {
        String installmentText = AmountFormatter.formatInstallment(this,
                installment.getNofInst(), installment.getExpInst(), verifyResponse.isInstDescAvailable());
        String totalAmount = AmountFormatter.formatAmount(this,
                AmountFormatter.parseAmount(installment.getAmountInst(), true), true, true);
        String installmentSummary = getString(R.string.bxsdk_selected_installment_summary, installmentText, totalAmount);
        this.installmentText.setText(installmentText.equals(getString(R.string.bxsdk_installment_1_exp))
                ? installmentText
                : installmentSummary);

        this.installmentCount = installment.getNofInst();
        String formattedAmount = AmountFormatter.formatAmount(this,
                AmountFormatter.parseAmount(installment.gettAmount(), true), true, true);
        setFormattedAmount(amountString = formattedAmount);
        installmentSelected = true;
        updateRoundUpDisplay(true, AmountFormatter.parseAmount(installment.gettAmount(), true));
    }

    /**
     * Uses the same formula as updateRoundUpAmount, but on the installment total. It only changes
     * the text of whichever round-up panel is visible and leaves roundUpEnabled as it is.
     */
    private void updateRoundUpDisplay(boolean plus, Double totalAmount) {
        roundUpAmount = (Math.ceil(totalAmount) - totalAmount) + (roundUpStep == -1 ? 0 : roundUpStep);

        if (roundUpAmount == 0d && plus) {
            roundUpAmount = 1;
            roundUpStep = 1;
        }

        if (activeUserView.getVisibility() == View.VISIBLE) {
            // The active view needs the charity's name, so nothing is updated without one.
            if (verifyResponse.getRoundUpCharity() == null) return;
            activeUserInfoText.setText(getString(R.string.bxsdk_roundup_agreement_text_active_user, AmountFormatter.formatAmount(this, roundUpAmount, true, true), verifyResponse.getRoundUpCharity().getName()));
        } else if (roundUpResultPanel.getVisibility() == View.VISIBLE) {
            roundUpAmountText.setText(AmountFormatter.formatAmount(this, roundUpAmount, true, true));
        } else if (roundUpCardView.getVisibility() == View.VISIBLE) {
            roundUpText.setText(getString(R.string.bxsdk_roundup_text, AmountFormatter.formatAmount(this, roundUpAmount, true, true)));
        }
    }


    @Override
    public void onDismissed(boolean result) {
        if (!result) {
            roundUpCheckBox.setChecked(false);
        }
    }
// endregion


    public class InstallmentDialogHolder {
        /**
         * Options list from the dialog layout; it gets its adapter and row-tap listener in
         * showInstallmentDialog.
         */
        ListView listView;

        public InstallmentDialogHolder(View view) {
            listView =  view.findViewById(R.id.lsv_installment_options_dialog);
        }
    }

}
