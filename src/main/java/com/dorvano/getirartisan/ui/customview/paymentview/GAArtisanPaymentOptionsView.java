/*
 * A vertical payment panel that shows one shared row for the chosen online card, BKM or door-step
 * method, plus an installment panel and a mixed-payment balance row, and reports each choice to an
 * OnArtisanPaymentOptionSelectedListener. setPaymentData fills the online, door-step and BKM
 * sections in that order. Each section may pick an option through onToggleChanged, and a final
 * branch on the shared empty and selected flags decides what the row shows. setInstallment
 * separately wires the pay-now and installment radio rows and the adapter. The selection listener
 * and change listeners must be set before data arrives, because selection calls them straight
 * away.
 */
package com.dorvano.getirartisan.ui.customview.paymentview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.domain.model.business.BkmBO;
import com.dorvano.core.domain.model.business.MasterpassBO;
import com.dorvano.core.domain.model.business.MixedPayment;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.util.SpanString;
import com.dorvano.core.util.SpannableHelper;
import com.dorvano.databinding.LayoutArtisanInstallmentBinding;
import com.dorvano.databinding.LayoutArtisanpaymentoptionsBinding;
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionParentBO;
import com.dorvano.local.order.model.business.installment.Installment;
import com.dorvano.local.order.model.business.installment.InstallmentAmountModel;
import com.dorvano.local.order.model.business.installment.InstallmentInfoBO;
import com.dorvano.local.order.model.business.installment.InstallmentOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GAArtisanPaymentOptionsView extends LinearLayoutCompat {

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * the layout is already inflated into this view when initView calls findViews.
     */
    public final LayoutArtisanpaymentoptionsBinding binding = LayoutArtisanpaymentoptionsBinding.inflate(LayoutInflater.from(getContext()), this);
    public View.OnClickListener onlineChangeListener, allChangeListener, doorStepChangeListener;
    public OnArtisanPaymentOptionSelectedListener selectionListener;
    public Context context;
    /**
     * These views all belong to the one online row, which every option source (online, BKM,
     * door-step, empty) rewrites in place, so whichever render method runs last decides what is
     * shown.
     */
    public TextView changeButton, optionTitle;
    public ImageView optionIcon;
    public TextView optionCardNumber;
    public PaymentOptionBO selectedOption = null;
    public boolean showAll = true;
    public View optionView;
    public PaymentOptionBO onlineOption = null;
    public PaymentOptionBO bkmOption = null;
    public PaymentOptionBO doorStepOption = null;
    public ArtisanPaymentSectionBO doorStepSection = null;
    public ArtisanPaymentSectionBO onlineSection = null;
    public ArtisanPaymentSectionBO bkmSection = null;
    /**
     * Section state flags, reset by the matching set...OptionSection method and then read across
     * sections: BKM auto-selection checks onlineSelected and doorStepSelected, and setPaymentData
     * branches on all of them.
     */
    public boolean onlineEmpty = true;
    public boolean bkmAddCardNeeded = true;
    public boolean doorStepEmpty = true;
    public boolean bkmEnabled = false;

    public boolean onlineSelected = false;
    public boolean doorStepSelected = false;
    public boolean bkmSelected = false;

    public boolean onlineHasOptions = false;
    public boolean doorStepHasOptions = false;
    public boolean bkmAddCardVisible = false;

    public Installment selectedInstallment;
    public InstallmentInfoAdapter installmentAdapter;

    /**
     * Set when the balance row is tapped, so the checkbox callback can report a user action even
     * though the checkbox itself was not pressed; cleared after each callback.
     */
    public boolean masterpassClickPending = false;
    public MasterpassBO masterpassOption;
    public LayoutArtisanInstallmentBinding installmentBinding;
    /**
     * Rotation of the expand arrow in degrees: 0 while the installment list is collapsed, 180
     * while it is expanded.
     */
    public final float collapsedRotation = 0f;
    public final float expandedRotation = 180f;

    public GAArtisanPaymentOptionsView(Context context) {
        super(context);
        initView(null, context);
    }

    public GAArtisanPaymentOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public GAArtisanPaymentOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    /**
     * Forces full width and wrap-content height and vertical stacking, then caches the online-row
     * views that the render methods reuse.
     */
    public void initView(AttributeSet attrs, Context context) {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
        this.setOrientation(VERTICAL);
        findViews();
    }

    public final void findViews() {
        installmentBinding = binding.installmentBinding;
        optionView = binding.onlineBinding.getRoot();
        optionIcon = binding.onlineBinding.iconImageView;
        optionCardNumber = binding.onlineBinding.descriptionTextView;
        changeButton = binding.onlineBinding.changePaymentOptionButton;
        optionTitle = binding.onlineBinding.titleTextView;
    }

    /**
     * Returns without touching any state when the data or its sections are null, so the previous
     * display stays. Online is processed before door-step and BKM because BKM's auto-selection
     * reads onlineSelected and doorStepSelected. Every section setup can fire onToggleChanged,
     * which calls selectionListener, so that listener must already be set.
     */
    public void setPaymentData(ArtisanPaymentSectionParentBO paymentData, ArrayList<PaymentOptionBO> onlineOptions, BkmBO bkmBO, String bkmRegistrationUserToken, int cartSelectedToggle, MasterpassBO masterpassBO, String savedCardDescription) {
        if (paymentData == null || paymentData.getSections() == null)
            return;
        this.masterpassOption = masterpassBO;
        showAll = paymentData.getShowAll();
        hideDoorStepPaymentOption();
        setOnlinePaymentOptions(paymentData.getOnline(), onlineOptions, bkmRegistrationUserToken, cartSelectedToggle, savedCardDescription);
        setDoorStepPaymentOptions(paymentData.getDoorStep(), cartSelectedToggle);
        setBkmPaymentOptions(paymentData.getBkm(), bkmBO, cartSelectedToggle);
        updateMasterInstallmentLayoutVisibility(false);

        // Final display decision from the flags the three section passes left behind; the first
        // matching case wins, and if none matches the row keeps whatever the last section pass
        // drew.
        if (!onlineEmpty && !doorStepSelected && !bkmSelected) {
            //Ekranda sadececredit card option gösteriyoruz.
            setOnlinePaymentOptions(paymentData.getOnline(), onlineOptions, bkmRegistrationUserToken, 1, savedCardDescription);
        } else if (onlineEmpty && !doorStepEmpty && bkmAddCardNeeded && !doorStepSelected) {
            //Ekranda sadece “Add payment method” option gösteriyoruz.
            setEmptyPaymentOption();
            // The door-step and BKM dividers are hidden here so only the add-payment row remains.
            hideDoorStepPaymentOption();
            hideBkmPaymentOption();
        } else if (onlineEmpty && !doorStepSelected && !bkmAddCardNeeded) {
            //Ekranda bkm option visible oluyor.
            setBkmPaymentOptions(bkmSection, bkmBO, 2);
        } else if (onlineEmpty && doorStepEmpty) {
            //Ekranda “Add payment method” option gösteriyoruz
            setEmptyPaymentOption();
            // For example, with no cards and no door-step options, both flags stay true, the
            // add-payment row is drawn, and its click goes to onlineChangeListener because
            // doorStepEmpty is true.
            hideBkmPaymentOption();
        }
    }

    /**
     * Recomputes the online choice from scratch: flags and onlineOption are reset first, and a
     * null onlineSection leaves onlineEmpty true so the caller draws the add-payment row. A null
     * list is treated like an empty one.
     */
    public final void setOnlineOptionSection(ArrayList<PaymentOptionBO> onlineOptions, String bkmRegistrationUserToken, String savedCardDescription) {
        onlineHasOptions = false;
        onlineEmpty = true;
        onlineOption = null;
        if (onlineSection == null)
            return;
        if (onlineOptions == null) {
            onlineOptions = new ArrayList<>();
        }

        if (onlineOptions.size() == 0) {
            // With no cards, the row text is savedCardDescription when it is not empty, else the
            // add-card string, and the placeholder option gets type -4.
            String currentDescription = getContext().getResources().getString(R.string.paymentartisanoptions_itemAddCardText);
            String description = com.dorvano.common.util.TextUtils.isEmpty(savedCardDescription) ? currentDescription : savedCardDescription;
            selectedOption = null;
            onlineOption = new PaymentOptionBO(description, -4);
        } else {
            onlineEmpty = false;
            // Checks both conditions on each card in list order, so the earliest card that is
            // either prioritised or named like bkmRegistrationUserToken wins; with [A,
            // B(prioritised)] and A's name equal to the token, A is chosen.
            for (PaymentOptionBO paymentOptionBO : onlineOptions) {
                // select prioritised option
                if (paymentOptionBO.isPrioritisedCard) {
                    onlineOption = paymentOptionBO;
                    break;
                }
                if (paymentOptionBO.name.equals(bkmRegistrationUserToken)) {
                    onlineOption = paymentOptionBO;
                    break;
                }
            }
            // When no card matches, the first card is used.
            if (onlineOption == null) {
                onlineOption = onlineOptions.get(0);
            }
            onlineHasOptions = true;
        }
        // Only a Masterpass card of type 0 is auto-selected here; it goes through onToggleChanged
        // with initialization true so the listener learns of it and the row is redrawn.
        if (onlineOption.isMasterPass() && onlineOption.type == 0) {
            selectedOption = onlineOption;
            onlineSelected = true;
            onToggleChanged(onlineOption, true);
        }
    }

    /**
     * Clears any earlier installment choice, shows the installment panel and divider, wires its
     * rows and list, then simulates a tap on pay-now. The pay-now click handler uses
     * installmentAdapter, so setInstallmentRecyclerView must run before performClick; the click
     * then reports the full amount through onInstallmentAmountChanged.
     */
    public void setInstallment(InstallmentInfoBO info, String info1) {

        selectedInstallment = null;
        if (installmentAdapter != null) {
            installmentAdapter.clearSelection();
        }
        binding.installmentDivider.setVisibility(VISIBLE);
        installmentBinding.getRoot().setVisibility(VISIBLE);
        setPayNowPaymentOption(info, info1);
        setInstallmentSection(info);
        setExpandImageView(info);
        setInstallmentOptionText(info);
        setInstallmentRecyclerView(info.getInstallmentOptions());
        installmentBinding.payNowRadioButton.performClick();
    }

    private void setInstallmentOptionText(InstallmentInfoBO info) {
        // Builds the label as the plain monthly-pay text, a space, and the maximum-count text
        // drawn with the highlight color, all in the semibold font; the option link text is
        // underlined by OR-ing the underline flag into its existing paint flags.
        String installmentCountText = getResources().getString(R.string.paymentoption_pay_monthly_maximum_count, String.valueOf(info.getMaxInstallmentCount()));
        new SpannableHelper.Builder(context).setSpans(
                new SpanString(getResources().getString(R.string.paymentoption_pay_monthly)),
                new SpanString(" "),
                new SpanString(installmentCountText, true, ColorExtensionsKt.getHighlightColor(context))
        ).setFont(R.font.opensans_semibold).into(installmentBinding.installmentCountTextView);

        installmentBinding.installmentOptionTextView.setPaintFlags(installmentBinding.installmentOptionTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Creates a new adapter on every call, so earlier selections are dropped. Only the first
     * element of the list is read, cast to InstallmentOption, so the list must hold at least one
     * such element. Choosing a row stores it, reports it, and marks the installment radio selected
     * and pay-now unselected.
     */
    public final void setInstallmentRecyclerView(List installmentInfoList) {
        installmentBinding.getRoot().setVisibility(VISIBLE);
        Function1<Installment, Unit> f = installment -> {
            selectedInstallment = installment;
            selectionListener.onInstallmentChosen(selectedInstallment);
            installmentBinding.installmentPaymentRadioButton.setSelected(true);
            installmentBinding.payNowRadioButton.setSelected(false);
            return null;
        };
        installmentAdapter = new InstallmentInfoAdapter(f);
        installmentBinding.installmentRecyclerView.setAdapter(installmentAdapter);
        InstallmentOption installmentOption = (InstallmentOption) installmentInfoList.get(0);
        installmentAdapter.setInstallmentInfo(installmentOption.getInstallments());
    }

    private void setExpandImageView(InstallmentInfoBO info) {
        // The expanded state is read before toggling, so the listener is told the new state
        // (!expand) and the layout is then flipped to match.
        installmentBinding.expandImageView.setOnClickListener(v -> {
            boolean expand = installmentBinding.expandableLayout.isExpanded();
            selectionListener.onInstallmentExpandChanged(!expand, info);
            if (expand) {
                installmentBinding.expandableLayout.collapse();
            } else {
                installmentBinding.expandableLayout.expand();
            }

            // The arrow rotation is derived from isExpanded at this moment.
            setExpandButtonState(true);
        });
    }

    /**
     * Pay-now starts selected. Tapping it collapses the list, reports the total amount, and clears
     * both the adapter selection and selectedInstallment, so a later tap on the installment row
     * falls back to the first installment.
     */
    public final void setPayNowPaymentOption(InstallmentInfoBO info, String info1) {

        installmentBinding.payNowRadioButton.setSelected(true);
        installmentBinding.payNowRadioButton.setOnClickListener(v -> {
            installmentBinding.payNowRadioButton.setSelected(true);
            installmentBinding.installmentPaymentRadioButton.setSelected(false);
            installmentBinding.expandableLayout.collapse();
            selectionListener.onInstallmentAmountChanged(info.getTotalAmount());
            installmentAdapter.clearSelection();
            selectedInstallment = null;
            setExpandButtonState(true);
        });

        installmentBinding.payNowTextView.setText(info1);
    }

    /**
     * Tapping the installment row expands the list and, when nothing is chosen yet, takes the
     * first installment of the first option, guarding every null or empty level. The choice is
     * reported even if it is still null, then the expand state is reported as true and the adapter
     * highlights its first item.
     */
    private void setInstallmentSection(InstallmentInfoBO info) {

        installmentBinding.installmentPaymentRadioButton.setSelected(false);
        installmentBinding.installmentPaymentRadioButton.setOnClickListener(v -> {
            installmentBinding.installmentPaymentRadioButton.setSelected(true);
            installmentBinding.payNowRadioButton.setSelected(false);
            installmentBinding.expandableLayout.expand();
            if (selectedInstallment == null && info.getInstallmentOptions() != null && !info.getInstallmentOptions().isEmpty() && info.getInstallmentOptions().get(0).getInstallments() != null && !info.getInstallmentOptions().get(0).getInstallments().isEmpty()) {
                selectedInstallment = info.getInstallmentOptions().get(0).getInstallments().get(0);
            }
            selectionListener.onInstallmentChosen(selectedInstallment);
            selectionListener.onInstallmentExpandChanged(true, info);
            installmentAdapter.selectFirstItem();
            setExpandButtonState(true);
        });
    }

    /**
     * Rotation is 180 when the list is expanded and 0 otherwise; when animated it runs for the
     * same duration as the layout's own expand animation, so arrow and list move together.
     */
    public final void setExpandButtonState(Boolean animate) {
        float currentRotation = installmentBinding.expandableLayout.isExpanded() ? expandedRotation : collapsedRotation;
        if (animate) {
            installmentBinding.expandImageView.animate().rotation(currentRotation).setDuration(installmentBinding.expandableLayout.getAnimationDuration());
        } else {
            installmentBinding.expandImageView.setRotation(currentRotation);
        }
    }

    /**
     * Central selection step: selectedOption is stored first because the render methods read the
     * icon, brand and card number from selectedOption rather than from their argument. Type 0
     * takes the online branch, type 1 the BKM branch, and every other type, including -4 and 2,
     * the door-step branch. Only one of the three selected flags stays true.
     */
    public void onToggleChanged(PaymentOptionBO paymentOptionBO, boolean initialization) {
        selectedOption = paymentOptionBO;
        switch (paymentOptionBO.type) {
            case 0: {
                //on online
                onlineSelected = true;
                bkmSelected = false;
                doorStepSelected = false;
                onlineOption = paymentOptionBO;
                selectionListener.onOnlineOptionSelected(paymentOptionBO, initialization);
                setOnlinePaymentOption(paymentOptionBO);
                updateMasterInstallmentLayoutVisibility(false);
                break;
            }
            case 1: {
                //on bkm
                bkmSelected = true;
                onlineSelected = false;
                doorStepSelected = false;
                bkmOption = paymentOptionBO;
                selectionListener.onBkmOptionSelected(paymentOptionBO, initialization);
                // BKM is drawn into the shared online row and its own divider is hidden, so
                // bkmSection must be non-null when type 1 is selected.
                setBKMPaymentOptionToOnlineArea(bkmSection);
                updateMasterInstallmentLayoutVisibility(false);
                hideBkmPaymentOption();
                break;
            }
            default: {
                //on door step
                onlineSelected = false;
                bkmSelected = false;
                doorStepSelected = true;
                doorStepOption = paymentOptionBO;
                selectionListener.onExtraOptionSelected(paymentOptionBO, initialization);
                setDoorStepPaymentOption(paymentOptionBO);
                // A door-step choice never shows the mixed-payment balance row, so it is hidden
                // and unchecked.
                masterpassLayoutRevertInvisible();
                if (onlineEmpty) {
                    hideBkmPaymentOption();
                }
                break;
            }

        }
    }

    /**
     * The title is replaced only when the option has a name, otherwise the previous text remains.
     * The card number line is hidden when empty. The image is loaded with the application context,
     * so the request is not tied to this view's lifecycle, and the placeholder is chosen from
     * type, card number and brand.
     */
    public final void setOnlinePaymentOption(PaymentOptionBO onlinePaymentOption) {
        if (!TextUtils.isEmpty(onlinePaymentOption.getName())) {
            optionTitle.setText(onlinePaymentOption.getName());
        }
        optionIcon.setVisibility(VISIBLE);

        Glide.with(GetirApplicationTemp.getInstance().getApplicationContext()).load(selectedOption.getImageURL()).placeholder(CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.getBrandName())).into(optionIcon);
        changeButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
        changeButton.setVisibility(VISIBLE);
        optionCardNumber.setVisibility(TextUtils.isEmpty(selectedOption.cardNo) ? GONE : VISIBLE);
        optionCardNumber.setText(TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);
        changeButton.setOnClickListener(onlineChangeListener);
        optionView.setOnClickListener(onlineChangeListener);
    }

    /**
     * Add-payment row: no icon and no card number. Its click opens only online methods when there
     * are no door-step options, and all methods otherwise.
     */
    public final void setEmptyPaymentOption() {
        optionView.setVisibility(VISIBLE);
        optionTitle.setVisibility(VISIBLE);
        optionTitle.setText(getContext().getString(R.string.paymentartisanoptions_itemAddCardText));
        optionIcon.setVisibility(GONE);
        changeButton.setVisibility(VISIBLE);
        optionCardNumber.setVisibility(GONE);
        if (doorStepEmpty) {
            optionView.setOnClickListener(onlineChangeListener);
        } else {
            optionView.setOnClickListener(allChangeListener);
        }
    }

    /**
     * Builds the list for a door-step picker: a header row of type -3 marked as a section when the
     * title is not empty, then each option with its separator shown. Returns null, not an empty
     * list, when there is no door-step section.
     */
    public ArrayList<PaymentOptionBO> getDoorStepOptions() {
        if (doorStepSection == null) {
            return null;
        }
        ArrayList<PaymentOptionBO> doorStepOptions = new ArrayList<>();
        if (!TextUtils.isEmpty(doorStepSection.getTitle())) {
            // section header row
            PaymentOptionBO sectionHeader = new PaymentOptionBO(doorStepSection.getTitle(), -3);
            sectionHeader.isSection = true;
            doorStepOptions.add(sectionHeader);
        }
        if (doorStepSection.getOptions() != null) {
            for (PaymentOptionBO paymentOptionBO : doorStepSection.getOptions()) {
                doorStepOptions.add(paymentOptionBO.setSeperatorVisible(true));
            }
        }
        return doorStepOptions;
    }

    /**
     * The row is redrawn here only when a door-step option was actually selected; with no options
     * the door-step divider is hidden.
     */
    public void setDoorStepPaymentOptions(ArtisanPaymentSectionBO doorStep, int cartSelectedToggle) {
        doorStepSection = doorStep;
        setDoorStepOptionSection(doorStep, cartSelectedToggle);
        if (doorStepHasOptions && !doorStepEmpty) {
            if (doorStepSelected) {
                setDoorStepPaymentOption(doorStepOption);
            }
        } else {
            hideDoorStepPaymentOption();
        }
    }

    /**
     * Resets doorStepSelected, then selects the first active option whose type equals
     * cartSelectedToggle. A copy carrying only title, type and image URL is selected, not the
     * original object. For example, with toggle 3 and an active option of type 3, that option is
     * selected and onToggleChanged takes its door-step branch.
     */
    public final void setDoorStepOptionSection(ArtisanPaymentSectionBO doorStep, int cartSelectedToggle) {
        doorStepSelected = false;
        if (doorStep == null || doorStep.getOptions() == null || doorStep.getOptions().isEmpty()) {
            doorStepHasOptions = false;
            doorStepEmpty = true;
            return;
        } else {
            doorStepEmpty = false;
            doorStepHasOptions = true;
        }
        for (PaymentOptionBO paymentOptionBO : doorStep.getOptions()) {
            if (cartSelectedToggle == paymentOptionBO.type && paymentOptionBO.isActive()) {
                doorStepOption = new PaymentOptionBO(paymentOptionBO.getTitle(), paymentOptionBO.type);
                doorStepOption.imageURL = paymentOptionBO.getImageURL();
                selectedOption = doorStepOption;
                doorStepSelected = true;
                onToggleChanged(doorStepOption, true);
                break;
            }
        }
    }

    /**
     * Does nothing when the option has neither name nor image. The placeholder and card number
     * come from selectedOption, which onToggleChanged has already set to this same option. Clicks
     * go to doorStepChangeListener.
     */
    public final void setDoorStepPaymentOption(PaymentOptionBO paymentOptionBO) {
        if ((TextUtils.isEmpty(paymentOptionBO.getName()) && TextUtils.isEmpty(paymentOptionBO.getImageURL()))) {
            return;
        }
        optionView.setVisibility(VISIBLE);
        optionTitle.setVisibility(VISIBLE);
        optionTitle.setText(paymentOptionBO.getName());
        optionIcon.setVisibility(VISIBLE);
        Glide.with(GetirApplicationTemp.getInstance().getApplicationContext()).load(paymentOptionBO.getImageURL()).placeholder(CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.getBrandName())).into(optionIcon);
        changeButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
        changeButton.setVisibility(VISIBLE);
        optionCardNumber.setVisibility(TextUtils.isEmpty(selectedOption.cardNo) ? GONE : VISIBLE);
        optionCardNumber.setText(TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);
        changeButton.setOnClickListener(doorStepChangeListener);
        optionView.setOnClickListener(doorStepChangeListener);
    }

    public final void hideDoorStepPaymentOption() {
        binding.doorStepDivider.setVisibility(GONE);
    }

    /**
     * Stores the section before setBkmOptionSection reads it. When BKM ends up selected without
     * the add-card row, BKM is drawn into the shared online row.
     */
    public void setBkmPaymentOptions(ArtisanPaymentSectionBO bkmArtisan, BkmBO bkmBO, int cartSelectedToggle) {
        this.bkmSection = bkmArtisan;
        setBkmOptionSection(bkmBO, cartSelectedToggle);
        if (bkmAddCardVisible) {
            setBkmEmptyOption();
        } else {
            hideBkmPaymentOption();
            if (bkmSelected) {
                setBKMPaymentOptionToOnlineArea(bkmSection);
            }
        }
    }

    /**
     * Resets the BKM flags and keeps the defaults when there is no section or BKM is disabled. A
     * linked account builds a type 1 option with the masked card number; otherwise an add-card
     * option of type 2 is built and not selected.
     */
    public final void setBkmOptionSection(BkmBO bkmBO, int cartSelectedToggle) {
        bkmSelected = false;
        bkmAddCardNeeded = true;
        bkmEnabled = false;
        if (bkmSection == null)
            return;
        if (bkmBO == null || !bkmBO.isEnable()) {
            return;
        }
        bkmEnabled = true;
        if (bkmBO.isBKMLinked()) {
            bkmAddCardNeeded = false;
            bkmAddCardVisible = false;
            String text = getContext().getResources().getString(R.string.paymentoptions_itemBkmExpressText);
            bkmOption = new PaymentOptionBO(text, bkmBO.getMaskedPan(), 1);
            // && binds tighter than ||, so toggle 2 selects BKM regardless of other selections,
            // while toggle 1 selects it only when neither online nor door-step is already
            // selected. setPaymentData relies on this when it re-runs BKM setup with toggle 2.
            if (cartSelectedToggle == 1 && !onlineSelected && !doorStepSelected || cartSelectedToggle == 2) {
                selectedOption = bkmOption;
                bkmSelected = true;
                onToggleChanged(bkmOption, true);
            }
        } else {
            bkmAddCardVisible = false;
            String text = getContext().getResources().getString(R.string.paymentoptions_itemAddCardWithBkmText);
            bkmOption = new PaymentOptionBO(text, 2);
        }
    }

    /**
     * The title comes from the section title, not the option, and is replaced only when not empty.
     * Icon and card number come from selectedOption, which is the BKM option at this point, and
     * clicks open the online change listener.
     */
    private void setBKMPaymentOptionToOnlineArea(ArtisanPaymentSectionBO bkmSection) {
        optionView.setVisibility(VISIBLE);
        binding.bkmDivider.setVisibility(GONE);
        if (!TextUtils.isEmpty(bkmSection.getTitle())) {
            optionTitle.setText(bkmSection.getTitle());
        }
        optionIcon.setVisibility(VISIBLE);
        Glide.with(GetirApplicationTemp.getInstance().getApplicationContext()).load(selectedOption.getImageURL()).placeholder(CommonHelperImpl.getPaymentOptionIcon(selectedOption.type, selectedOption.cardNo, selectedOption.getBrandName())).into(optionIcon);
        changeButton.setText(getResources().getString(R.string.paymentoptions_itemButtonChangeMethodText));
        changeButton.setVisibility(VISIBLE);
        optionCardNumber.setVisibility(TextUtils.isEmpty(selectedOption.cardNo) ? GONE : VISIBLE);
        optionCardNumber.setText(TextUtils.isEmpty(selectedOption.cardNo) ? "" : selectedOption.cardNo);
        changeButton.setOnClickListener(onlineChangeListener);
        optionView.setOnClickListener(onlineChangeListener);
    }

    /**
     * Shows the BKM divider and the add icon in the shared row, and sends row clicks to
     * onlineChangeListener.
     */
    public final void setBkmEmptyOption() {
        optionView.setVisibility(VISIBLE);
        binding.bkmDivider.setVisibility(VISIBLE);
        optionIcon.setVisibility(VISIBLE);
        Glide.with(GetirApplicationTemp.getInstance().getApplicationContext()).load(R.drawable.ic_paymentoption_add).placeholder(CommonHelperImpl.getPaymentOptionIcon(2, "", "")).into(optionIcon);
        optionView.setOnClickListener(onlineChangeListener);
    }

    public final void hideBkmPaymentOption() {
        binding.bkmDivider.setVisibility(GONE);
    }

    /**
     * The balance row is shown only for an enabled Masterpass model, a non-door-step selection, an
     * existing selection and a matching mixed payment; otherwise it is hidden and unchecked. The
     * checkbox listener is detached before it is reconfigured, and a new one is attached each time
     * the row is shown.
     */
    public final void updateMasterInstallmentLayoutVisibility(boolean changeListener) {
        if (masterpassOption == null || !masterpassOption.isEnable() || doorStepSelected || !isPaymentOptionSelected()) {
            masterpassLayoutRevertInvisible();
            return;
        }
        MixedPayment mixedPayment = findMasterpassMixedPayment(masterpassOption.getAvailableMixedPayments());
        binding.gMoneyBinding.gMoneyCheckBox.setOnCheckedChangeListener(null);
        if (mixedPayment != null) {
            binding.gMoneyBinding.getRoot().setVisibility(VISIBLE);
            binding.gMoneyBinding.gMoneyAmount.setText(mixedPayment.getBalanceText());
            binding.gMoneyBinding.gMoneyDescription.setText(mixedPayment.getDescription());
            // A tap on the row is forwarded to the checkbox with the pending flag set, so the
            // callback's third argument is true even though the checkbox itself is not pressed;
            // the flag is then cleared.
            binding.gMoneyBinding.getRoot().setOnClickListener(v -> {
                masterpassClickPending = true;
                binding.gMoneyBinding.gMoneyCheckBox.performClick();
            });
            binding.gMoneyBinding.gMoneyCheckBox.setOnCheckedChangeListener((v, isChecked) -> {
                selectionListener.onMasterpassToggled(masterpassOption, isChecked, v.isPressed() || masterpassClickPending);
                masterpassClickPending = false;
            });
        } else {
            masterpassLayoutRevertInvisible();
        }
    }

    /**
     * Returns the first entry with method 20, a balance above zero and non-empty balance text, and
     * null for a null or empty list or when nothing matches.
     */
    public final MixedPayment findMasterpassMixedPayment(List<MixedPayment> mixedPaymentList) {
        if (mixedPaymentList == null) {
            return null;
        } else if (mixedPaymentList.isEmpty()) {
            return null;
        } else {
            for (MixedPayment mixedPayment : mixedPaymentList) {
                if (mixedPayment.getMethod() == 20 && mixedPayment.getBalance() > 0 && mixedPayment.getBalanceText() != null && !mixedPayment.getBalanceText().isEmpty()) {
                    return mixedPayment;
                }
            }
            return null;
        }
    }

    /**
     * Stops early when the row is already gone, so the checkbox is left as it is in that case.
     * Otherwise unchecking happens with whatever checkbox listener is attached, which then reports
     * false.
     */
    public final void masterpassLayoutRevertInvisible() {
        if (binding.gMoneyBinding.getRoot().getVisibility() == GONE)
            return;
        binding.gMoneyBinding.getRoot().setVisibility(GONE);
        binding.gMoneyBinding.gMoneyCheckBox.setChecked(false);
    }

    /**
     * Hides and collapses the installment panel and its divider, then re-evaluates whether the
     * balance row should be shown.
     */
    public void hidePaymentInstallmentLayout() {
        installmentBinding.getRoot().setVisibility(GONE);
        installmentBinding.expandableLayout.collapse();
        binding.installmentDivider.setVisibility(GONE);
        updateMasterInstallmentLayoutVisibility(binding.gMoneyBinding.gMoneyCheckBox.isChecked());
    }

    /**
     * Any stored selection counts, including the add-card placeholder when it has been routed
     * through onToggleChanged; the balance row depends on this.
     */
    public boolean isPaymentOptionSelected() {
        return selectedOption != null;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setChangeOnlinePaymentMethodOnClickListener(View.OnClickListener listener) {
        this.onlineChangeListener = listener;
    }

    public void setChangeAllPaymentMethodOnClickListener(View.OnClickListener listener) {
        this.allChangeListener = listener;
    }

    public void setChangeDoorStepPaymentMethodOnClickListener(View.OnClickListener doorStepChangeListener) {
        this.doorStepChangeListener = doorStepChangeListener;
    }

    public void setOnArtisanPaymentOptionSelectedListener(OnArtisanPaymentOptionSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * Stores the section, recomputes the online choice, then draws the add-payment row when there
     * are no cards, or the selected card when cards exist and online is selected. The
     * paymentOptionType argument is not read.
     */
    public void setOnlinePaymentOptions(ArtisanPaymentSectionBO onlinePaymentOptions, ArrayList<PaymentOptionBO> onlinePaymentOptionList, String cardName, int paymentOptionType, String paymentOptionsItemAddCardText) {
        this.onlineSection = onlinePaymentOptions;
        setOnlineOptionSection(onlinePaymentOptionList, cardName, paymentOptionsItemAddCardText);
        if (onlineEmpty) {
            setEmptyPaymentOption();
        } else if (onlineHasOptions && onlineSelected) {
            setOnlinePaymentOption(selectedOption);
        }
    }

    /**
     * Callbacks this view sends its choices to: onToggleChanged sends online, BKM and door-step
     * choices to onOnlineOptionSelected, onBkmOptionSelected and onExtraOptionSelected, with
     * initialization true for automatic picks. The installment rows use the amount, chosen and
     * expand callbacks, and the balance checkbox uses onMasterpassToggled.
     */
    public interface OnArtisanPaymentOptionSelectedListener {
        void onExtraOptionSelected(PaymentOptionBO paymentOptionBO, boolean initialization);

        void onInstallmentAmountChanged(InstallmentAmountModel installmentAmountModel);

        void onMasterpassToggled(MasterpassBO model, boolean value, boolean visible);

        void onDoorStepOptionSelected(PaymentOptionBO paymentOptionBO, boolean initialization);

        void onBkmOptionSelected(PaymentOptionBO model, boolean exist);

        void onOnlineOptionSelected(PaymentOptionBO model, boolean exist);

        void onCardOptionSelected(PaymentOptionBO model, boolean exist);

        void onInstallmentChosen(Installment mSelectedInstallment);

        void onInstallmentExpandChanged(boolean expanded, InstallmentInfoBO info);
    }
}
