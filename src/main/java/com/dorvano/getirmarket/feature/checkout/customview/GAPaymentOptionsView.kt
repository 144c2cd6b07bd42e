package com.dorvano.getirmarket.feature.checkout.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp as GetirApplication
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.IssuerBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.PaymentOptionsViewBinding
import com.dorvano.extension.common.StringUtils
import com.dorvano.extension.common.ViewUtils
import com.dorvano.ui.extension.ClickBindings
import g.v.c
import g.v.s

/**
 * Takes an AttributeSet so it can be declared in XML layouts as well as built in code.
 */
class GAPaymentOptionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Passing this as the parent puts the inflated children inside this LinearLayout during
     * construction, so every binding reference in init and the setters is already valid.
     */
    private val binding: PaymentOptionsViewBinding = PaymentOptionsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Every option-changed callback gets activePaymentMethod as option and the inverse of the
     * tapped row's current radio state as selected, so a tap on an unselected row reports true.
     */
    interface PaymentOptionsListener {
        fun onIdealInfoRequested()
        fun onAlternativeOptionChanged(option: Int, selected: Boolean, alternativeOption: PaymentOptionBO?)
        fun onAddCardRequested()
        fun onCardNameChecked(editable: Boolean)
        fun onChangeCardRequested()
        fun onPaymentMethodChanged(option: Int)
        fun onIdealOptionChanged(option: Int, selected: Boolean, idealOption: PaymentOptionBO?)
        fun onPaypalOptionChanged(option: Int, selected: Boolean, paypalOption: PaymentOptionBO?)
        fun onIdealIssuerSelected(option: Int, selected: Boolean, issuer: PaymentOptionBO?)
        fun onAddCardOptionChanged(option: Int, selected: Boolean, addCardOption: PaymentOptionBO?)
        fun onAddPaymentRequested()
        fun onIdealInfoClicked()
        fun onGetirAccountOptionChanged(option: Int, selected: Boolean, getirAccountPaymentOption: PaymentOptionBO?)
        fun onPaypalInfoRequested()
        fun onAddCardInfoRequested()
        fun onAddCardOptionSelected(option: PaymentOptionBO?)
        fun onGetirAccountInfoRequested()
        fun onBkmSelected()
    }

    /**
     * Written only by selectPaymentOption; each row click handler reads it when the tap happens,
     * not when the handler is bound.
     */
    var activePaymentMethod: Int = 0
        private set
    // store latest payment method
    var lastSelectedPaymentMethod: Int = 1
        private set
    /**
     * Read by setGetirAccountOption to choose a cashback text; only 10, 3 and 4 give text, and
     * every other value hides the cashback line.
     */
    private var cashbackType: Int = 0
    var listener: PaymentOptionsListener? = null
    /**
     * Its type decides both the row order in updateConstraints and the result of isBkmSelected; it
     * is stored even when null.
     */
    var bkm: PaymentOptionBO? = null
        private set
    /**
     * Mutable shared model: markGetirAccountAsTopup and setGetirAccountSelectedPaymentOption
     * rewrite its type and fields in place, and setGetirAccountOption renders from it.
     */
    var getirAccountPaymentOption: PaymentOptionBO? = null
        private set
    /**
     * Starts as the placeholder created in init; whether its type is 0 is one of the two inputs to
     * the row order in updateConstraints.
     */
    private var addCardOption: PaymentOptionBO? = null
    /**
     * Holds the issuers from setIdealIssuers; selectPaymentOption rewrites the isSelected flags of
     * its entries for type 14, and the idealIssuers getter reads them back.
     */
    private var idealIssuerList: ArrayList<IssuerBO>? = null
    private var alternativeOption: PaymentOptionBO? = null
    private var paypalPaymentOption: PaymentOptionBO? = null
    /**
     * Set by every branch of selectPaymentOption: the given option for known types, null for
     * unknown types and whenever the reset block at the end runs.
     */
    var currentSelectedCard: PaymentOptionBO? = null

    /**
     * Installs an add-card placeholder built from the paymentoptions_itemAddCardText label, the
     * same string later compared in the onCardNameChecked click and in
     * setGetirAccountSelectedPaymentOption. No listener exists yet, so onAddCardOptionSelected is
     * not delivered from here.
     */
    init {
        // Full width and content height; a parent that adds this view with its own params replaces
        // these.
        this.layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setAddCardOption(PaymentOptionBO(context.getString(R.string.paymentoptions_itemAddCardText), -1))
    }

    /**
     * Marks the radio in all three account sub-layouts together, because only one sub-layout is
     * visible at a time and the click handlers read getirAccountLayout's radio as the state of the
     * whole block.
     */
    private fun selectGetirAccountRows() {
        binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountRadioButton.isSelected = true
        binding.checkoutGetirAccountLayout.linkMasterpassAccountLayout.getirAccountRadioButton.isSelected = true
        binding.checkoutGetirAccountLayout.addCardLayout.getirAccountRadioButton.isSelected = true
    }

    private fun deselectGetirAccountRows() {
        binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountRadioButton.isSelected = false
        binding.checkoutGetirAccountLayout.linkMasterpassAccountLayout.getirAccountRadioButton.isSelected = false
        binding.checkoutGetirAccountLayout.addCardLayout.getirAccountRadioButton.isSelected = false
    }

    /**
     * Applies a selection: stores paymentMethod and cashbackType, marks exactly the row that
     * matches paymentOption.type and clears the others, records the option in currentSelectedCard,
     * derives lastSelectedPaymentMethod and reports it. A null option, or a missing listener, ends
     * in the reset block that clears every row.
     */
    fun selectPaymentOption(paymentMethod: Int, cashbackType: Int, paymentOption: PaymentOptionBO?) {
        this.activePaymentMethod = paymentMethod
        this.cashbackType = cashbackType
        s.b(binding.checkoutPaymentOptionsContainer, c()
            .setInterpolator(OvershootInterpolator())
            .setDuration(300))
        // The whole view becomes visible on every call, even when paymentOption is null.
        ViewUtils.setVisible(this)
        var isSelected = false
        if (paymentOption != null) {
            // Types 0, 1, 57 and 100 mark the add-card, checkoutPaymentOptionBKM,
            // checkoutPaymentOptionPaypal and checkoutPaymentOptionIstCard rows. Type 14 selects
            // an issuer, and 16, 55 and 56 mark the account block. Any other type marks nothing
            // and clears currentSelectedCard.
            when (paymentOption.type) {
                0 -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = true
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
                    deselectGetirAccountRows()
                    hideGetirAccountDetails()
                    binding.checkoutPaymentOptionIdealRoot.clearSelection()
                    currentSelectedCard = paymentOption
                }
                1 -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = true
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
                    deselectGetirAccountRows()
                    hideGetirAccountDetails()
                    binding.checkoutPaymentOptionIdealRoot.clearSelection()
                    currentSelectedCard = paymentOption
                }
                // The issuer view is told which issuer to show as selected, and the flags in
                // idealIssuerList are rewritten to match by id, so only the entry whose id equals
                // paymentOption.id stays true. An entry with a null id becomes false.
                14 -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
                    deselectGetirAccountRows()
                    hideGetirAccountDetails()
                    binding.checkoutPaymentOptionIdealRoot.selectIssuer(paymentOption)
                    idealIssuerList?.let { issuers ->
                        for (tempIssuer in issuers) {
                            tempIssuer.isSelected = tempIssuer.id?.contentEquals(paymentOption.id) ?: false
                        }
                    }
                    currentSelectedCard = paymentOption
                }
                // The account branches mark all three account radios but, unlike the other
                // branches, do not hide the account detail panels, so their visibility stays as
                // showGetirAccountDetails or hideGetirAccountDetails last left it.
                16 -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
                    selectGetirAccountRows()
                    binding.checkoutPaymentOptionIdealRoot.clearSelection()
                    currentSelectedCard = paymentOption
                }
                55, 56 -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
                    selectGetirAccountRows()
                    binding.checkoutPaymentOptionIdealRoot.clearSelection()
                    currentSelectedCard = paymentOption
                }
                57 -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = true
                    deselectGetirAccountRows()
                    hideGetirAccountDetails()
                    binding.checkoutPaymentOptionIdealRoot.clearSelection()
                    currentSelectedCard = paymentOption
                }
                // Marks the checkoutPaymentOptionIstCard row and calls onBkmSelected, which
                // reaches the listener before the onPaymentMethodChanged(13) call made below.
                100 -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
                    deselectGetirAccountRows()
                    hideGetirAccountDetails()
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = true
                    binding.checkoutPaymentOptionIdealRoot.clearSelection()
                    currentSelectedCard = paymentOption
                    listener?.onBkmSelected()
                }
                else -> {
                    binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
                    binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
                    deselectGetirAccountRows()
                    hideGetirAccountDetails()
                    binding.checkoutPaymentOptionIdealRoot.clearSelection()
                    currentSelectedCard = null
                }
            }
            // map the selected option type to the payment method reported to the listener
            lastSelectedPaymentMethod = when (paymentOption.type) {
                // Worked mapping: type 1 gives 2, type 55 or 56 gives 16, type 100 gives 13, and
                // type 0 or any unknown type gives 1 through else.
                1 -> 2
                14 -> 14
                16, 55, 56 -> 16
                57 -> 57
                100 -> 13
                else -> 1
            }

            // isSelected becomes true only when an option was given and a listener is attached;
            // the listener is called with the mapped code, not with the raw option type.
            listener?.let {
                isSelected = true
                it.onPaymentMethodChanged(lastSelectedPaymentMethod)
            }
        }
        // Runs for a null option or when no listener is attached; it clears the row radios that
        // the branch above may just have set and sets currentSelectedCard to null.
        if (!isSelected) {
            binding.checkoutPaymentOptionAddCard.layoutpaymentoptionGaRadioButton.isSelected = false
            binding.checkoutPaymentOptionBKM.layoutpaymentoptionGaRadioButton.isSelected = false
            binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected = false
            binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountRadioButton.isSelected = false
            binding.checkoutPaymentOptionIdealRoot.clearSelection()
            binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected = false
            currentSelectedCard = null
        }
    }

    /**
     * Shows the detail panels of all three account sub-layouts at once; only the sub-layout made
     * visible by setGetirAccountOption is actually on screen.
     */
    fun showGetirAccountDetails() {
        ViewUtils.setVisible(binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountDetail)
        ViewUtils.setVisible(binding.checkoutGetirAccountLayout.linkMasterpassAccountLayout.getirAccountMasterpassLinkDetail)
        ViewUtils.setVisible(binding.checkoutGetirAccountLayout.addCardLayout.getirAccountAddCardDetail)
    }

    /**
     * Changes the stored account option's type to 16 in place and returns that same object, or
     * null if none was set. The screen shows the balance layout only after the next
     * setGetirAccountOption call.
     */
    fun markGetirAccountAsTopup(): PaymentOptionBO? {
        getirAccountPaymentOption?.let {
            it.type = 16
        }
        return getirAccountPaymentOption
    }

    /**
     * Stores the option even when it is null. A null option leaves the row as it was and skips
     * updateConstraints, although the new null bkm already changes the order the next call to
     * updateConstraints produces.
     */
    fun setBkmOption(paymentOption: PaymentOptionBO?) {
        bkm = paymentOption
        if (paymentOption != null) {
            val row = binding.checkoutPaymentOptionBKM
            // The icon comes from type and cardNo only; the brand argument is passed empty.
            row.layoutpaymentoptionIconImageView.setImageResource(CommonHelperImpl.getPaymentOptionIcon(paymentOption.type, paymentOption.cardNo, ""))
            row.layoutpaymentoptionNameTextView.text = paymentOption.name
            // The number line is hidden for a null or empty cardNo and shown with the number
            // otherwise.
            if (paymentOption.cardNo.isNullOrEmpty()) {
                ViewUtils.setGone(row.layoutpaymentoptionNoTextView)
            } else {
                row.layoutpaymentoptionNoTextView.text = paymentOption.cardNo
                ViewUtils.setVisible(row.layoutpaymentoptionNoTextView)
            }
            // Type 2 turns the row into a radio-less add-card action, and type 1 into a selectable
            // card with a change-card button. Any other type keeps the click handlers and
            // visibility left by an earlier call.
            if (paymentOption.type == 2) {
                ViewUtils.setGone(row.layoutpaymentoptionGaRadioButton)
                row.layoutpaymentoptionNameTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                ViewUtils.setGone(row.layoutpaymentoptionItemButton)
                row.layoutpaymentoptionRootView.setOnClickListener {
                    listener?.onAddCardRequested()
                }
            } else if (paymentOption.type == 1) {
                ViewUtils.setVisible(row.layoutpaymentoptionGaRadioButton)
                row.layoutpaymentoptionNameTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
                row.layoutpaymentoptionItemButton.text = resources.getString(R.string.paymentoptions_itemButtonChangeCardText)
                ViewUtils.setVisible(row.layoutpaymentoptionItemButton)
                row.layoutpaymentoptionItemButton.setOnClickListener {
                    listener?.onChangeCardRequested()
                }
                row.layoutpaymentoptionRootView.setOnClickListener {
                    // The click reads the bkm field when the tap happens, so a later setBkmOption
                    // call changes what is reported without rebinding.
                    listener?.onIdealOptionChanged(activePaymentMethod, !row.layoutpaymentoptionGaRadioButton.isSelected, bkm)
                }
            }
            // Row and divider are shown for every non-null option before the rows are re-chained.
            ViewUtils.setVisible(row.layoutpaymentoptionRootView)
            ViewUtils.setVisible(binding.checkoutPaymentOptionBKMDividerView)
            updateConstraints()
        }
    }

    /**
     * Builds a new list on each read, turning every stored issuer into a type 14 PaymentOptionBO
     * that carries its current isSelected flag. It is empty when no issuers were set, and changes
     * to the returned objects do not reach idealIssuerList.
     */
    val idealIssuers: ArrayList<PaymentOptionBO>
        get() {
            val issuers = ArrayList<PaymentOptionBO>()
            idealIssuerList?.let { list ->
                for (idealIssuer in list) {
                    issuers.add(PaymentOptionBO(idealIssuer.id, idealIssuer.name, idealIssuer.logo, "ideal", 14, idealIssuer.isSelected))
                }
            }
            return issuers
        }

    /**
     * Stores the option, fills the add-card row for a non-null option, wires its clicks and
     * announces it through onAddCardOptionSelected. updateConstraints runs for null as well.
     */
    fun setAddCardOption(pOption: PaymentOptionBO?) {
        addCardOption = pOption
        if (pOption != null) {
            val paymentOption = pOption
            val card = binding.checkoutPaymentOptionAddCard
            val rowView = card.root
            ViewUtils.setVisible(rowView)
            // A non-empty logoUrl is loaded with Glide into the icon. Otherwise the icon comes
            // from type, cardNo and brandName.
            if (StringUtils.isNotNullOrEmpty(paymentOption.logoUrl)) {
                Glide.with(GetirApplication.getInstance())
                        .load(paymentOption.logoUrl)
                        .Y(R.drawable.ic_default_credit_card)
                        .into(card.layoutpaymentoptionIconImageView)
            } else {
                card.layoutpaymentoptionIconImageView.setImageResource(CommonHelperImpl.getPaymentOptionIcon(paymentOption.type, paymentOption.cardNo, paymentOption.brandName))
            }
            card.layoutpaymentoptionNameTextView.text = paymentOption.name
            if (TextUtils.isEmpty(paymentOption.cardNo)) {
                ViewUtils.setGone(card.layoutpaymentoptionNoTextView)
            } else {
                card.layoutpaymentoptionNoTextView.text = paymentOption.cardNo
                ViewUtils.setVisible(card.layoutpaymentoptionNoTextView)
            }
            // Any type other than -1 is shown as a selectable saved card with radio and change
            // button; -1, the placeholder's case, is shown as an action row without a radio.
            if (paymentOption.type != -1) {
                ViewUtils.setVisible(card.layoutpaymentoptionGaRadioButton)
                card.layoutpaymentoptionNameTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
                card.layoutpaymentoptionItemButton.text = resources.getString(R.string.paymentoptions_itemButtonChangeCardText)
                ViewUtils.setVisible(card.layoutpaymentoptionItemButton)
                card.layoutpaymentoptionItemButton.setOnClickListener {
                    if (listener != null) {
                        listener!!.onIdealInfoClicked()
                    }
                }
                card.layoutpaymentoptionRootView.setOnClickListener {
                    if (listener != null) {
                        // addCardOption is read when the tap happens, so the callback receives
                        // whatever setAddCardOption stored last.
                        listener!!.onAddCardOptionChanged(activePaymentMethod, !card.layoutpaymentoptionGaRadioButton.isSelected, addCardOption)
                    }
                }
            } else {
                ViewUtils.setGone(card.layoutpaymentoptionGaRadioButton)
                card.layoutpaymentoptionNameTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                ViewUtils.setGone(card.layoutpaymentoptionItemButton)
                card.layoutpaymentoptionRootView.setOnClickListener {
                    if (listener != null) {
                        // Reports true when the row currently shows exactly the
                        // paymentoptions_itemAddCardText label, which is the case for the
                        // placeholder from init; a row showing any other name reports false.
                        listener!!.onCardNameChecked(card.layoutpaymentoptionNameTextView.text == resources.getString(R.string.paymentoptions_itemAddCardText))
                    }
                }
            }
            // Fires on every non-null call, including re-renders of the same option; a null
            // listener drops it silently.
            listener?.onAddCardOptionSelected(paymentOption)
        }
        updateConstraints()
    }

    /**
     * A null argument keeps the previously stored option, so calling it with null re-renders the
     * block from the current type, fields and cashbackType. The block root and its divider are
     * shown even if no option was ever stored.
     */
    fun setGetirAccountOption(pOption: PaymentOptionBO?) {
        if (pOption != null) {
            getirAccountPaymentOption = pOption
        }
        ViewUtils.setVisible(binding.checkoutGetirAccountLayout.layoutpaymentoptionRootView)
        ViewUtils.setVisible(binding.checkoutPaymentOptionGetirAccountDividerView)
        val fintechInfoBO = getirAccountPaymentOption?.getirAccountInformation?.cashbackRateInfo
        var cashbackRateInfoText: String? = null
        // the cashback text shown depends on the cashback type of the checkout
        when (cashbackType) {
            // Worked choice: cashbackType 10 takes getirRateInfoText, 3 takes
            // getirMoreRateInfoText and 4 takes getirWaterRateInfoText; any other value, or a
            // missing info object, leaves the text null.
            10 -> {
                cashbackRateInfoText = fintechInfoBO?.getirRateInfoText
            }
            3 -> {
                cashbackRateInfoText = fintechInfoBO?.getirMoreRateInfoText
            }
            4 -> {
                cashbackRateInfoText = fintechInfoBO?.getirWaterRateInfoText
            }
        }
        // Turning null into an empty string lets every sub-layout below use a single isEmpty check
        // to hide the cashback line.
        if (cashbackRateInfoText == null) {
            cashbackRateInfoText = ""
        }
        // Each handled type shows exactly one of the four sub-layouts and hides the other three:
        // 16 the balance layout, 54 the create-account layout, 55 the add-card layout and 56 the
        // link layout. A null or other type leaves the sub-layouts as they were.
        when (getirAccountPaymentOption?.type) {
            16 -> {
                val card1 = binding.checkoutGetirAccountLayout
                ViewUtils.setGone(card1.addCardLayout.root)
                ViewUtils.setGone(card1.createGetirAccountAccountLayout.root)
                ViewUtils.setGone(card1.linkMasterpassAccountLayout.root)
                ViewUtils.setVisible(card1.getirAccountLayout.root)
                // Balance and title come from getirAccountInformation, while the name and number
                // lines describe selectedTopupCard, the card stored by
                // setGetirAccountSelectedPaymentOption for type 0.
                card1.getirAccountLayout.getirAccountBalanceText.text = getirAccountPaymentOption?.getirAccountInformation?.balance
                card1.getirAccountLayout.getirAccountTitleText.text = getirAccountPaymentOption?.getirAccountInformation?.title
                card1.getirAccountLayout.paymentOptionName.text = getirAccountPaymentOption?.selectedTopupCard?.name
                Glide.with(GetirApplication.getInstance())
                        .load(getirAccountPaymentOption?.getirAccountInformation?.iconUrl)
                        .Y(R.drawable.ic_default_credit_card)
                        .into(card1.getirAccountLayout.getirAccountIconImageView)
                val cardNo = getirAccountPaymentOption?.selectedTopupCard?.cardNo
                // A missing top-up card, or one without a number, hides the number line instead of
                // showing an empty one.
                if (TextUtils.isEmpty(cardNo)) {
                    ViewUtils.setGone(card1.getirAccountLayout.paymentOptionNo)
                } else {
                    card1.getirAccountLayout.paymentOptionNo.text = cardNo
                    ViewUtils.setVisible(card1.getirAccountLayout.paymentOptionNo)
                }
                if (cashbackRateInfoText.isEmpty()) {
                    ViewUtils.setGone(card1.getirAccountLayout.getirAccountCashbackRateInfoText)
                } else {
                    ViewUtils.setVisible(card1.getirAccountLayout.getirAccountCashbackRateInfoText)
                    card1.getirAccountLayout.getirAccountCashbackRateInfoText.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.FintechNormalCashbackRateInfoStyle, R.style.FintechColoredCashbackRateInfoStyle, cashbackRateInfoText)
                }
                ClickBindings.bindClick(card1.getirAccountLayout.getirAccountButton) {
                    listener?.onGetirAccountInfoRequested()
                }
                ClickBindings.bindClick(card1.layoutpaymentoptionRootView) {
                    // The helper methods always set all three account radios together, so
                    // getirAccountLayout's radio stands for the state of the visible sub-layout;
                    // the stored option is read when the tap happens.
                    listener?.onGetirAccountOptionChanged(activePaymentMethod, !binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountRadioButton.isSelected, getirAccountPaymentOption)
                }
            }
            // The create-account state has no radio toggle. Taps on the whole layout and on its
            // button both call onAddPaymentRequested, and the icon is a fixed drawable rather than
            // a remote URL.
            54 -> {
                val card1 = binding.checkoutGetirAccountLayout
                ViewUtils.setGone(card1.addCardLayout.root)
                ViewUtils.setGone(card1.getirAccountLayout.root)
                ViewUtils.setGone(card1.linkMasterpassAccountLayout.root)
                ViewUtils.setVisible(card1.createGetirAccountAccountLayout.root)
                card1.createGetirAccountAccountLayout.createGetirAccountTitleText.text = getirAccountPaymentOption?.getirAccountInformation?.title
                card1.createGetirAccountAccountLayout.createGetirAccountDescriptionText.text = getirAccountPaymentOption?.getirAccountInformation?.description
                card1.createGetirAccountAccountLayout.createGetirAccountButton.text = getirAccountPaymentOption?.getirAccountInformation?.createAccountButtonText
                ClickBindings.bindClick(card1.createGetirAccountAccountLayout.root) {
                    listener?.onAddPaymentRequested()
                }
                ClickBindings.bindClick(card1.createGetirAccountAccountLayout.createGetirAccountButton) {
                    listener?.onAddPaymentRequested()
                }
                Glide.with(GetirApplication.getInstance())
                        .load(R.drawable.ic_paymentoption_add)
                        .Y(CommonHelperImpl.getPaymentOptionIcon(54, "", ""))
                        .into(card1.createGetirAccountAccountLayout.createGetirAccountIconImageView)
            }
            // Same shape as the balance layout but with the add-card description; its add-card
            // button reports onAddCardInfoRequested.
            55 -> {
                val card1 = binding.checkoutGetirAccountLayout
                ViewUtils.setGone(card1.getirAccountLayout.root)
                ViewUtils.setGone(card1.createGetirAccountAccountLayout.root)
                ViewUtils.setGone(card1.linkMasterpassAccountLayout.root)
                ViewUtils.setVisible(card1.addCardLayout.root)
                card1.addCardLayout.getirAccountBalanceText.text = getirAccountPaymentOption?.getirAccountInformation?.balance
                card1.addCardLayout.getirAccountTitleText.text = getirAccountPaymentOption?.getirAccountInformation?.title
                card1.addCardLayout.getirAccountDescriptionText.text = getirAccountPaymentOption?.getirAccountInformation?.addCardDescription
                if (cashbackRateInfoText.isEmpty()) {
                    ViewUtils.setGone(card1.addCardLayout.getirAccountCashbackRateInfoText)
                } else {
                    ViewUtils.setVisible(card1.addCardLayout.getirAccountCashbackRateInfoText)
                    card1.addCardLayout.getirAccountCashbackRateInfoText.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.FintechNormalCashbackRateInfoStyle, R.style.FintechColoredCashbackRateInfoStyle, cashbackRateInfoText)
                }
                Glide.with(GetirApplication.getInstance())
                        .load(getirAccountPaymentOption?.getirAccountInformation?.iconUrl)
                        .Y(R.drawable.ic_default_credit_card)
                        .into(card1.addCardLayout.getirAccountIconImageView)
                ClickBindings.bindClick(card1.addCardLayout.getirAccountAddCardButton) {
                    listener?.onAddCardInfoRequested()
                }
                ClickBindings.bindClick(card1.layoutpaymentoptionRootView) {
                    listener?.onGetirAccountOptionChanged(activePaymentMethod, !binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountRadioButton.isSelected, getirAccountPaymentOption)
                }
            }
            // Besides showing the link layout, its detail panel is made visible here directly,
            // whatever hideGetirAccountDetails did before.
            56 -> {
                val card1 = binding.checkoutGetirAccountLayout
                ViewUtils.setGone(card1.getirAccountLayout.root)
                ViewUtils.setGone(card1.createGetirAccountAccountLayout.root)
                ViewUtils.setGone(card1.addCardLayout.root)
                ViewUtils.setVisible(card1.linkMasterpassAccountLayout.root)
                ViewUtils.setVisible(card1.linkMasterpassAccountLayout.getirAccountMasterpassLinkDetail)
                card1.linkMasterpassAccountLayout.getirAccountBalanceText.text = getirAccountPaymentOption?.getirAccountInformation?.balance
                card1.linkMasterpassAccountLayout.getirAccountTitleText.text = getirAccountPaymentOption?.getirAccountInformation?.title
                card1.linkMasterpassAccountLayout.getirAccountDescriptionText.text = getirAccountPaymentOption?.getirAccountInformation?.masterpassLinkDescription
                if (cashbackRateInfoText.isEmpty()) {
                    ViewUtils.setGone(card1.linkMasterpassAccountLayout.getirAccountCashbackRateInfoText)
                } else {
                    ViewUtils.setVisible(card1.linkMasterpassAccountLayout.getirAccountCashbackRateInfoText)
                    card1.linkMasterpassAccountLayout.getirAccountCashbackRateInfoText.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.FintechNormalCashbackRateInfoStyle, R.style.FintechColoredCashbackRateInfoStyle, cashbackRateInfoText)
                }
                Glide.with(GetirApplication.getInstance())
                        .load(getirAccountPaymentOption?.getirAccountInformation?.iconUrl)
                        .Y(R.drawable.ic_default_credit_card)
                        .into(card1.linkMasterpassAccountLayout.getirAccountIconImageView)
                ClickBindings.bindClick(card1.linkMasterpassAccountLayout.getirAccountLinkButton) {
                    listener?.onPaypalInfoRequested()
                }
                ClickBindings.bindClick(card1.layoutpaymentoptionRootView) {
                    listener?.onGetirAccountOptionChanged(activePaymentMethod, !binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountRadioButton.isSelected, getirAccountPaymentOption)
                }
            }
            else -> {
            }
        }
        // Runs for every call, including the case where the type matched none of the branches.
        updateConstraints()
    }

    /**
     * Keeps the model's issuer list for later flag updates and binds the issuer picker with a
     * callback. A null model hides the picker.
     */
    fun setIdealIssuers(issuerModelBO: IssuerModelBO?) {
        val selectedIssuer = issuerModelBO?.issuers?.filterTo(ArrayList<IssuerBO>()) { it.isSelected }
        if (!selectedIssuer.isNullOrEmpty()) {
            selectedIssuer[0]
        }
        // The flags that selectPaymentOption writes for type 14 go to the entries of the list
        // stored here.
        idealIssuerList = issuerModelBO?.issuers
        if (issuerModelBO != null) {
            // Choosing an issuer first applies the selection locally through selectPaymentOption
            // with the current method and cashback values, which for a type 14 option also reports
            // onPaymentMethodChanged(14), and only then sends onIdealIssuerSelected with selected
            // always true.
            binding.checkoutPaymentOptionIdealRoot.bindIssuers(issuerModelBO, object : GAIdealOptionView.PaymentOptionListener {
                override fun onPaymentOptionSelected(idealOption: PaymentOptionBO) {
                    selectPaymentOption(activePaymentMethod, cashbackType, idealOption)
                    listener?.onIdealIssuerSelected(activePaymentMethod, true, idealOption)
                }

                override fun onChangeRequested() {
                    listener?.onIdealInfoRequested()
                }
            })
        } else {
            ViewUtils.setGone(binding.checkoutPaymentOptionIdealRoot)
        }
        updateConstraints()
    }

    /**
     * Stores the option and shows the checkoutPaymentOptionIstCard row even when the option is
     * null. The icon then falls back to type 100 and the name text is empty.
     */
    fun setAlternativeOption(alternativeOption: PaymentOptionBO?) {
        this.alternativeOption = alternativeOption
        binding.checkoutPaymentOptionIstCard.let {
            it.layoutpaymentoptionIconImageView
                .setImageResource(CommonHelperImpl.getPaymentOptionIcon(alternativeOption?.type ?: 100, "", ""))
            it.layoutpaymentoptionNameTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
            it.layoutpaymentoptionNameTextView.text = alternativeOption?.name
            it.layoutpaymentoptionRootView.setOnClickListener {
                if (listener != null) {
                    // this here is the view, not the let receiver, so the click reports the
                    // alternativeOption field as it stands at tap time.
                    listener!!.onAlternativeOptionChanged(activePaymentMethod, !binding.checkoutPaymentOptionIstCard.layoutpaymentoptionGaRadioButton.isSelected, this.alternativeOption)
                }
            }
            // The row never shows a number or a change button; only the icon, name and radio are
            // visible.
            ViewUtils.setGone(it.layoutpaymentoptionNoTextView)
            ViewUtils.setGone(it.layoutpaymentoptionItemButton)
            ViewUtils.setVisible(it.layoutpaymentoptionRootView)
            ViewUtils.setVisible(it.layoutpaymentoptionIconImageView)
            ViewUtils.setVisible(it.layoutpaymentoptionGaRadioButton)
        }
        ViewUtils.setVisible(binding.checkoutPaymentOptionIstCardDividerView)
        updateConstraints()
    }

    /**
     * Rebuilds the vertical order of the rows by linking each view's top (ConstraintSet side 3)
     * either to the parent's top (id 0) or to the bottom (side 4) of the view before it. Which
     * chain is used depends only on bkm?.type and addCardOption?.type.
     */
    fun updateConstraints() {
        val constraintSet = ConstraintSet()
        // True only when bkm holds a type 1 card and addCardOption is not type 0. Example: after
        // init, addCardOption is -1 and bkm is null, so this is false; a later setBkmOption with
        // type 1 makes it true.
        val show = addCardOption?.type != 0 && bkm?.type == 1
        if (show) {
            constraintSet.n(binding.checkoutPaymentOptionsContainer)
            // Order from the top: checkoutPaymentOptionBKM row and divider, IstCard row and
            // divider, add-card row, account divider and block, Paypal divider and row. The issuer
            // picker is not linked in this chain.
            constraintSet.connect(binding.checkoutPaymentOptionBKM.layoutpaymentoptionRootView.id, 3, 0, 3, 0)
            constraintSet.connect(binding.checkoutPaymentOptionBKMDividerView.id, 3, binding.checkoutPaymentOptionBKM.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionIstCard.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionBKMDividerView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionIstCardDividerView.id, 3, binding.checkoutPaymentOptionIstCard.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionAddCard.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionIstCardDividerView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionGetirAccountDividerView.id, 3, binding.checkoutPaymentOptionAddCard.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutGetirAccountLayout.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionGetirAccountDividerView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionPaypalDividerView.id, 3, binding.checkoutGetirAccountLayout.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionPaypal.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionPaypalDividerView.id, 4, 0)
            s.b(binding.checkoutPaymentOptionsContainer, c()
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(300))
            constraintSet.i(binding.checkoutPaymentOptionsContainer)
            // The return keeps the second chain below from overriding this one.
            return
        }
        constraintSet.n(binding.checkoutPaymentOptionsContainer)
        // Common part of the other two orders: issuer picker at the top, add-card row under it,
        // and each remaining row under its own divider; the branch below decides what each divider
        // hangs from.
        constraintSet.connect(binding.checkoutPaymentOptionIdealRoot.id, 3, 0, 3, 0)
        constraintSet.connect(binding.checkoutPaymentOptionAddCard.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionIdealRoot.id, 4, 0)
        constraintSet.connect(binding.checkoutPaymentOptionIstCard.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionIstCardDividerView.id, 4, 0)
        constraintSet.connect(binding.checkoutPaymentOptionBKM.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionBKMDividerView.id, 4, 0)
        constraintSet.connect(binding.checkoutGetirAccountLayout.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionGetirAccountDividerView.id, 4, 0)
        constraintSet.connect(binding.checkoutPaymentOptionPaypal.layoutpaymentoptionRootView.id, 3, binding.checkoutPaymentOptionPaypalDividerView.id, 4, 0)
        // Add-card holds a type 0 card while bkm is not type 1. Order from the top: picker,
        // add-card, IstCard divider and row, account divider and block, checkoutPaymentOptionBKM
        // divider and row, Paypal divider and row.
        if (bkm?.type != 1 && addCardOption?.type == 0) {
            constraintSet.connect(binding.checkoutPaymentOptionIstCardDividerView.id, 3, binding.checkoutPaymentOptionAddCard.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionGetirAccountDividerView.id, 3, binding.checkoutPaymentOptionIstCard.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionBKMDividerView.id, 3, binding.checkoutGetirAccountLayout.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionPaypalDividerView.id, 3, binding.checkoutPaymentOptionBKM.layoutpaymentoptionRootView.id, 4, 0)
        } else {
            // Covers every other case, including the state right after init. Order from the top:
            // picker, add-card, checkoutPaymentOptionBKM divider and row, IstCard divider and row,
            // account divider and block, Paypal divider and row.
            constraintSet.connect(binding.checkoutPaymentOptionIstCardDividerView.id, 3, binding.checkoutPaymentOptionBKM.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionBKMDividerView.id, 3, binding.checkoutPaymentOptionAddCard.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionGetirAccountDividerView.id, 3, binding.checkoutPaymentOptionIstCard.layoutpaymentoptionRootView.id, 4, 0)
            constraintSet.connect(binding.checkoutPaymentOptionPaypalDividerView.id, 3, binding.checkoutGetirAccountLayout.layoutpaymentoptionRootView.id, 4, 0)
        }
        s.b(binding.checkoutPaymentOptionsContainer, c()
                .setInterpolator(OvershootInterpolator())
                .setDuration(300))
        constraintSet.i(binding.checkoutPaymentOptionsContainer)
    }

    /**
     * Builds a fresh type 57 option from the model. A non-null but empty stored list gives an
     * option without stored id, email or logo. Otherwise the first stored entry supplies them, or
     * they stay null when the model or the list is null, in which case the name is null too.
     */
    fun setPaypalOption(issuerModelBO: IssuerModelBO?) {
        val storedPaymentMethods = issuerModelBO?.storedPaymentMethods
        paypalPaymentOption = if (issuerModelBO != null && storedPaymentMethods != null && storedPaymentMethods.isEmpty()) {
            PaymentOptionBO(57, "", issuerModelBO.name, "", "", "paypal")
        } else {
            val paypalStoredPaymentBO = if (issuerModelBO != null && storedPaymentMethods != null) storedPaymentMethods.firstOrNull() else null
            PaymentOptionBO(57, paypalStoredPaymentBO?.id, issuerModelBO?.name, paypalStoredPaymentBO?.paypalEmail, paypalStoredPaymentBO?.logo, "paypal")
        }
        binding.checkoutPaymentOptionPaypal.let {
            ViewUtils.setVisible(binding.checkoutPaymentOptionPaypalDividerView)
            // The icon always comes from type 57, whatever logo the stored entry carries.
            it.layoutpaymentoptionIconImageView.setImageResource(CommonHelperImpl.getPaymentOptionIcon(57, "", ""))
            it.layoutpaymentoptionNameTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_gray_950))
            it.layoutpaymentoptionNameTextView.text = paypalPaymentOption!!.name
            it.layoutpaymentoptionRootView.setOnClickListener {
                if (listener != null) {
                    listener!!.onPaypalOptionChanged(activePaymentMethod, !binding.checkoutPaymentOptionPaypal.layoutpaymentoptionGaRadioButton.isSelected, paypalPaymentOption)
                }
            }
            // The stored email, when present, is shown on the number line; without it the line is
            // hidden.
            if (StringUtils.isNotNullOrEmpty(paypalPaymentOption!!.email)) {
                ViewUtils.setVisible(it.layoutpaymentoptionNoTextView)
                it.layoutpaymentoptionNoTextView.text = paypalPaymentOption!!.email
            } else {
                ViewUtils.setGone(it.layoutpaymentoptionNoTextView)
            }
            // The change button is made invisible, so it keeps its space, unlike the other rows
            // that set it gone.
            ViewUtils.setInvisible(it.layoutpaymentoptionItemButton)
            ViewUtils.setVisible(it.layoutpaymentoptionRootView)
            ViewUtils.setVisible(it.layoutpaymentoptionIconImageView)
            ViewUtils.setVisible(it.layoutpaymentoptionGaRadioButton)
        }
        updateConstraints()
    }

    /**
     * Writes only the balance text of getirAccountLayout and leaves the stored option untouched,
     * so the next setGetirAccountOption with type 16 replaces it with
     * getirAccountInformation.balance.
     */
    fun setGetirAccountBalance(getirAccountBalance: String?) {
        binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountBalanceText.text = getirAccountBalance
    }

    /**
     * Updates only the stored account option, not the screen; setGetirAccountOption must run
     * afterwards to show the new state. Worked cases: a type -1 option named with the add-card
     * label gives type 55, any other -1 name gives 56, and a type 0 card becomes selectedTopupCard
     * with type 16. Other types, or a missing argument or stored option, change nothing.
     */
    fun setGetirAccountSelectedPaymentOption(selectedPaymentOption: PaymentOptionBO?) {
        if (getirAccountPaymentOption != null && selectedPaymentOption != null) {
            when (selectedPaymentOption.type) {
                -1 -> {
                    getirAccountPaymentOption!!.selectedTopupCard = null
                    getirAccountPaymentOption!!.name = selectedPaymentOption.name
                    if (selectedPaymentOption.name == context.getString(R.string.paymentoptions_itemAddCardText)) {
                        getirAccountPaymentOption!!.type = 55
                    } else {
                        getirAccountPaymentOption!!.type = 56
                    }
                }
                0 -> {
                    getirAccountPaymentOption!!.selectedTopupCard = selectedPaymentOption
                    getirAccountPaymentOption!!.type = 16
                }
            }
        }
    }

    /**
     * Formats the template from getirAccountInformation with the single amount argument. Nothing
     * happens when no template is stored, and a template that asks for more arguments makes
     * String.format throw.
     */
    fun setTopupAmountText(topupAmount: String?) {
        val topupAmountTextTemplate = getirAccountPaymentOption?.getirAccountInformation?.topupAmountTextFormat
        if (topupAmountTextTemplate != null) {
            val topupAmountText = String.format(topupAmountTextTemplate, topupAmount)
            binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountTopupAmountText.text = topupAmountText
        }
    }

    /**
     * Hides the detail panels of all three account sub-layouts; every selectPaymentOption branch
     * outside the account types calls it.
     */
    fun hideGetirAccountDetails() {
        ViewUtils.setGone(binding.checkoutGetirAccountLayout.getirAccountLayout.getirAccountDetail)
        ViewUtils.setGone(binding.checkoutGetirAccountLayout.linkMasterpassAccountLayout.getirAccountMasterpassLinkDetail)
        ViewUtils.setGone(binding.checkoutGetirAccountLayout.addCardLayout.getirAccountAddCardDetail)
    }

    /**
     * Reports only whether the stored bkm option has type 1, the same test updateConstraints uses,
     * and says nothing about whether that row's radio is selected.
     */
    fun isBkmSelected(): Boolean {
        return bkm?.type == 1
    }

    /**
     * These become true after setGetirAccountSelectedPaymentOption turns a type -1 option into 55
     * or 56, and turn false again once the type is set to 16.
     */
    val isGetirAccountAddCardSelected: Boolean
        get() = getirAccountPaymentOption?.type == 55
    val isGetirAccountMasterpassSelected: Boolean
        get() = getirAccountPaymentOption?.type == 56
}
