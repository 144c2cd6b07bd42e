/*
 * Renders the water checkout payment picker as a vertical stack of rows: online card, bkm,
 * door-step, getirAccount and create-wallet. Each row is a ButterKnife-bound root, and initViews
 * looks up the widgets inside it. bindSections takes the server section model and the user's
 * options and runs one bind method per section. Each bind method calls an update method that
 * resets that section's flags, picks an option and may call selectPaymentOption.
 * selectPaymentOption records selectedOption, flips the selection flags, notifies
 * WaterPaymentOptionListener, redraws the rows and ends with updateSelection, which syncs the
 * radio buttons to those flags. The listener and every click listener must be set before
 * bindSections runs, because binding already calls the listener and wires rows.
 */
package com.dorvano.getirwater.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.BkmBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionBO;
import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionParentBO;

import java.util.ArrayList;

/**
 * The only constructor takes an AttributeSet, so the view is built from layout XML. Construction
 * inflates, binds and looks up every child at once.
 */
public class GAWaterPaymentOptionsView extends LinearLayoutCompat {
    //region VARIABLES
    @BindView
    View mPaymentWaterOnlineOptionCreditCardRoot;
    @BindView
    View mPaymentWaterBkmOptionCreditCardRoot;
    @BindView
    View mPaymentWaterDoorOptionCreditCardRoot;
    @BindView
    View mPaymentWaterGetirAccountRoot;
    @BindView
    View mPaymentWaterCreateWalletRoot;
    @BindView
    View mPaymentWaterCreateGetirAccountDivider;

    /**
     * Widgets of the online row. setBKMPaymentOptionToOnlineArea also draws the bkm option into
     * this row, which is why onlineItemButton's visibility drives both onOnlineOptionClick and
     * onBkmOptionClick.
     */
    GARadioButton onlineRadioButton;
    ImageView onlineIconImageView;
    ImageView onlineRightArrowImageView;
    TextView onlineNameTextView;
    TextView onlineNoTextView;
    TextView onlineTitleTextView;
    Button onlineItemButton;
    /**
     * The listener fields are read only when a show method wires a row or a button. A setter
     * called after binding therefore takes effect only when that row is next redrawn.
     */
    private View.OnClickListener onlinePaymentClickListener;
    private View.OnClickListener allPaymentClickListener;

    /**
     * Widgets of the door-step row. showDoorStepOption draws it as a chosen option with a change
     * button, and showDoorStepAddCard draws it as a plain entry row.
     */
    GARadioButton doorRadioButton;
    ImageView doorIconImageView;
    ImageView doorRightArrowImageView;
    TextView doorNameTextView;
    TextView doorNoTextView;
    TextView doorTitleTextView;
    Button doorItemButton;
    private View.OnClickListener doorStepClickListener;

    @BindView
    View mPaymentWaterDoorStepOptionDivider;
    /**
     * bkmIconImageView is the only bkm-row child kept as a field, and showBkmAddCard loads its
     * icon into it.
     */
    ImageView bkmIconImageView;
    @BindView
    View mPaymentWaterBkmStepOptionDivider;

    /**
     * Widgets of the getirAccount row. The two Groups toggle the card-detail and add-card-detail
     * areas and are driven by setTopupIsRequired and the hide helpers.
     */
    GARadioButton getirAccountRadioButton;
    TextView getirAccountNameTextView;
    TextView getirAccountNoTextView;
    TextView getirAccountTitleTextView;
    TextView getirAccountBalanceTextView;
    TextView getirAccountDifferenceTextView;
    TextView getirAccountMessageTextView;
    ImageView getirAccountIconImageView;
    Button getirAccountItemButton;
    Button getirAccountActionButton;
    Group getirAccountCardDetailGroup;
    Group getirAccountAddCardDetailGroup;
    /**
     * Children of the create-wallet row, whose texts and icon showCreateWallet fills from
     * getirAccountInformation.
     */
    Button createWalletButton;
    TextView createWalletTextView;
    TextView promoteTextView;
    ImageView createWalletIconImageView;
    @BindView
    View mPaymentWaterGetirAccountDivider;

    /**
     * The last chosen option. showDoorStepOption, showOnlineOption and
     * setBKMPaymentOptionToOnlineArea read its icon, name and card number, so it must hold the
     * matching option before they run. It starts null, and setTopupAmountText and
     * setTopupIsRequired dereference it.
     */
    private PaymentOptionBO selectedOption = null;

    private View.OnClickListener getirAccountClickListener;
    private View.OnClickListener getirAccountAddClickListener;
    private View.OnClickListener getirAccountLinkMasterpassClickListener;
    private View.OnClickListener createGetirAccountClickListener;
    private WaterPaymentOptionListener optionListener;

    /**
     * Copied from the parent section model on every bindSections and returned by isShowAll.
     */
    public boolean showAll = true;

    /**
     * The current option for each section, set by the update methods and by selectPaymentOption.
     * The click handlers compare these by reference, not by equals.
     */
    private PaymentOptionBO onlineOption = null;
    private PaymentOptionBO bkmOption = null;
    private PaymentOptionBO doorStepOption = null;
    private PaymentOptionBO getirAccountOption = null;

    /**
     * Section models stored by the bind methods. The show methods take their titles from these,
     * and several of them dereference the section without a null check.
     */
    private WaterPaymentSectionBO doorStepSection = null;
    private WaterPaymentSectionBO onlineSection = null;
    private WaterPaymentSectionBO bkmSection = null;
    private WaterPaymentSectionBO getirAccountSection = null;

    /**
     * Emptiness flags recomputed by the update methods on every bind. After all sections are
     * bound, bindSections branches on their combination to choose fallback rows.
     */
    public boolean onlineEmpty = true;
    public boolean bkmNotLinked = true;
    public boolean doorStepEmpty = true;
    public boolean noGetirAccount = true;

    /**
     * After selectPaymentOption, exactly one of the first four flags is true and the others are
     * false. The exception is a getirAccount type passed with isSelected false, which leaves all
     * four untouched. updateSelection mirrors them onto the radio buttons.
     */
    public boolean onlineMasterpassSelected = false;
    public boolean doorStepSelected = false;
    public boolean bkmSelected = false;
    public boolean getirAccountSelected = false;
    public boolean onlineOptionSelected = false;
    public boolean doorStepHasOptions = false;
    /**
     * Derived from getirAccountOption.type in updateGetirAccountOption: 16 sets topupSelected, 55
     * sets addCardSelected, 56 sets masterpassLinkSelected and 54 sets createWalletNeeded. All of
     * them fall back to their reset values when the section or option is missing.
     */
    public boolean createWalletNeeded = true;
    public boolean topupSelected = false;
    public boolean addCardSelected = false;
    public boolean masterpassLinkSelected = false;
    /**
     * Set by updateBkmOption when the bkm option is enabled but not linked. bindBkmSection then
     * shows the separate bkm add row instead of hiding it.
     */
    public boolean bkmAddCard = false;
    //endregion

    //region CONSTRUCTORS
    public GAWaterPaymentOptionsView(Context context, AttributeSet attrs) {
        // super must run first, because inflateLayout uses getContext() and adds the inflated
        // children to this view.
        super(context, attrs);
        inflateLayout(attrs, context);
    }

    //endregion

    //region PRIVATE METHODS
    private void onOnlineOptionClick(View v) {
        // The change button is visible only when the row shows a chosen card. In that case the
        // option is reselected locally and reported as changed. Otherwise the row acts as an entry
        // point, and only onOnlineOptionSelected is fired without changing local state.
        if (onlineItemButton.getVisibility() == View.VISIBLE) {
            selectPaymentOption(onlineOption, true);
            optionListener.onOnlineOptionChanged(onlineOption, selectedOption != onlineOption);
        } else {
            optionListener.onOnlineOptionSelected(onlineOption, selectedOption != onlineOption);
        }
    }

    private void onBkmOptionClick(View v) {
        // This handler is registered on the online row, so it checks onlineItemButton, the change
        // button of the shared row. The branches mirror onOnlineOptionClick, using bkmOption.
        if (onlineItemButton.getVisibility() == View.VISIBLE) {
            selectPaymentOption(bkmOption, true);
            optionListener.onOnlineOptionChanged(bkmOption, selectedOption != bkmOption);
        } else {
            optionListener.onOnlineOptionSelected(bkmOption, selectedOption != bkmOption);
        }
    }

    private void onDoorStepOptionClick(View v) {
        // Same pattern as onOnlineOptionClick for the door-step row. doorItemButton is visible
        // only in the chosen-option form drawn by showDoorStepOption.
        if (doorItemButton.getVisibility() == View.VISIBLE) {
            selectPaymentOption(doorStepOption, true);
            optionListener.onDoorStepOptionChanged(doorStepOption, selectedOption != doorStepOption);
        } else {
            optionListener.onDoorStepOptionSelected(doorStepOption, selectedOption != doorStepOption);
        }
    }

    private void onGetirAccountClick(View v) {
        // Row tap on the action-button card from showGetirAccountCard. selectPaymentOption already
        // fires onGetirAccountOptionSelected, and the listener then receives it a second time with
        // a flag that compares the option to onlineOption.
        selectPaymentOption(getirAccountOption, true);
        optionListener.onGetirAccountOptionSelected(getirAccountOption, getirAccountOption != onlineOption);
    }

    private void onGetirAccountRowClick(View v) {
        // Row tap on the top-up card from showGetirAccountTopupCard. It follows the same sequence
        // as onGetirAccountClick, but the flag is computed from selectedOption, which
        // selectPaymentOption has just set.
        selectPaymentOption(getirAccountOption, true);
        optionListener.onGetirAccountOptionSelected(getirAccountOption, selectedOption != onlineOption);
    }

    //endregion

    //region HELPER METHODS
    public void selectPaymentOption(PaymentOptionBO paymentOption, boolean isSelected) {
        // selectedOption is written first because the show methods in each branch draw from it.
        // paymentOption must be non-null, since the switch reads its type. optionListener must be
        // set, because every branch except an unselected getirAccount type calls it. Any type
        // other than 0, 1, 16, 55 or 56, such as a door-step type, takes the default branch.
        selectedOption = paymentOption;
        switch (paymentOption.type) {
            default:
                // door step options
                doorStepSelected = true;
                bkmSelected = false;
                onlineMasterpassSelected = false;
                getirAccountSelected = false;
                doorStepOption = paymentOption;
                optionListener.onDoorStepOptionChanged(paymentOption, isSelected);
                showDoorStepOption(doorStepSection);
                showOnlineSection(onlineSection);
                refreshGetirAccountArea();
                hideCardDetails();
                if (onlineEmpty) {
                    hideBkmOption();
                }
                break;
            case 1:
                // BKM
                doorStepSelected = false;
                bkmSelected = true;
                onlineMasterpassSelected = false;
                getirAccountSelected = false;
                bkmOption = paymentOption;
                optionListener.onBkmOptionSelected(paymentOption, isSelected);
                setBKMPaymentOptionToOnlineArea(bkmSection);
                hideCardDetails();
                if (!doorStepEmpty) {
                    showDoorStepAddCard();
                }
                hideBkmOption();
                break;
            case 0:
                // online card
                doorStepSelected = false;
                bkmSelected = false;
                onlineMasterpassSelected = true;
                getirAccountSelected = false;
                onlineOption = paymentOption;
                optionListener.onOnlineOptionChanged(paymentOption, isSelected);
                showOnlineOption(onlineSection);
                hideCardDetails();
                if (!doorStepEmpty) {
                    showDoorStepAddCard();
                }

                break;
            case 16:
                // getir account top-up
                getirAccountOption = paymentOption;
                if (isSelected) {
                    doorStepSelected = false;
                    bkmSelected = false;
                    onlineMasterpassSelected = false;
                    getirAccountSelected = true;
                    optionListener.onGetirAccountOptionSelected(paymentOption, isSelected);
                    if (!doorStepEmpty) {
                        showDoorStepAddCard();
                    }
                }
                showGetirAccountTopupCard(getirAccountSection);
                hideAddCardDetail();
                showOnlineSection(onlineSection);
                break;
            // Types 55 and 56 share one branch. They follow the same pattern as 16, but draw the
            // action-button card and hide the card-detail group instead.
            case 55:
            case 56:
                // getir account add card / link masterpass
                getirAccountOption = paymentOption;
                if (isSelected) {
                    doorStepSelected = false;
                    bkmSelected = false;
                    onlineMasterpassSelected = false;
                    getirAccountSelected = true;
                    optionListener.onGetirAccountOptionSelected(paymentOption, isSelected);
                    if (!doorStepEmpty) {
                        showDoorStepAddCard();
                    }
                }
                showGetirAccountCard(getirAccountSection);
                hideCardDetail();
                showOnlineSection(onlineSection);
                break;
        }
        updateSelection();
    }

    public void bindSections(WaterPaymentSectionParentBO paymentSectionParent, ArrayList<PaymentOptionBO> paymentOptions, BkmBO bkmPaymentOption, String selectedOptionName, int selectedOptionType, String clubMasterpassName, PaymentOptionBO getirAccountOption) {
        // Full rebind. Nothing changes when the parent or its section list is null. Door-step,
        // getirAccount and create-wallet rows are hidden first, and each section bind may show
        // them again.
        if (paymentSectionParent == null || paymentSectionParent.getSections() == null) {
            return;
        }
        showAll = paymentSectionParent.getShowAll();
        hideDoorStep();
        hideGetirAccount();
        hideCreateWallet();
        // The getirAccount section is stored before the door-step bind. A door-step selection made
        // there reaches refreshGetirAccountArea, which hides both getirAccount rows when the
        // section is null.
        setGetirAccountSection(paymentSectionParent.getGetirAccount());
        // Order matters. Online binds first, then door-step and bkm, whose selections clear the
        // online flag. getirAccount binds last, so a selected getirAccount option clears every
        // earlier flag.
        bindOnlineSection(paymentSectionParent.getOnline(), paymentOptions, selectedOptionName, selectedOptionType, clubMasterpassName);
        bindDoorStepSection(paymentSectionParent.getDoorStep(), selectedOptionType);
        bindBkmSection(paymentSectionParent.getBkm(), bkmPaymentOption, selectedOptionType);
        bindGetirAccountSection(paymentSectionParent.getGetirAccount(), getirAccountOption, selectedOptionType);

        // Fallbacks after all binds. With saved cards but no door-step, bkm or getirAccount
        // choice, the online section is bound again. With no cards, door-step options present, bkm
        // unlinked and no door-step choice, only the online add row remains. With no cards and bkm
        // linked, bkm is rebound with type 2. With no cards and no door-step options, the add row
        // shows without bkm or getirAccount.
        if (onlineEmpty == false && !doorStepSelected && !bkmSelected && !getirAccountSelected) {
            // online options exist but nothing is selected
            bindOnlineSection(onlineSection, paymentOptions, selectedOptionName, 1, clubMasterpassName);
        } else if (onlineEmpty && !doorStepEmpty && bkmNotLinked && !doorStepSelected) {
            // nothing is linked or selected
            showOnlineAddCard();
            hideDoorStep();
            hideBkmOption();
            hideGetirAccount();
            hideCreateWallet();
        } else if (onlineEmpty && (!doorStepSelected) && !bkmNotLinked) {
            // bkm show
            bindBkmSection(bkmSection, bkmPaymentOption, 2);
        } else if (onlineEmpty && doorStepEmpty) {
            // nothing is linked and there is no door step option
            showOnlineAddCard();
            hideBkmOption();
            hideGetirAccount();
            hideCreateWallet();
        }
        // Whatever the branches above showed, a missing getirAccount option or section leaves both
        // getirAccount and create-wallet rows hidden.
        if (noGetirAccount) {
            hideGetirAccount();
            hideCreateWallet();
        }
        updateSelection();
    }

    public void showDoorStepGroupCardDetail() {
        // Shows the add-card detail group. setTopupIsRequired calls this for types 55 and 56.
        getirAccountAddCardDetailGroup.setVisibility(View.VISIBLE);
    }

    public void showCardDetailGroup() {
        // Shows the card-detail group. setTopupIsRequired calls this for type 16 when a top-up is
        // required.
        getirAccountCardDetailGroup.setVisibility(View.VISIBLE);
    }

    void bindBkmSection(WaterPaymentSectionBO bkmSection, BkmBO bkmPaymentOption, int selectedOptionType) {
        // updateBkmOption recomputes the bkm flags first, and the branch below depends on them.
        // setBKMPaymentOptionToOnlineArea dereferences the section, but bkmSelected can only be
        // true when updateBkmOption saw a non-null section.
        this.bkmSection = bkmSection;
        updateBkmOption(bkmPaymentOption, selectedOptionType);
        if (bkmAddCard) {
            showBkmAddCard();
        } else {
            hideBkmOption();
            if (bkmSelected) {
                setBKMPaymentOptionToOnlineArea(bkmSection);
            }
        }
    }

    void bindDoorStepSection(WaterPaymentSectionBO doorStepSection, int selectedOptionType) {
        // The row shows only when the section has options. It shows as the chosen option when one
        // matched selectedOptionType, and as an entry row otherwise.
        this.doorStepSection = doorStepSection;
        updateDoorStepOptions(doorStepSection, selectedOptionType);
        if (doorStepHasOptions && !doorStepEmpty) {
            if (doorStepSelected) {
                showDoorStepOption(doorStepSection);
            } else {
                showDoorStepAddCard();
            }
        } else {
            hideDoorStep();
        }
    }

    void bindGetirAccountSection(WaterPaymentSectionBO getirAccountSection, PaymentOptionBO getirAccountOption, int selectedOptionType) {
        // updateGetirAccountOption resolves the flags first. If either the section or the option
        // is missing, nothing more is drawn here.
        this.getirAccountSection = getirAccountSection;
        updateGetirAccountOption(getirAccountOption, selectedOptionType);
        if (noGetirAccount) {
            return;
        }
        // Type 54 gives the create-wallet row, whose visibility and click wiring
        // updateGetirAccountOption already set. Type 16 gives the top-up card and types 55 or 56
        // the action card. Any other type draws nothing. An unselected option still goes through
        // selectPaymentOption with isSelected false, so the row is drawn without touching flags or
        // calling the listener.
        if (!createWalletNeeded) {
            if (topupSelected) {
                showGetirAccountTopupCard(getirAccountSection);
                if (getirAccountSelected) {
                    selectPaymentOption(getirAccountOption, true);
                } else {
                    selectPaymentOption(getirAccountOption, false);
                    hideCardDetails();
                }
            } else if (addCardSelected || masterpassLinkSelected) {
                showGetirAccountCard(getirAccountSection);
                if (getirAccountSelected) {
                    selectPaymentOption(getirAccountOption, true);
                } else {
                    selectPaymentOption(getirAccountOption, false);
                }
            }
        } else {
            showCreateWallet(getirAccountOption);
        }
    }

    void bindOnlineSection(WaterPaymentSectionBO onlineSection, ArrayList<PaymentOptionBO> allPaymentOptions, String savedCardNo, int selectedOptionType, String clubMasterpassName) {
        this.onlineSection = onlineSection;
        // onlineOptionSelected is true whenever the list is non-empty. With options present, the
        // full card is drawn only if online masterpass ended up selected; otherwise the row shows
        // in its title-only form.
        updateOnlineOptions(allPaymentOptions, savedCardNo, selectedOptionType, clubMasterpassName);
        if (onlineEmpty) {
            showOnlineAddCard();
        } else if (onlineOptionSelected) {
            if (onlineMasterpassSelected) {
                showOnlineOption(onlineSection);
            } else {
                showOnlineSection(onlineSection);
            }
        }
    }

    public ArrayList<PaymentOptionBO> getDoorStepOptions() {
        // Builds the list for a door-step picker. It returns null when there is no section, and
        // getOptions must not be null. A non-empty title adds a header entry of type -3 marked
        // isSection, then each option follows with its separator flag set. For example, a title
        // with two options gives three entries, header first.
        if (doorStepSection == null) {
            return null;
        }

        ArrayList<PaymentOptionBO> doorStepOptions = new ArrayList<>();

        if (!android.text.TextUtils.isEmpty(doorStepSection.getTitle())) {
            final PaymentOptionBO sectionTitle = new PaymentOptionBO(doorStepSection.getTitle(), -3);
            sectionTitle.isSection = true;
            doorStepOptions.add(sectionTitle);
        }

        for (PaymentOptionBO option : doorStepSection.getOptions()) {
            final PaymentOptionBO optionWithSeperator = option.setSeperatorVisible(true);
            doorStepOptions.add(optionWithSeperator);
        }

        return doorStepOptions;
    }

    public PaymentOptionBO getGetirAccountPaymentOption() {
        // Returns the stored object itself. Changes made by setGetirAccountSelectedPaymentOption
        // or getGetirAccountForTopup are seen by callers holding it.
        return getirAccountOption;
    }

    public void hideCardDetails() {
        // Hides both getirAccount detail groups. selectPaymentOption calls this for door-step, bkm
        // and online selections.
        hideCardDetail();
        hideAddCardDetail();
    }

    public void hideAddCardDetail() {
        getirAccountAddCardDetailGroup.setVisibility(View.GONE);
    }

    public void hideCardDetail() {
        getirAccountCardDetailGroup.setVisibility(View.GONE);
    }

    public void updateSelection() {
        // The online radio covers both online masterpass and bkm, because bkm is drawn inside the
        // online row. The separate bkm row's radio is never set here.
        onlineRadioButton.setSelected(onlineMasterpassSelected || bkmSelected);
        doorRadioButton.setSelected(doorStepSelected);
        getirAccountRadioButton.setSelected(getirAccountSelected);
    }

    public PaymentOptionBO getGetirAccountForTopup() {
        // Changes the stored option's type to 16 in place. Afterwards isAddCardSelected and
        // isMasterpassLinkSelected return false, and refreshGetirAccountArea draws the top-up
        // card. Returns null when there is no option.
        if (getirAccountOption == null) {
            return null;
        }
        getirAccountOption.type = 16;
        return getirAccountOption;
    }

    private void hideDoorStep() {
        // Each hide helper sets a row and its divider to GONE together, so no divider is left
        // showing without its row.
        mPaymentWaterDoorStepOptionDivider.setVisibility(View.GONE);
        mPaymentWaterDoorOptionCreditCardRoot.setVisibility(View.GONE);
    }

    private void hideBkmOption() {
        mPaymentWaterBkmOptionCreditCardRoot.setVisibility(View.GONE);
        mPaymentWaterBkmStepOptionDivider.setVisibility(View.GONE);
    }

    private void hideCreateWallet() {
        mPaymentWaterCreateWalletRoot.setVisibility(View.GONE);
        mPaymentWaterCreateGetirAccountDivider.setVisibility(View.GONE);
    }

    private void hideGetirAccount() {
        mPaymentWaterGetirAccountDivider.setVisibility(View.GONE);
        mPaymentWaterGetirAccountRoot.setVisibility(View.GONE);
    }

    private void refreshGetirAccountArea() {
        // Called from the door-step branch of selectPaymentOption to redraw the getirAccount area
        // without selecting it. Types 55 and 56 give the action card, 54 gives create-wallet, and
        // any other type gives the top-up card. With no option or no section, both rows are
        // hidden.
        if (getirAccountOption != null && getirAccountSection != null) {
            if (!isAddCardSelected() && !isMasterpassLinkSelected()) {
                if (getirAccountOption.type == 54) {
                    showCreateWallet(getirAccountOption);
                } else {
                    showGetirAccountTopupCard(getirAccountSection);
                }
            } else {
                showGetirAccountCard(getirAccountSection);
            }
        } else {
            hideGetirAccount();
            hideCreateWallet();
        }
    }

    private void updateBkmOption(BkmBO bkmPaymentOption, int selectedOptionType) {
        // Starts from unselected and unlinked. Only an enabled bkm option changes anything. A
        // linked one becomes an option carrying maskedPan and may be selected. An unlinked one
        // becomes an add option of type 2 with bkmAddCard set.
        bkmSelected = false;
        bkmNotLinked = true;
        if (bkmSection == null) {
            return;
        }

        if (bkmPaymentOption != null) {
            if (bkmPaymentOption.isBKMEnabled) {
                if (bkmPaymentOption.isBKMLinked) {
                    bkmNotLinked = false;
                    bkmAddCard = false;

                    final PaymentOptionBO bkm = new PaymentOptionBO(getContext().getResources().getString(R.string.paymentoptions_itemBkmExpressText), bkmPaymentOption.maskedPan, 1);
                    bkmOption = bkm;
                    // Example: selectedOptionType 1 with neither online masterpass nor door-step
                    // selected is promoted to 2, so the linked bkm option becomes selected. If
                    // either of those was already selected, type 1 stays and bkm is left
                    // unselected.
                    if (selectedOptionType == 1 && !onlineMasterpassSelected && !doorStepSelected) {
                        selectedOptionType = 2;
                    }
                    if (selectedOptionType == 2) {
                        // bkmSelected and selectedOption are set before selectPaymentOption, which
                        // sets them again and redraws the online row with the bkm option.
                        selectedOption = bkm;
                        bkmSelected = true;
                        selectPaymentOption(bkm, true);
                    }
                } else {
                    bkmAddCard = true;
                    bkmOption = new PaymentOptionBO(getContext().getResources().getString(R.string.paymentoptions_itemAddCardWithBkmText), 2);
                }
            }
        }
    }

    private void updateDoorStepOptions(WaterPaymentSectionBO doorStepSection, int selectedOptionType) {
        // Uses the first active option whose type equals selectedOptionType. If the matching
        // option is inactive, the loop continues, and with no active match the door-step row stays
        // unselected. Either way, a non-empty section marks door-step as present.
        doorStepSelected = false;
        if (doorStepSection == null || doorStepSection.getOptions().isEmpty()) {
            doorStepHasOptions = false;
            doorStepEmpty = true;
            return;
        }
        doorStepEmpty = false;
        doorStepHasOptions = true;
        for (PaymentOptionBO option : doorStepSection.getOptions()) {
            if (selectedOptionType == option.type && option.isActive) {
                // A fresh PaymentOptionBO is built from the match's title, type and image URL, and
                // becomes both selectedOption and doorStepOption before selectPaymentOption
                // redraws the row.
                PaymentOptionBO selectedDoorStepOption = new PaymentOptionBO(option.title, option.type);
                selectedDoorStepOption.imageURL = option.getImageURL();
                selectedOption = selectedDoorStepOption;
                doorStepOption = selectedDoorStepOption;
                doorStepSelected = true;
                selectPaymentOption(selectedDoorStepOption, true);
                break;
            }
        }
    }

    private void updateGetirAccountOption(PaymentOptionBO getirAccountOption, int selectedOptionType) {
        // The option is stored even when null, and every flag is reset. Flags are derived and rows
        // made visible only when both section and option exist. getirAccountSelected depends only
        // on selectedOptionType being 16, even for options of type 55 or 56.
        this.getirAccountOption = getirAccountOption;
        topupSelected = false;
        getirAccountSelected = false;
        createWalletNeeded = true;
        masterpassLinkSelected = false;
        addCardSelected = false;
        noGetirAccount = true;
        if (getirAccountSection != null && getirAccountOption != null) {
            noGetirAccount = false;
            topupSelected = getirAccountOption.type == 16;
            // isMasterpassLinkSelected and isAddCardSelected read the field, which is why it is
            // assigned at the top of this method.
            masterpassLinkSelected = isMasterpassLinkSelected();
            addCardSelected = isAddCardSelected();
            getirAccountSelected = selectedOptionType == 16;
            createWalletNeeded = getirAccountOption.type == 54;
            if (topupSelected || masterpassLinkSelected || addCardSelected) {
                mPaymentWaterGetirAccountRoot.setVisibility(View.VISIBLE);
                mPaymentWaterGetirAccountDivider.setVisibility(View.VISIBLE);
            } else if (createWalletNeeded) {
                mPaymentWaterCreateWalletRoot.setVisibility(View.VISIBLE);
                mPaymentWaterCreateGetirAccountDivider.setVisibility(View.VISIBLE);
                // The create-wallet listener is captured now, so
                // setCreateGetirAccountOnClickListener must be called before bindSections for
                // these clicks to reach it.
                createWalletButton.setOnClickListener(createGetirAccountClickListener);
                mPaymentWaterCreateWalletRoot.setOnClickListener(createGetirAccountClickListener);
            }
        }
    }

    private void updateOnlineOptions(ArrayList<PaymentOptionBO> allPaymentOptions, String savedCardNo, int selectedOptionType, String clubMasterpassName) {
        // A null list is treated as empty, and every option's name must be non-null for the equals
        // call. Example: with options named A and B, savedCardNo B picks B, and savedCardNo C
        // falls back to A. An empty list gives a placeholder of type -2, named after
        // clubMasterpassName or the add-card text. Selection happens only for a masterpass option
        // of type 0.
        onlineOptionSelected = false;
        onlineEmpty = true;
        onlineOption = null;
        if (onlineSection == null) {
            return;
        }
        if (allPaymentOptions == null) {
            allPaymentOptions = new ArrayList<>();
        }
        if (allPaymentOptions.size() != 0) {
            onlineEmpty = false;
            for (PaymentOptionBO paymentOption : allPaymentOptions) {
                if (paymentOption.name.equals(savedCardNo)) {
                    onlineOption = paymentOption;
                    break;
                }
            }
            if (onlineOption == null) {
                onlineOption = allPaymentOptions.get(0);
            }
            onlineOptionSelected = true;
        } else {
            String paymentsAddCard = getContext().getResources().getString(R.string.water_mp_payment_options_item_add_card_text);
            if (TextUtils.isEmpty(clubMasterpassName)) {
                clubMasterpassName = paymentsAddCard;
            }
            onlineOption = new PaymentOptionBO(clubMasterpassName, -2);
        }
        if (onlineOption.isMasterPass && onlineOption.type == 0) {
            selectedOption = onlineOption;
            onlineMasterpassSelected = true;
            selectPaymentOption(onlineOption, true);
        }
    }

    //endregion

    //region SHOW METHODS
    private void showOnlineAddCard() {
        // Show
        mPaymentWaterOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);
        // Entry form of the online row: a primary-coloured add-card title with a right arrow, and
        // the radio, icon, name, number and change button hidden.
        onlineTitleTextView.setVisibility(View.VISIBLE);
        onlineTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        onlineTitleTextView.setText(getContext().getString(R.string.water_mp_payment_options_item_add_card_text));

        // Hide
        onlineIconImageView.setVisibility(View.GONE);
        onlineRadioButton.setVisibility(View.GONE);
        onlineNameTextView.setVisibility(View.GONE);
        onlineItemButton.setVisibility(View.GONE);
        onlineNoTextView.setVisibility(View.GONE);

        // Click
        onlineRightArrowImageView.setVisibility(View.VISIBLE);
        // With no door-step options, the tap goes to the online listener. Otherwise it goes to the
        // all-payment listener, since both kinds of method are available.
        if (doorStepEmpty) {
            mPaymentWaterOnlineOptionCreditCardRoot.setOnClickListener(this.onlinePaymentClickListener);
        } else {
            mPaymentWaterOnlineOptionCreditCardRoot.setOnClickListener(this.allPaymentClickListener);
        }
    }

    private void showBkmAddCard() {
        // Shows the separate bkm row with an add icon. A tap opens the same online payment
        // listener as the online row.
        mPaymentWaterBkmOptionCreditCardRoot.setVisibility(View.VISIBLE);
        mPaymentWaterBkmStepOptionDivider.setVisibility(View.VISIBLE);
        bkmIconImageView.setVisibility(View.VISIBLE);
        Glide.with(GetirApplication.getInstance().getApplicationContext()).load(R.drawable.ic_paymentoption_add).Y(CommonHelperImpl.getPaymentOptionIcon(2, "", "")).into(bkmIconImageView);
        mPaymentWaterBkmOptionCreditCardRoot.setOnClickListener(this.onlinePaymentClickListener);
    }

    private void showCreateWallet(PaymentOptionBO getirAccountOption) {
        // getirAccountInformation must be non-null here. Row visibility and click wiring are set
        // in updateGetirAccountOption, not here.
        createWalletTextView.setText(getirAccountOption.getirAccountInformation.getCreateWalletText());
        promoteTextView.setText(getirAccountOption.getirAccountInformation.getPromoteText());
        createWalletButton.setText(getirAccountOption.getirAccountInformation.getCreateWalletButtonText());
        Glide.with(getContext()).load(getirAccountOption.getirAccountInformation.getIconUrl()).Y(R.drawable.ic_default_credit_card).into(createWalletIconImageView);
    }

    private void showDoorStepOption(WaterPaymentSectionBO doorStepSection) {
        // Draws from selectedOption, not from the section's options, so it must run only while
        // selectedOption holds the door-step option, as in selectPaymentOption's default branch.
        // The number line is hidden when cardNo is empty. The change button opens
        // doorStepClickListener, and a row tap goes to onDoorStepOptionClick.
        mPaymentWaterDoorOptionCreditCardRoot.setVisibility(View.VISIBLE);
        mPaymentWaterDoorStepOptionDivider.setVisibility(View.VISIBLE);
        doorTitleTextView.setVisibility(View.VISIBLE);
        doorTitleTextView.setText(doorStepSection.getTitle());

        doorIconImageView.setVisibility(View.VISIBLE);
        Glide.with(GetirApplication.getInstance().getApplicationContext()).load(selectedOption.getImageURL()).Y(CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.brandName)).into(doorIconImageView);

        doorRadioButton.setVisibility(View.VISIBLE);

        doorNameTextView.setVisibility(View.VISIBLE);
        doorNameTextView.setText(selectedOption.getName());
        doorNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));

        doorItemButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
        doorItemButton.setVisibility(View.VISIBLE);

        doorNoTextView.setVisibility(android.text.TextUtils.isEmpty(selectedOption.cardNo) ? View.GONE : View.VISIBLE);
        doorNoTextView.setText(android.text.TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);

        doorRightArrowImageView.setVisibility(View.GONE);

        doorItemButton.setOnClickListener(this.doorStepClickListener);
        mPaymentWaterDoorOptionCreditCardRoot.setOnClickListener(this::onDoorStepOptionClick);
    }

    private void showDoorStepAddCard() {
        // An empty section title keeps whatever title text the row already had. The radio stays
        // visible but unselected, the number line is left unchanged, and the whole row opens
        // doorStepClickListener.
        mPaymentWaterDoorOptionCreditCardRoot.setVisibility(View.VISIBLE);
        mPaymentWaterDoorStepOptionDivider.setVisibility(View.VISIBLE);
        doorTitleTextView.setVisibility(View.VISIBLE);
        if (doorStepSection != null && !android.text.TextUtils.isEmpty(doorStepSection.getTitle())) {
            doorTitleTextView.setText(doorStepSection.getTitle());
        }

        doorIconImageView.setVisibility(View.GONE);
        doorRadioButton.setVisibility(View.VISIBLE);
        doorNameTextView.setVisibility(View.GONE);
        doorItemButton.setVisibility(View.GONE);
        doorRightArrowImageView.setVisibility(View.GONE);

        mPaymentWaterDoorOptionCreditCardRoot.setOnClickListener(this.doorStepClickListener);
    }

    private void showGetirAccountCard(WaterPaymentSectionBO getirAccountSection) {
        // Returns silently with no option. getirAccountSection must be non-null here, because its
        // title is read without a check.
        if (getirAccountOption == null) {
            return;
        }
        mPaymentWaterGetirAccountRoot.setVisibility(View.VISIBLE);
        mPaymentWaterGetirAccountDivider.setVisibility(View.VISIBLE);

        if (!android.text.TextUtils.isEmpty(getirAccountSection.getTitle())) {
            getirAccountTitleTextView.setText(getirAccountSection.getTitle());
            getirAccountTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
        }
        // A null balance hides the line. Otherwise spaces are stripped, so 1 250,00 shows as
        // 1250,00.
        if (getirAccountOption.getirAccountInformation.getBalance() == null) {
            getirAccountBalanceTextView.setVisibility(View.GONE);
        } else {
            getirAccountBalanceTextView.setVisibility(View.VISIBLE);
            String title = getirAccountOption.getirAccountInformation.getBalance().replaceAll(" ", "");
            getirAccountBalanceTextView.setText(title);
        }

        getirAccountRadioButton.setVisibility(View.VISIBLE);
        // The button text, message and listener are chosen by type, 55 or 56. Any other type
        // leaves the button as it was last set.
        if (getirAccountOption.type == 55) {
            getirAccountActionButton.setText(getResources().getString(R.string.paymentoptions_getirAccountAddCardText));
            getirAccountMessageTextView.setText(getirAccountOption.getirAccountInformation.getAddCardMessage());
            getirAccountActionButton.setOnClickListener(getirAccountAddClickListener);
        } else if (getirAccountOption.type == 56) {
            getirAccountActionButton.setText(getResources().getString(R.string.paymentoptions_getirAccountItemButtonLinkMasterpassText));
            getirAccountMessageTextView.setText(getirAccountOption.getirAccountInformation.getLinkMasterpassMessage());
            getirAccountActionButton.setOnClickListener(getirAccountLinkMasterpassClickListener);
        }

        getirAccountActionButton.setVisibility(View.VISIBLE);

        mPaymentWaterGetirAccountRoot.setOnClickListener(this::onGetirAccountClick);
    }

    private void showGetirAccountTopupCard(WaterPaymentSectionBO getirAccountSection) {
        // Unlike showGetirAccountCard, a null section is tolerated here and only the title update
        // is skipped.
        if (getirAccountOption == null) {
            return;
        }
        mPaymentWaterGetirAccountRoot.setVisibility(View.VISIBLE);
        mPaymentWaterGetirAccountDivider.setVisibility(View.VISIBLE);

        if (getirAccountSection != null && !android.text.TextUtils.isEmpty(getirAccountSection.getTitle())) {
            getirAccountTitleTextView.setText(getirAccountSection.getTitle());
            getirAccountTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
        }
        if (getirAccountOption.getirAccountInformation.getBalance() == null) {
            getirAccountBalanceTextView.setVisibility(View.GONE);
        } else {
            getirAccountBalanceTextView.setVisibility(View.VISIBLE);
            String balance = getirAccountOption.getirAccountInformation.getBalance().replaceAll(" ", "");
            getirAccountBalanceTextView.setText(balance);
        }

        getirAccountRadioButton.setVisibility(View.VISIBLE);
        getirAccountItemButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
        getirAccountItemButton.setVisibility(View.VISIBLE);
        getirAccountNameTextView.setText(getirAccountOption.getName());

        PaymentOptionBO selectedTopupCard = getirAccountOption.selectedTopupCard;
        // With a chosen top-up card, the name and number come from that card, and an empty number
        // hides the number line. The icon loads getirAccountOption's image URL along with the icon
        // CommonHelperImpl picks for the card's type, number and brand. With no card, the option's
        // own name stays and the icon is left unchanged.
        if (selectedTopupCard != null) {
            getirAccountNameTextView.setText(selectedTopupCard.getName());
            getirAccountNoTextView.setVisibility(!android.text.TextUtils.isEmpty(selectedTopupCard.cardNo) ? View.VISIBLE : View.GONE);
            getirAccountNoTextView.setText(selectedTopupCard.cardNo);
            Glide.with(GetirApplication.getInstance().getApplicationContext()).load(getirAccountOption.getImageURL()).Y(CommonHelperImpl.getPaymentOptionIcon(selectedTopupCard.type, selectedTopupCard.cardNo, selectedTopupCard.brandName)).into(getirAccountIconImageView);
            getirAccountIconImageView.setVisibility(View.VISIBLE);
        }

        getirAccountItemButton.setOnClickListener(getirAccountClickListener);
        mPaymentWaterGetirAccountRoot.setOnClickListener(this::onGetirAccountRowClick);
    }

    private void showOnlineSection(WaterPaymentSectionBO onlineSection) {
        // Title-only online row with a visible radio, used while another section is chosen.
        // onlineSection must be non-null. A tap opens the online listener rather than selecting
        // anything.
        if (!android.text.TextUtils.isEmpty(onlineSection.getTitle())) {
            onlineTitleTextView.setText(onlineSection.getTitle());
            onlineTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
        }
        mPaymentWaterOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);
        onlineIconImageView.setVisibility(View.GONE);
        onlineRadioButton.setVisibility(View.VISIBLE);
        onlineNameTextView.setVisibility(View.GONE);
        onlineItemButton.setVisibility(View.GONE);
        onlineNoTextView.setVisibility(View.GONE);
        onlineRightArrowImageView.setVisibility(View.GONE);
        mPaymentWaterOnlineOptionCreditCardRoot.setOnClickListener(this.onlinePaymentClickListener);
    }

    private void showOnlineOption(WaterPaymentSectionBO onlineSection) {
        // Same chosen-option layout as showDoorStepOption, but in the online row. A row tap goes
        // to onOnlineOptionClick, and the change button opens the online listener.
        mPaymentWaterOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);
        if (!android.text.TextUtils.isEmpty(onlineSection.getTitle())) {
            onlineTitleTextView.setText(onlineSection.getTitle());
            onlineTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));
        }

        onlineIconImageView.setVisibility(View.VISIBLE);
        Glide.with(GetirApplication.getInstance().getApplicationContext()).load(selectedOption.getImageURL()).Y(CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.brandName)).into(onlineIconImageView);

        onlineRadioButton.setVisibility(View.VISIBLE);

        onlineNameTextView.setVisibility(View.VISIBLE);
        onlineNameTextView.setText(selectedOption.getName());
        onlineNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));

        onlineItemButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
        onlineItemButton.setVisibility(View.VISIBLE);

        onlineNoTextView.setVisibility(android.text.TextUtils.isEmpty(selectedOption.cardNo) ? View.GONE : View.VISIBLE);
        onlineNoTextView.setText(android.text.TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);

        onlineRightArrowImageView.setVisibility(View.GONE);

        onlineItemButton.setOnClickListener(this.onlinePaymentClickListener);
        mPaymentWaterOnlineOptionCreditCardRoot.setOnClickListener(this::onOnlineOptionClick);
    }

    private void setBKMPaymentOptionToOnlineArea(WaterPaymentSectionBO bkmSection) {
        // Reuses the online row's widgets for bkm and hides the bkm divider. The title is replaced
        // only when the bkm section has one, and its colour is left as it was. A row tap goes to
        // onBkmOptionClick.
        mPaymentWaterOnlineOptionCreditCardRoot.setVisibility(View.VISIBLE);
        mPaymentWaterBkmStepOptionDivider.setVisibility(View.GONE);
        if (!android.text.TextUtils.isEmpty(bkmSection.getTitle())) {
            onlineTitleTextView.setText(bkmSection.getTitle());
        }

        onlineIconImageView.setVisibility(View.VISIBLE);
        Glide.with(GetirApplication.getInstance().getApplicationContext()).load(selectedOption.getImageURL()).Y(CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.brandName)).into(onlineIconImageView);

        onlineRadioButton.setVisibility(View.VISIBLE);

        onlineNameTextView.setVisibility(View.VISIBLE);
        onlineNameTextView.setText(selectedOption.getName());
        onlineNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.ga_gray_950));

        onlineItemButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
        onlineItemButton.setVisibility(View.VISIBLE);

        onlineNoTextView.setVisibility(android.text.TextUtils.isEmpty(selectedOption.cardNo) ? View.GONE : View.VISIBLE);
        onlineNoTextView.setText(android.text.TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);

        onlineRightArrowImageView.setVisibility(View.GONE);

        onlineItemButton.setOnClickListener(this.onlinePaymentClickListener);
        mPaymentWaterOnlineOptionCreditCardRoot.setOnClickListener(this::onBkmOptionClick);
    }

    //endregion

    //region SETTER METHODS
    public void setChangeAllPaymentMethodOnClickListener(View.OnClickListener allPaymentClickListener) {
        // Each setter only stores a listener. Rows capture it when drawn, so call the setters
        // before bindSections.
        this.allPaymentClickListener = allPaymentClickListener;
    }

    public void setChangeDoorStepPaymentMethodOnClickListener(View.OnClickListener doorStepClickListener) {
        this.doorStepClickListener = doorStepClickListener;
    }

    public void setChangeGetirAccountPaymentMethodOnClickListener(View.OnClickListener getirAccountClickListener) {
        this.getirAccountClickListener = getirAccountClickListener;
    }

    public void setChangeOnlinePaymentMethodOnClickListener(View.OnClickListener onlinePaymentClickListener) {
        this.onlinePaymentClickListener = onlinePaymentClickListener;
    }

    public void setCreateGetirAccountOnClickListener(View.OnClickListener createGetirAccountClickListener) {
        this.createGetirAccountClickListener = createGetirAccountClickListener;
    }

    public void setGetirAccountAddPaymentMethodClickListener(View.OnClickListener getirAccountAddClickListener) {
        this.getirAccountAddClickListener = getirAccountAddClickListener;
    }

    public void setGetirAccountBalance(String balance) {
        // A null balance is ignored. Spaces are stripped as in the show methods, and only the text
        // changes, not its visibility.
        if (balance == null) {
            return;
        }
        final String tempString = balance.replaceAll(" ", "");
        getirAccountBalanceTextView.setText(tempString);
    }

    public void setGetirAccountLinkMasterpassClickListener(View.OnClickListener getirAccountLinkMasterpassClickListener) {
        this.getirAccountLinkMasterpassClickListener = getirAccountLinkMasterpassClickListener;
    }

    public void setGetirAccountSection(WaterPaymentSectionBO getirAccountSection) {
        // bindSections also calls this before binding any section.
        this.getirAccountSection = getirAccountSection;
    }

    public void setGetirAccountSelectedPaymentOption(PaymentOptionBO paymentOption) {
        // Attaches the chosen card and switches the stored option to top-up type 16 in place.
        // Nothing is redrawn here; the card appears on the next showGetirAccountTopupCard.
        if (getirAccountOption == null || paymentOption == null) {
            return;
        }

        getirAccountOption.selectedTopupCard = paymentOption;
        getirAccountOption.type = 16;
    }

    public void setOnWaterPaymentOptionSelectedListener(WaterPaymentOptionListener listener) {
        this.optionListener = listener;
    }

    public void setTopupAmountText(String amount) {
        // A null amount, or a selectedOption without a top-up format, is ignored. Example: a
        // format of Top up %s with amount 1 500 sets Top up 1500.
        if (amount == null) {
            return;
        }
        if (selectedOption.getirAccountInformation == null
                || selectedOption.getirAccountInformation.getTopupAmountFormat() == null) {
            return;
        }
        final String tempString = amount.replaceAll(" ", "");
        final String textString = String.format(selectedOption.getirAccountInformation.getTopupAmountFormat(), tempString);
        getirAccountDifferenceTextView.setText(textString);
    }

    public void setTopupIsRequired(boolean topupIsRequired) {
        // Types 55 and 56 show only the add-card group. Type 16 shows only the card-detail group,
        // and only when a top-up is required; otherwise the groups keep their state. Any other
        // type hides both. selectedOption must be non-null.
        if (selectedOption.type == 55 || selectedOption.type == 56) {
            hideCardDetail();
            showDoorStepGroupCardDetail();
        } else if (selectedOption.type == 16) {
            if (topupIsRequired) {
                hideAddCardDetail();
                showCardDetailGroup();
            }
        } else {
            hideCardDetails();
        }
    }

    public boolean isMasterpassLinkSelected() {
        // False when there is no option. Both checks read the current type, so
        // getGetirAccountForTopup switches them off.
        return getirAccountOption != null && getirAccountOption.type == 56;
    }

    public boolean isAddCardSelected() {
        return getirAccountOption != null && getirAccountOption.type == 55;
    }

    //endregion

    //region GETTER METHODS
    public boolean isShowAll() {
        // Reflects the value copied in the last bindSections, and stays true until then.
        return showAll;
    }

    //endregion

    //region INIT
    public void inflateLayout(AttributeSet attrs, Context context) {
        // The layout must be inflated into this view before ButterKnife.bind can find the rows,
        // and initViews runs last because it searches inside the bound rows.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_water_payment_options, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.color.ga_white);
        ButterKnife.bind(this);

        setOrientation(LinearLayoutCompat.VERTICAL);

        initViews();
    }

    private void initViews() {

        // Children are looked up inside each bound row root. Only bkmIconImageView is kept from
        // the bkm row.
        onlineRadioButton = mPaymentWaterOnlineOptionCreditCardRoot.findViewById(R.id.layoutwateronlinepaymentoption_gaRadioButton);
        onlineIconImageView = mPaymentWaterOnlineOptionCreditCardRoot.findViewById(R.id.layoutwateronlinepaymentoption_iconImageView);
        onlineRightArrowImageView = mPaymentWaterOnlineOptionCreditCardRoot.findViewById(R.id.layoutwateronlinepaymentoption_rightArrowImageView);
        onlineNameTextView = mPaymentWaterOnlineOptionCreditCardRoot.findViewById(R.id.layoutwateronlinepaymentoption_nameTextView);
        onlineNoTextView = mPaymentWaterOnlineOptionCreditCardRoot.findViewById(R.id.layoutwateronlinepaymentoption_noTextView);
        onlineItemButton = mPaymentWaterOnlineOptionCreditCardRoot.findViewById(R.id.layoutwateronlinepaymentoption_itemButton);
        onlineTitleTextView = mPaymentWaterOnlineOptionCreditCardRoot.findViewById(R.id.layoutwateronlinepaymentoption_titleTextView);

        doorRadioButton = mPaymentWaterDoorOptionCreditCardRoot.findViewById(R.id.layoutwaterdoorpaymentoption_gaRadioButton);
        doorIconImageView = mPaymentWaterDoorOptionCreditCardRoot.findViewById(R.id.layoutwaterdoorpaymentoption_iconImageView);
        doorRightArrowImageView = mPaymentWaterDoorOptionCreditCardRoot.findViewById(R.id.layoutwaterdoorpaymentoption_rightArrowImageView);
        doorNameTextView = mPaymentWaterDoorOptionCreditCardRoot.findViewById(R.id.layoutwaterdoorpaymentoption_nameTextView);
        doorNoTextView = mPaymentWaterDoorOptionCreditCardRoot.findViewById(R.id.layoutwaterdoorpaymentoption_noTextView);
        doorItemButton = mPaymentWaterDoorOptionCreditCardRoot.findViewById(R.id.layoutwaterdoorpaymentoption_itemButton);
        doorTitleTextView = mPaymentWaterDoorOptionCreditCardRoot.findViewById(R.id.layoutwaterdoorpaymentoption_titleTextView);

        GARadioButton bkmRadioButton = mPaymentWaterBkmOptionCreditCardRoot.findViewById(R.id.layoutwaterbkmpaymentoption_gaRadioButton);
        bkmIconImageView = mPaymentWaterBkmOptionCreditCardRoot.findViewById(R.id.layoutwaterbkmpaymentoption_iconImageView);
        ImageView bkmRightArrowImageView = mPaymentWaterBkmOptionCreditCardRoot.findViewById(R.id.layoutwaterbkmpaymentoption_rightArrowImageView);
        TextView bkmNameTextView = mPaymentWaterBkmOptionCreditCardRoot.findViewById(R.id.layoutwaterbkmpaymentoption_nameTextView);
        TextView bkmNoTextView = mPaymentWaterBkmOptionCreditCardRoot.findViewById(R.id.layoutwaterbkmpaymentoption_noTextView);
        Button bkmItemButton = mPaymentWaterBkmOptionCreditCardRoot.findViewById(R.id.layoutwaterbkmpaymentoption_itemButton);
        TextView bkmTitleTextView = mPaymentWaterBkmOptionCreditCardRoot.findViewById(R.id.layoutwaterbkmpaymentoption_titleTextView);

        getirAccountRadioButton = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_gaRadioButton);
        getirAccountNameTextView = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_nameTextView);
        getirAccountNoTextView = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_noTextView);
        getirAccountTitleTextView = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_titleTextView);
        getirAccountDifferenceTextView = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_differenceTextView);
        getirAccountMessageTextView = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_messageTextView);

        getirAccountItemButton = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_itemButton);
        getirAccountActionButton = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_actionButton);
        getirAccountCardDetailGroup = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_card_detail);
        getirAccountAddCardDetailGroup = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_add_card_detail);
        getirAccountBalanceTextView = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_getirAccountBalanceTextView);
        getirAccountIconImageView = mPaymentWaterGetirAccountRoot.findViewById(R.id.layoutwatergetiraccountpaymentoption_iconImageView);

        createWalletButton = mPaymentWaterCreateWalletRoot.findViewById(R.id.create_wallet_button);
        createWalletTextView = mPaymentWaterCreateWalletRoot.findViewById(R.id.create_wallet_textview);
        promoteTextView = mPaymentWaterCreateWalletRoot.findViewById(R.id.promote_textview);
        createWalletIconImageView = mPaymentWaterCreateWalletRoot.findViewById(R.id.layoutpaymentoption_iconImageView);
    }
    //endregion;

    //region INTERFACE
    public interface WaterPaymentOptionListener {
        /**
         * The Selected callbacks fire when a row is tapped as an entry point, while the view's own
         * state is unchanged. The Changed callbacks fire from selectPaymentOption and from taps on
         * a row already showing a chosen option. onBkmOptionSelected and
         * onGetirAccountOptionSelected are also fired from selectPaymentOption.
         */
        void onOnlineOptionSelected(PaymentOptionBO onlineOption, boolean isSelected);

        void onBkmOptionSelected(PaymentOptionBO bkmOption, boolean isSelected);

        void onDoorStepOptionSelected(PaymentOptionBO doorStepOption, boolean isSelected);

        void onOnlineOptionChanged(PaymentOptionBO optionBO, boolean isSelected);

        void onDoorStepOptionChanged(PaymentOptionBO optionBO, boolean isSelected);

        void onGetirAccountOptionSelected(PaymentOptionBO optionBO, boolean isSelected);
    }
    //endregion
}
