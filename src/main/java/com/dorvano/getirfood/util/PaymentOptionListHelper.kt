/*
 * Builds the list of payment rows shown on several screens and decides which row is selected.
 * resolveSelectedPaymentOption is the entry point. It wraps the input PaymentOptionHelperBO in a
 * PaymentOptionCheckHelper and settles the selected method code there through
 * applySelectedPaymentMethod. On page113 it then appends only the selected row or an add-card row;
 * elsewhere it appends every section in the order given by
 * PaymentOptionRule.getPaymentOptionsByPriority. All these steps mutate the same paymentOptions
 * list inside the helper BO in place, and the create* builders return a row only when it matches
 * the selected method code. The remaining methods read and write the last selected method, card
 * name and BNPL flag in KeyValueDataStore, and supply resource strings.
 */
package com.dorvano.getirfood.util

import android.util.Log
import com.dorvano.R
import com.dorvano.commonfeatures.utils.Constants.FoodPaymentOptionViewTypes
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.MultinetBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.SodexoBO
import com.dorvano.core.domain.model.business.TicketBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirfood.domain.model.business.PaymentOptionHelperBO
import javax.inject.Inject

/**
 * Payment type codes used here:
 * -1: none, 1: Masterpass, 2: BKM Express, 15: Mobilexpress, 19: Sodexo, 20: GMoney, 22: Ticket, 24: Multinet
 */
class PaymentOptionListHelper @Inject constructor(
    val resourceHelper: ResourceHelper,
    val keyValueDataStore: KeyValueDataStore
) {
    /**
     * Returns the index of the first row whose view type and name equal those of paymentOption.
     * When paymentOption has a non-empty cardNo, that row's cardNo must match too; a null or empty
     * cardNo matches any card. A null paymentOption or no match gives null. Example: searching for
     * (view type six, name N, cardNo null) in [(six, M), (six, N, 1234)] returns 1.
     */
    fun indexOfPaymentOption(
        paymentOptionList: ArrayList<PaymentOptionBO>,
        paymentOption: PaymentOptionBO?
    ): Int? {
        if (paymentOption != null) {
            for ((index, item) in paymentOptionList.withIndex()) {
                if (paymentOption.paymentOptionViewType == item.paymentOptionViewType &&
                    paymentOption.name == item.name &&
                    (paymentOption.cardNo.isNullOrEmpty() || paymentOption.cardNo.equals(item.cardNo))
                ) {
                    return index
                }
            }
        }
        return null
    }

    /**
     * Resolves the selected payment option
     */
    fun resolveSelectedPaymentOption(paymentOptionHelperBO: PaymentOptionHelperBO): PaymentOptionBO? {
        // A fresh check helper wraps the input for this call only. The selected method code stored
        // on it by applySelectedPaymentMethod is what every later step reads.
        val paymentOptionCheckHelper = PaymentOptionCheckHelper(paymentOptionHelperBO)

        /**
         * - Select active payment method. If isFiltered flag is true, choose selected payment method as active payment method
         * - If payment options list changed then reset the prioritised cards
         * - If isPage113 or isMainPage then change selected payment method as prioritised card's payment method
         * - Update GMoney info
         * - If the screen is page113, add the selected payment option (or an add card item) to payment options
         *   by payment method, isFiltered flag and selected payment method
         */
        paymentOptionCheckHelper.applyMasterpassToUserCards()
        // Must run before getSelectedPaymentMethod on the next line, because this call stores the
        // resolved method code in the check helper.
        applySelectedPaymentMethod(paymentOptionHelperBO, paymentOptionCheckHelper)

        var selectedOption: PaymentOptionBO? = null
        val selectedPaymentMethod: Int = paymentOptionCheckHelper.getSelectedPaymentMethod()

        /**
         * - On page113 only the selected payment option (or an add card item) is added to payment options
         * - Otherwise all payment options are created
         */
        if (paymentOptionCheckHelper.isPage113()) {
            // On page113 the create* builders are called without a list, so they only build and
            // return the selected row. Each branch then appends that row, or an add-card row, to
            // the existing paymentOptions. Earlier rows are removed only when resetWithAddCard
            // runs.
            when (selectedPaymentMethod) {
                22 -> {
                    /**
                     * If Ticket is the selected payment method then
                     * if payment options are filtered, add the selected Ticket option or the Ticket add card item,
                     * else add the selected Ticket option or reset payment options with the add card item
                     */
                    selectedOption = createTicketOption(
                        selectedPaymentMethod = selectedPaymentMethod,
                        isTicketAllowed = paymentOptionHelperBO.isTicketAllowed,
                        ticket = paymentOptionHelperBO.ticket,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeSix,
                        isCheckoutPage = true
                    )

                    // createTicketOption returns null unless ticket is non-null, allowed, enabled
                    // and linked, so any of those failing leads to the add-card or reset path
                    // below.
                    if (paymentOptionHelperBO.isFiltered) {
                        if (selectedOption == null) {
                            // The add-card row is created here with changeVisible true, while
                            // applyOnlinePayments creates the same kind of row with false.
                            addTicketAddCard(paymentOptionHelperBO.paymentOptions, true)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    } else {
                        if (selectedOption == null) {
                            resetWithAddCard(paymentOptionHelperBO.paymentOptions)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    }
                }
                1 -> {
                    /**
                     * If Masterpass is the selected payment method then
                     * if payment options are filtered, add the selected card or the Masterpass add card item,
                     * else add the selected card or reset payment options with the add card item
                     */
                    selectedOption = createMasterPassOption(
                        paymentOptionHelperBO.masterPass,
                        selectedPaymentMethod,
                        paymentOptionHelperBO.userCards,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeSix,
                        isCheckoutPage = true
                    )

                    // The method-20 fields are filled before the row is appended, so the appended
                    // row already carries them; a null selection is ignored by applyGMoney. Only
                    // the type 1 and type 2 branches run this step.
                    applyGMoney(paymentOptionCheckHelper, selectedOption)

                    if (paymentOptionHelperBO.isFiltered) {
                        if (selectedOption == null) {
                            // The add-card row is appended only when masterPass exists and is
                            // enabled. Otherwise the filtered list gets no row for this case.
                            applyMasterPassAddCard(
                                paymentOptionHelperBO.masterPass?.isEnable == true,
                                paymentOptionHelperBO,
                                true
                            )
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    } else {
                        if (selectedOption == null) {
                            resetWithAddCard(paymentOptionHelperBO.paymentOptions)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    }
                }
                // The type-15 row is built directly and has no null case. When mobilexpress is
                // null, the row is still appended, with a null description.
                15 -> {
                    selectedOption = PaymentOptionBO().apply {
                        resourceHelper.getStringByName("paymentoptions_payMobilExpress").also {
                            name = it
                        }
                        type = selectedPaymentMethod
                        description = paymentOptionHelperBO.mobilexpress?.description
                    }

                    // Unlike the other branches, code 15 has no add-card or reset path.
                    addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                }
                2 -> {
                    /**
                     * If BKM is the selected payment method then
                     * if payment options are filtered, add the selected BKM option or the BKM add card item,
                     * else add the selected BKM option or reset payment options with the add card item
                     */
                    selectedOption = createBkmOption(
                        selectedPaymentMethod,
                        paymentOptionHelperBO.bkm,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeSix,
                        isCheckoutPage = true
                    )

                    applyGMoney(paymentOptionCheckHelper, selectedOption)

                    if (paymentOptionHelperBO.isFiltered) {
                        if (selectedOption == null) {
                            addBkmAddCardButton(paymentOptionHelperBO.paymentOptions, true)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    } else {
                        if (selectedOption == null) {
                            resetWithAddCard(paymentOptionHelperBO.paymentOptions)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    }
                }
                19 -> {
                    /**
                     * If Sodexo is the selected payment method then
                     * if payment options are filtered, add the selected Sodexo option or the Sodexo add card item,
                     * else add the selected Sodexo option or reset payment options with the add card item
                     */
                    selectedOption = createSodexoOption(
                        selectedPaymentMethod,
                        paymentOptionHelperBO.isSodexoAllowed, paymentOptionHelperBO.sodexo,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeSix,
                        isCheckoutPage = true
                    )

                    if (paymentOptionHelperBO.isFiltered) {
                        if (selectedOption == null) {
                            addSodexoAddCard(paymentOptionHelperBO.paymentOptions, true)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    } else {
                        if (selectedOption == null) {
                            resetWithAddCard(paymentOptionHelperBO.paymentOptions)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    }
                }
                24 -> {
                    /**
                     * If Multinet is the selected payment method then
                     * if payment options are filtered, add the selected Multinet option or the Multinet add card item,
                     * else add the selected Multinet option or reset payment options with the add card item
                     */
                    selectedOption = createMultinetOption(
                        selectedPaymentMethod, paymentOptionHelperBO.isMultinetAllowed, paymentOptionHelperBO.multinet, optionViewType = FoodPaymentOptionViewTypes.viewTypeSix,
                        isCheckoutPage = true
                    )

                    if (paymentOptionHelperBO.isFiltered) {
                        if (selectedOption == null) {
                            addMultinetAddCard(paymentOptionHelperBO.paymentOptions, true)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    } else {
                        if (selectedOption == null) {
                            resetWithAddCard(paymentOptionHelperBO.paymentOptions)
                        } else {
                            addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                        }
                    }
                }
                else -> {
                    // Any other code, for example -1, looks for the first active door option whose
                    // type matches. That element itself is appended, so addSelectedOption marks it
                    // selected and switches it to view type six.
                    for (doorPaymentOption in paymentOptionHelperBO.doorPaymentOptions.orEmpty()) {
                        if (doorPaymentOption.isActive && doorPaymentOption.type == selectedPaymentMethod) {
                            selectedOption = doorPaymentOption
                            break
                        }
                    }

                    if (selectedOption != null) {
                        addSelectedOption(paymentOptionHelperBO.paymentOptions, selectedOption)
                    } else {
                        resetWithAddCard(paymentOptionHelperBO.paymentOptions)
                    }
                }
            }
        } else {
            // Outside page113, every section is appended to paymentOptions, and the returned
            // selection is whatever createPaymentOptions picked.
            selectedOption = createPaymentOptions(paymentOptionCheckHelper)
        }

        // Runs after both paths, so every row in the list has its delete icon hidden on the main
        // page, including rows that were present before this call.
        if (paymentOptionCheckHelper.isMainPage()) {
            paymentOptionHelperBO.paymentOptions.forEach { item ->
                item.isDeleteIconHide = true
            }
        }

        return selectedOption
    }

    /**
     * Apply selected payment method and reset prioritised cards according to relative screen
     */
    fun applySelectedPaymentMethod(
        paymentOptionHelper: PaymentOptionHelperBO,
        paymentOptionCheckHelper: PaymentOptionCheckHelper
    ) {
        /**
         * - If payment options are filtered and there is an active payment method then use the selected payment method
         * - else resolve the default payment method
         */
        var activePaymentMethod: Int =
            if (paymentOptionHelper.isFiltered && paymentOptionCheckHelper.getActivePaymentMethod() != -1) {
                paymentOptionHelper.selectedPaymentMethod
            } else {
                // resolveDefaultPaymentMethod keeps the check helper's current selection when any
                // option is already selected or ready. Otherwise it picks the first available
                // method in priority order.
                resolveDefaultPaymentMethod(paymentOptionCheckHelper)
            }

        /**
         * - If payment options is changed, prioritised cards are reset
         * - else on page113 or main page the prioritised card's payment method is used if there is one
         */
        if (paymentOptionHelper.isPaymentOptionChanged) {
            // Every user card loses its isPrioritisedCard flag, so getPrioritisedCardType cannot
            // override the active method in this call.
            clearPrioritisedCards(paymentOptionHelper.userCards)
        } else if (paymentOptionCheckHelper.isPage113() || paymentOptionCheckHelper.isMainPage()) {
            // if no card is prioritised then the active payment method remains the same

            getPrioritisedCardType(paymentOptionHelper)?.let { prioritisedCardMethod ->
                activePaymentMethod = prioritisedCardMethod
            }
        }

        // Example: unfiltered, resolveDefaultPaymentMethod gives 2 and the list is unchanged. On
        // the main page with a prioritised user card of type 1, the value stored here is 1.
        paymentOptionCheckHelper.setSelectedPaymentMethod(activePaymentMethod)
    }

    /**
     * Adds the add card items of the online payment options
     */
    fun applyOnlinePayments(paymentOptionCheckHelper: PaymentOptionCheckHelper) {
        // Walks the rules in priority order and appends an add-card row with changeVisible false
        // for each online kind whose check passes. Rules without a branch here, such as DoorStep
        // or Mobilexpress, only write a debug log line.
        val paymentOptionsDTO = paymentOptionCheckHelper.getPaymentOptionsDTO()

        PaymentOptionRule.getPaymentOptionsByPriority(paymentOptionsDTO).forEach { rule ->
            when (rule) {
                is PaymentOptionRule.OnlinePayment -> {
                    // The row's text can come from additionalButtonText, which isNamedCreditCard
                    // later uses to tell such rows apart.
                    applyMasterPassAddCard(
                        isMasterPassEnabled = paymentOptionCheckHelper.isMasterpassAvailable(),
                        paymentOptionHelper = paymentOptionCheckHelper.getPaymentOptionHelper(),
                        changeVisible = false
                    )
                }
                is PaymentOptionRule.Bkm -> {
                    if (paymentOptionCheckHelper.isBkmLinkable()) {
                        addBkmAddCardButton(paymentOptionCheckHelper.getPaymentOptions(), false)
                    }
                }
                is PaymentOptionRule.SodexoOnline -> {
                    if (paymentOptionCheckHelper.canAddSodexoCard()) {
                        addSodexoAddCard(paymentOptionCheckHelper.getPaymentOptions(), false)
                    }
                }
                is PaymentOptionRule.TicketOnline -> {
                    if (paymentOptionCheckHelper.canAddTicketCard()) {
                        addTicketAddCard(paymentOptionCheckHelper.getPaymentOptions(), false)
                    }
                }
                is PaymentOptionRule.MultinetOnline -> {
                    if (paymentOptionCheckHelper.canAddMultinetCard()) {
                        addMultinetAddCard(paymentOptionCheckHelper.getPaymentOptions(), false)
                    }
                }
                else -> {
                    Log.d("Warning", "applyOnlinePayments: some payment option rules are not handled ")
                }
            }
        }
    }

    /**
     * A null list does nothing. Cards are changed in place, so the userCards held by the helper BO
     * lose their flags.
     */
    fun clearPrioritisedCards(userCards: ArrayList<PaymentOptionBO>?) {
        userCards?.forEach { card ->
            card.isPrioritisedCard = false
        }
    }

    /**
     * Appends an add-card row. View type two is what marks it as one (isAddCardItem checks exactly
     * this), type holds the method code the row adds, and changeVisible is copied to
     * isChangeVisible. Rows are not deduplicated, so repeated calls append repeated rows.
     */
    fun addCardOption(
        paymentOptions: ArrayList<PaymentOptionBO>,
        addButtonTitle: String,
        paymentType: Int,
        changeVisible: Boolean
    ) {
        val paymentOption = PaymentOptionBO()
        paymentOption.paymentOptionViewType =
            FoodPaymentOptionViewTypes.viewTypeTwo
        paymentOption.title = addButtonTitle
        paymentOption.type = paymentType
        paymentOption.isChangeVisible = changeVisible

        paymentOptions.add(paymentOption)
    }

    /**
     * This wrapper and the next two differ only in their text resource and type code: 24, 19 and
     * 22.
     */
    fun addMultinetAddCard(paymentOptions: ArrayList<PaymentOptionBO>, changeVisible: Boolean) {
        val text: String = resourceHelper.getString(R.string.paymentoptions_itemAddCardWithMultinetText)
        addCardOption(paymentOptions, text, 24, changeVisible)
    }

    fun addSodexoAddCard(paymentOptions: ArrayList<PaymentOptionBO>, changeVisible: Boolean) {
        val text: String = resourceHelper.getString(R.string.paymentoptions_itemAddCardWithSodexoText)
        addCardOption(paymentOptions, text, 19, changeVisible)
    }

    fun addTicketAddCard(paymentOptions: ArrayList<PaymentOptionBO>, changeVisible: Boolean) {
        val text: String = resourceHelper.getString(R.string.paymentoptions_itemAddCardWithTicketText)
        addCardOption(paymentOptions, text, 22, changeVisible)
    }

    /**
     * Copies the first method-20 mixed-payment entry onto the option. The enabled and selected
     * flags come from the check helper for the option's type; the description and balance text
     * come from the entry. A null option, null availableMixedPayments or no method-20 entry leave
     * the option unchanged.
     */
    fun applyGMoney(paymentOptionCheckHelper: PaymentOptionCheckHelper, selectedPaymentOption: PaymentOptionBO?) {
        if (selectedPaymentOption != null) {
            val selectedOptionType = selectedPaymentOption.type
            val gMoneyMixedPayment = selectedPaymentOption.availableMixedPayments ?: return
            val gMoneyPayment = gMoneyMixedPayment.firstOrNull { it.method == 20 }

            if (gMoneyPayment == null) {
                return
            }

            selectedPaymentOption.isGMoneyEnabled = paymentOptionCheckHelper.isMixedPaymentSelected(selectedOptionType)
            selectedPaymentOption.isGMoneySelected = paymentOptionCheckHelper.isGMoneyMixedSelected(selectedOptionType)
            selectedPaymentOption.descriptionGPara = gMoneyPayment.description
            selectedPaymentOption.amountGMoney = gMoneyPayment.balanceText
        }
    }

    /**
     * When enabled, appends a type-1 add-card row to the helper's paymentOptions. Its title is
     * additionalButtonText if set, else the default add-card text. When disabled, nothing is
     * appended.
     */
    fun applyMasterPassAddCard(
        isMasterPassEnabled: Boolean,
        paymentOptionHelper: PaymentOptionHelperBO,
        changeVisible: Boolean
    ) {
        if (isMasterPassEnabled) {
            val text: String = paymentOptionHelper.additionalButtonText
                ?: resourceHelper.getString(R.string.paymentoptions_itemAddCardText)

            addCardOption(paymentOptionHelper.paymentOptions, text, 1, changeVisible)
        }
    }

    /**
     * Appends the type-2 add-card row with its own text resource.
     */
    fun addBkmAddCardButton(paymentOptions: ArrayList<PaymentOptionBO>, changeVisible: Boolean) {
        val text: String = resourceHelper.getString(R.string.paymentoptions_itemAddCardWithBkmText)
        addCardOption(paymentOptions, text, 2, changeVisible)
    }

    /**
     * Empties the list, dropping all earlier rows including headers, and leaves a single generic
     * add-card row of view type one with no type set here. isAddCardItem does not match this row,
     * because it checks view type two.
     */
    fun resetWithAddCard(paymentOptions: ArrayList<PaymentOptionBO>) {
        paymentOptions.clear()

        val paymentOption = PaymentOptionBO().apply {
            paymentOptionViewType = FoodPaymentOptionViewTypes.viewTypeOne
            resourceHelper.getString(R.string.paymentfoodoptions_itemAddCardText).also {
                title = it
            }
        }
        paymentOptions.add(paymentOption)
    }

    /**
     * Mutates the passed object by marking it selected and forcing view type six, then appends it.
     * It does not check whether the same row is already in the list.
     */
    fun addSelectedOption(paymentOptions: ArrayList<PaymentOptionBO>, selectedPaymentOption: PaymentOptionBO) {
        selectedPaymentOption.isSelected = true
        selectedPaymentOption.paymentOptionViewType = FoodPaymentOptionViewTypes.viewTypeSix
        paymentOptions.add(selectedPaymentOption)
    }

    /**
     * Header rows use view type five. A null title adds nothing; a null subtitle is kept as is.
     */
    fun addHeader(title: String?, subtitle: String?, paymentOptions: ArrayList<PaymentOptionBO>) {
        if (title != null) {
            val headerOption = PaymentOptionBO().apply {
                paymentOptionViewType = FoodPaymentOptionViewTypes.viewTypeFive
                this.title = title
                this.subtitle = subtitle
            }
            paymentOptions.add(headerOption)
        }
    }

    /**
     * True when any of the seven checks reports an option as already selected or ready.
     * resolveDefaultPaymentMethod uses this to keep the current selection instead of choosing a
     * default.
     */
    fun hasOnlinePaymentEnabled(paymentOptionCheckHelper: PaymentOptionCheckHelper): Boolean {
        return paymentOptionCheckHelper.hasMasterpassCardsSelected() || paymentOptionCheckHelper.isBkmLinkedSelected() ||
                paymentOptionCheckHelper.isSodexoReady() || paymentOptionCheckHelper.hasDoorPaymentOptionSelected() ||
                paymentOptionCheckHelper.isTicketReady() || paymentOptionCheckHelper.isMultinetReady() ||
                paymentOptionCheckHelper.isMobilexpressReady()
    }

    /**
     * Example: nothing is selected or ready and the rules come in the order [OnlinePayment, Bkm,
     * DoorStep]. With no user cards but an available linked bkm, this returns the Bkm rule's type;
     * with neither, DoorStep is reached and -1 is returned.
     */
    fun resolveDefaultPaymentMethod(paymentOptionCheckHelper: PaymentOptionCheckHelper): Int {
        val paymentOptionsDTO = paymentOptionCheckHelper.getPaymentOptionsDTO()

        if (!hasOnlinePaymentEnabled(paymentOptionCheckHelper)) {
            // Rules are tried in getPaymentOptionsByPriority order. The first rule of a kind not listed below, such
            // as DoorStep, ends the search with -1, so rules after it are never tried.
            for (rule in PaymentOptionRule.getPaymentOptionsByPriority(paymentOptionsDTO)) {
                when (rule) {
                    is PaymentOptionRule.Mobilexpress -> if (paymentOptionCheckHelper.isMobilexpressAvailable()) {
                        return rule.getType()
                    }
                    is PaymentOptionRule.OnlinePayment -> if (paymentOptionCheckHelper.hasMasterpassCards()) {
                        return rule.getType()
                    }
                    is PaymentOptionRule.Bkm -> if (paymentOptionCheckHelper.isBkmAvailableLinked()) {
                        return rule.getType()
                    }
                    is PaymentOptionRule.SodexoOnline -> if (paymentOptionCheckHelper.isSodexoAvailable()) {
                        return rule.getType()
                    }
                    is PaymentOptionRule.MultinetOnline -> if (paymentOptionCheckHelper.isMultinetAvailable()) {
                        return rule.getType()
                    }
                    is PaymentOptionRule.TicketOnline -> if (paymentOptionCheckHelper.isTicketAvailable()) {
                        return rule.getType()
                    }
                    else -> return -1
                }
            }
        }
        // Reached when something is already selected or ready, or when every rule was of a handled
        // kind and none was available.
        return paymentOptionCheckHelper.getSelectedPaymentMethod()
    }

    /**
     * Returns the type of the first user card flagged as prioritised. It returns null when
     * userCards is null or no card is flagged, and in that case the caller keeps the active
     * method.
     */
    fun getPrioritisedCardType(paymentOptionHelper: PaymentOptionHelperBO) =
        paymentOptionHelper.userCards?.firstOrNull { it.isPrioritisedCard }?.type

    /**
     * True only for a prioritised card with isMasterPass set while method 1 is selected.
     * createMasterPassOption uses this to pick that card before any other on checkout.
     */
    fun isSelectedPrioritisedMasterPass(
        selectedPaymentMethod: Int,
        paymentOption: PaymentOptionBO
    ) =
        selectedPaymentMethod == 1 && paymentOption.isPrioritisedCard && paymentOption.isMasterPass

    /**
     * Add-card rows are recognised only by view type two, which addCardOption sets.
     */
    fun isAddCardItem(paymentOption: PaymentOptionBO): Boolean {
        return paymentOption.paymentOptionViewType == FoodPaymentOptionViewTypes.viewTypeTwo
    }

    /**
     * Only a type-1 card writes its name. A non-null card of any other type writes nothing and
     * keeps the stored name, while null overwrites the stored name with an empty string.
     */
    fun saveLastSelectedCreditCardName(currentSelectedCard: PaymentOptionBO?) {
        if (currentSelectedCard != null) {
            if (currentSelectedCard.type == 1) //credit
                keyValueDataStore.putString(
                    "last_selected_credit_card_name",
                    currentSelectedCard.name
                )
        } else {
            keyValueDataStore.putString("last_selected_credit_card_name", "")
        }
    }

    /**
     * -1 is never stored, so passing it keeps the previously saved method.
     */
    fun saveLastSelectedPaymentMethod(paymentMethodType: Int) {
        if (paymentMethodType == -1) {
            return
        }
        keyValueDataStore.putInt(
            "last_selected_payment_method",
            paymentMethodType
        )
    }
    /**
     * Stores the flag that isLastSelectedBnpl reads back.
     */
    fun saveLastSelectedBnpl(saveIsBNPL: Boolean) {
        keyValueDataStore.putBoolean(
            "ls_last_selected_payment_method_is_bnpl",
            saveIsBNPL
        )
    }

    /**
     * Types 1, 2, 22 and 24 pass the card on, but only type 1 actually writes a name; every other
     * type clears the stored name. The method code is then saved unless it is -1. A null card
     * changes nothing.
     */
    fun saveLastSelectedPayment(currentSelectedCard: PaymentOptionBO?) {
        currentSelectedCard?.apply {
            when (type) {
                1 -> saveLastSelectedCreditCardName(this)
                2 -> saveLastSelectedCreditCardName(this)
                22 -> saveLastSelectedCreditCardName(this)
                24 -> saveLastSelectedCreditCardName(this)
                else -> saveLastSelectedCreditCardName(null)
            }
            saveLastSelectedPaymentMethod(paymentMethodType = type)
        }
    }

    /**
     * Returns -1 when no method has been stored yet.
     */
    fun getLastSelectedPaymentMethod(): Int {
        return keyValueDataStore.getInt(
            "last_selected_payment_method",
            -1
        )
    }

    /**
     * Returns false when the flag has never been stored.
     */
    fun isLastSelectedBnpl(): Boolean {
        return keyValueDataStore.getBoolean("ls_last_selected_payment_method_is_bnpl",false)
    }

    fun getOkButtonText(): String {
        return resourceHelper.getString(R.string.gadialog_buttonOK)
    }

    fun getCancelButtonText(): String {
        return resourceHelper.getString(R.string.gadialog_buttonCancel)
    }

    fun getAddCardText(): String {
        return resourceHelper.getString(R.string.paymentoptions_itemAddCardText)
    }

    fun getMasterPassDialogText(): String {
        return resourceHelper.getString(R.string.paymentoptions_itemAddLinkMasterPassDialogText)
    }

    fun isMobilexpressOption(paymentOption: PaymentOptionBO?) = paymentOption?.type == 15

    /**
     * A null option is not a card type, so this returns true for null.
     */
    fun isNotCardType(paymentOption: PaymentOptionBO?): Boolean {
        return !isCardType(paymentOption)
    }

    /**
     * Codes 1, 2, 15, 19, 22 and 24 count as card types. Any other code, or a null option, returns
     * false.
     */
    fun isCardType(paymentOption: PaymentOptionBO?): Boolean {
        return paymentOption?.type == 1 ||
                paymentOption?.type == 2 ||
                paymentOption?.type == 19 ||
                paymentOption?.type == 15 ||
                paymentOption?.type == 22 ||
                paymentOption?.type == 24
    }

    /**
     * Rows built by createOnlineOption use view type four and rows from createDoorStepOptions use
     * view type three; both count here.
     */
    fun isOnlineViewType(paymentOption: PaymentOptionBO): Boolean {
        return paymentOption.paymentOptionViewType == FoodPaymentOptionViewTypes.viewTypeFour
                || paymentOption.paymentOptionViewType == FoodPaymentOptionViewTypes.viewTypeThree
    }

    /**
     * Matches a type-1 add-card row whose title differs from the default add-card text, which
     * happens when applyMasterPassAddCard used additionalButtonText.
     */
    fun isNamedCreditCard(paymentOption: PaymentOptionBO): Boolean {
        return isAddCardItem(paymentOption) &&
                paymentOption.title != getAddCardText() &&
                paymentOption.type == 1
    }

    fun toMixedPayments(availableMixedPayments: List<MixedPaymentOption>?): List<MixedPayment>? {
        return ArrayList<MixedPayment>()
            .also { mixedPayments ->
                availableMixedPayments?.forEach {
                    val method = it.method
                    val balance = it.balance

                    if (method != null && balance != null) {
                        mixedPayments.add(
                            MixedPayment(
                                method.toInt(),
                                balance.toDouble(),
                                it.description,
                                it.balanceText
                            )
                        )
                    }
                }
            }.takeIf { it.isNotEmpty() }
    }

    /**
     * Creates the BKM option if BKM is enabled and linked.
     * It is added to paymentOptions when given and returned only when it is the selected payment method.
     */
    fun createBkmOption(
        selectedPaymentMethod: Int,
        bkm: BkmBO?,
        paymentOptions: ArrayList<PaymentOptionBO>? = null,
        optionViewType: Int,
        isCheckoutPage: Boolean = false
    ): PaymentOptionBO? {
        var selectedOption: PaymentOptionBO? = null

        if (bkm != null) {
            // The row exists only when bkm is enabled and linked. Its description is filled only
            // on checkout with view type six; otherwise it is empty.
            if (bkm.isEnable && bkm.isBKMLinked) {
                val bkmOption = PaymentOptionBO().apply {
                    resourceHelper.getString(R.string.paymentoptions_itemBkmExpressText).also {
                        name = it
                    }
                    cardNo = bkm.maskedPan
                    type = 2

                    description = if (isCheckoutPage && optionViewType == FoodPaymentOptionViewTypes.viewTypeSix) {
                        bkm.description
                    } else {
                        ""
                    }

                    // Selection needs only method code 2, not isCheckoutPage, unlike
                    // createSodexoOption, createMultinetOption and createTicketOption.
                    if (selectedPaymentMethod == 2) {
                        isSelected = true
                        selectedOption = this
                    }
                }

                // Without a list the row is only returned, as on page113. In that case its view
                // type is set later by addSelectedOption.
                if (paymentOptions != null) {
                    bkmOption.paymentOptionViewType = optionViewType
                    paymentOptions.add(bkmOption)
                }
            }

            // Mixed payments are converted through toMixedPayments and attached only to a returned
            // row. An unlinked or disabled bkm leaves selectedOption null, so this step does
            // nothing.
            selectedOption?.availableMixedPayments = toMixedPayments(bkm.availableMixedPayments)
        }

        return selectedOption
    }

    /**
     * Adds the user cards to paymentOptions when given and returns the selected card:
     * the prioritised Masterpass card on checkout page, else the last selected card,
     * else the first card if Masterpass is the selected payment method.
     */
    fun createMasterPassOption(
        masterPass: MasterpassBO?,
        selectedPaymentMethod: Int,
        userCards: ArrayList<PaymentOptionBO>?,
        paymentOptions: ArrayList<PaymentOptionBO>? = null,
        optionViewType: Int,
        isCheckoutPage: Boolean = false
    ): PaymentOptionBO? {
        val isMasterPassFromList = true
        var selectedPaymentOption: PaymentOptionBO? = null
        // The stored name is read once and compared with each card name below.
        val lastSelectedCardName =
            keyValueDataStore.getString("last_selected_credit_card_name")

        // With a list, each visited card gets the given view type and a description, and is
        // appended. The description is masterPass's only on checkout with view type six; otherwise
        // it is empty.
        for (card in userCards.orEmpty()) {
            if (paymentOptions != null) {
                card.paymentOptionViewType = optionViewType

                card.description = if (isCheckoutPage && optionViewType == FoodPaymentOptionViewTypes.viewTypeSix) {
                    masterPass?.description
                } else {
                    ""
                }

                paymentOptions.add(card)
            }

            // On checkout, a prioritised card wins at once while method 1 is selected, and the
            // loop ends so later cards are not visited.
            if (isSelectedPrioritisedMasterPass(selectedPaymentMethod, card) && isCheckoutPage) {
                card.isSelected = true
                selectedPaymentOption = card
                break
            }

            // The loop does not stop here, so if several cards have the stored name and
            // isMasterPass true, the last one visited is returned and every match has isSelected
            // set.
            if (selectedPaymentMethod == 1) {
                if (card.name == lastSelectedCardName && card.isMasterPass == isMasterPassFromList) {
                    card.isSelected = true
                    selectedPaymentOption = card
                }
            }
        }

        // Falls back to the first user card for method 1. Example: cards [A, B] with stored name C
        // gives A.
        if (selectedPaymentOption == null && selectedPaymentMethod == 1) {
            userCards?.firstOrNull()?.let {
                selectedPaymentOption = it
            }
        }

        // Mixed payments come straight from masterPass without conversion; a null masterPass sets
        // null.
        selectedPaymentOption?.availableMixedPayments =
            masterPass?.availableMixedPayments

        return selectedPaymentOption
    }

    /**
     * Adds all door payment options to the payment options and returns the selected active one
     */
    fun createDoorStepOptions(
        paymentOptionHelper: PaymentOptionHelperBO,
        optionViewType: Int
    ): PaymentOptionBO? {
        var selectedOption: PaymentOptionBO? = null

        // Each door option is copied into a new row carrying its title, type, image URL, active
        // flag and text, and is appended with the given view type whether it is active or not. The
        // description is copied only for view type six.
        paymentOptionHelper.doorPaymentOptions?.forEach { doorPaymentOption ->
            val paymentOption =
                PaymentOptionBO(doorPaymentOption.title, doorPaymentOption.type).apply {
                    imageURL = doorPaymentOption.getImageURL()
                    isActive = doorPaymentOption.isActive
                    text = doorPaymentOption.text

                    if (optionViewType == FoodPaymentOptionViewTypes.viewTypeSix) {
                        description = doorPaymentOption.description
                    }

                    // Selection compares with the helper BO's selectedPaymentMethod and needs an
                    // active option. Because forEach does not stop, when several options match,
                    // the last one is returned.
                    if (paymentOptionHelper.selectedPaymentMethod == doorPaymentOption.type && doorPaymentOption.isActive) {
                        isSelected = true
                        selectedOption = this
                    }
                }

            paymentOptionHelper.paymentOptions.apply {
                paymentOption.paymentOptionViewType = optionViewType
                add(paymentOption)
            }
        }

        return selectedOption
    }

    /**
     * Adds the Mobilexpress option to the payment options and returns it only when it is the selected payment method
     */
    fun createMobilexpressOption(
        mobilexpress: MobilexpressBO?,
        selectedPaymentMethod: Int,
        paymentOptions: ArrayList<PaymentOptionBO>,
        optionViewType: Int
    ): PaymentOptionBO? {

        // The type-15 row is always appended with its delete icon hidden. It is returned only when
        // 15 is the selected method; otherwise null is returned.
        val paymentOption = PaymentOptionBO().apply {
            resourceHelper.getStringByName("paymentoptions_payMobilExpress").also {
                name = it
            }
            type = 15
            description = mobilexpress?.description
            paymentOptionViewType = optionViewType
            isDeleteIconHide = true

            if (selectedPaymentMethod == 15) {
                isSelected = true
            }

            paymentOptions.add(this)
        }

        return if (paymentOption.isSelected) {
            paymentOption
        } else {
            null
        }
    }

    /**
     * Creates the Multinet option if Multinet is allowed, enabled and linked.
     * It is added to paymentOptions when given and returned only when it is selected on checkout page.
     */
    fun createMultinetOption(
        selectedPaymentMethod: Int,
        isMultinetAllowed: Boolean,
        multinet: MultinetBO?,
        paymentOptions: ArrayList<PaymentOptionBO>? = null,
        optionViewType: Int,
        isCheckoutPage: Boolean = false
    ): PaymentOptionBO? {
        var selectedOption: PaymentOptionBO? = null

        if (multinet != null) {
            // A non-null multinet that is allowed, enabled and linked is required. Card number,
            // logo and balance come from firstCard and stay null when there is no first card.
            if (isMultinetAllowed && multinet.isEnable && multinet.isLinked) {
                val multinetOption = PaymentOptionBO().apply {
                    resourceHelper.getString(R.string.paymentoptions_itemMultinetText).also {
                        name = it
                    }
                    cardNo = multinet.firstCard?.maskedCardNumber
                    type = 24
                    imageURL = multinet.firstCard?.logoUrl
                    balance = multinet.firstCard?.balance

                    // The description depends only on view type six, while createBkmOption also
                    // requires checkout.
                    description = if (optionViewType == FoodPaymentOptionViewTypes.viewTypeSix) {
                        multinet.description
                    } else {
                        ""
                    }

                    if (isCheckoutPage && selectedPaymentMethod == 24) {
                        isSelected = true
                        selectedOption = this
                    }
                }

                if (paymentOptions != null) {
                    multinetOption.paymentOptionViewType = optionViewType
                    paymentOptions.add(multinetOption)
                }
            }
        }

        return selectedOption
    }

    /**
     * Creates the Sodexo option if Sodexo is allowed, enabled and linked.
     * It is added to paymentOptions when given and returned only when it is selected on checkout page.
     */
    fun createSodexoOption(
        selectedPaymentMethod: Int,
        isSodexoAllowed: Boolean,
        sodexo: SodexoBO?,
        paymentOptions: ArrayList<PaymentOptionBO>? = null,
        optionViewType: Int,
        isCheckoutPage: Boolean = false
    ): PaymentOptionBO? {
        var selectedOption: PaymentOptionBO? = null

        if (sodexo != null) {
            if (isSodexoAllowed && sodexo.isEnable && sodexo.isLinked) {
                val sodexoOption = PaymentOptionBO().apply {
                    resourceHelper.getString(R.string.paymentoptions_itemSodexoText).also {
                        name = it
                    }
                    // Card fields come from getFirstCard(), which is called once per field; cardId
                    // takes its cardHash.
                    cardNo = sodexo.getFirstCard()?.maskedPan
                    type = 19
                    imageURL = sodexo.getFirstCard()?.logoUrl
                    cardId = sodexo.getFirstCard()?.cardHash

                    description = if (optionViewType == FoodPaymentOptionViewTypes.viewTypeSix) {
                        sodexo.description
                    } else {
                        ""
                    }

                    // The row is returned only on checkout with method 19. Otherwise it may still
                    // be appended, but null is returned.
                    if (isCheckoutPage && selectedPaymentMethod == 19) {
                        isSelected = true
                        selectedOption = this
                    }
                }

                if (paymentOptions != null) {
                    sodexoOption.paymentOptionViewType = optionViewType
                    paymentOptions.add(sodexoOption)
                }
            }
        }

        return selectedOption
    }

    /**
     * Creates the Ticket option if Ticket is allowed, enabled and linked.
     * It is added to paymentOptions when given and returned only when it is selected on checkout page.
     */
    fun createTicketOption(
        selectedPaymentMethod: Int,
        isTicketAllowed: Boolean,
        ticket: TicketBO?,
        paymentOptions: ArrayList<PaymentOptionBO>? = null,
        optionViewType: Int,
        isCheckoutPage: Boolean = false
    ): PaymentOptionBO? {
        var selectedOption: PaymentOptionBO? = null

        if (ticket != null) {
            if (isTicketAllowed && ticket.isEnable && ticket.isLinked) {
                val ticketOption = PaymentOptionBO().apply {
                    resourceHelper.getString(R.string.paymentoptions_itemTicketText).also {
                        name = it
                    }
                    // Card number, logo and cardToken (used as cardId) come from firstCard, and
                    // stay null when there is no first card.
                    cardNo = ticket.firstCard?.maskedCardNumber
                    type = 22
                    imageURL = ticket.firstCard?.logoUrl
                    cardId = ticket.firstCard?.cardToken
                    description = if (optionViewType == FoodPaymentOptionViewTypes.viewTypeSix) {
                        ticket.description
                    } else {
                        ""
                    }

                    if (isCheckoutPage && selectedPaymentMethod == 22) {
                        isSelected = true
                        selectedOption = this
                    }
                }

                if (paymentOptions != null) {
                    ticketOption.paymentOptionViewType = optionViewType
                    paymentOptions.add(ticketOption)
                }
            }
        }

        return selectedOption
    }

    fun createOnlineOption(paymentOptionCheckHelper: PaymentOptionCheckHelper): PaymentOptionBO? {
        var onlineOption: PaymentOptionBO? = null
        val paymentOptionHelper = paymentOptionCheckHelper.getPaymentOptionHelper()

        // Runs each builder in priority order into the helper's paymentOptions with view type
        // four. When several builders return a row, the row from the later rule wins. The
        // Mobilexpress and user-card rules are checked for availability here; the other builders
        // check their own flags.
        PaymentOptionRule.getPaymentOptionsByPriority(paymentOptionCheckHelper.getPaymentOptionsDTO()).forEach { rule ->
            when (rule) {
                is PaymentOptionRule.Mobilexpress -> {
                    if (paymentOptionCheckHelper.isMobilexpressAvailable()) {
                        createMobilexpressOption(
                            mobilexpress = paymentOptionHelper.mobilexpress,
                            selectedPaymentMethod = paymentOptionHelper.selectedPaymentMethod,
                            paymentOptions = paymentOptionHelper.paymentOptions,
                            optionViewType = FoodPaymentOptionViewTypes.viewTypeFour
                        )?.let { onlineOption = it }
                    } else {
                        // Works like a continue: this rule adds no row.
                        return@forEach
                    }
                }
                is PaymentOptionRule.OnlinePayment -> {
                    if (paymentOptionCheckHelper.hasMasterpassCards()) {
                        createMasterPassOption(
                            masterPass = paymentOptionHelper.masterPass,
                            selectedPaymentMethod = paymentOptionHelper.selectedPaymentMethod,
                            userCards = paymentOptionHelper.userCards,
                            paymentOptions = paymentOptionHelper.paymentOptions,
                            optionViewType = FoodPaymentOptionViewTypes.viewTypeFour
                        )?.let { onlineOption = it }
                    } else {
                        return@forEach
                    }
                }
                is PaymentOptionRule.Bkm -> {
                    // Called without isCheckoutPage, so the bkm row gets an empty description but
                    // can still be returned when method 2 is selected.
                    createBkmOption(
                        selectedPaymentMethod = paymentOptionHelper.selectedPaymentMethod,
                        bkm = paymentOptionHelper.bkm,
                        paymentOptions = paymentOptionHelper.paymentOptions,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeFour
                    )?.let { onlineOption = it }
                }
                is PaymentOptionRule.SodexoOnline -> {
                    // isCheckoutPage true lets this row be returned when 19 is selected. Its
                    // description stays empty because the view type is not six.
                    createSodexoOption(
                        selectedPaymentMethod = paymentOptionHelper.selectedPaymentMethod,
                        isSodexoAllowed = paymentOptionHelper.isSodexoAllowed,
                        sodexo = paymentOptionHelper.sodexo,
                        paymentOptions = paymentOptionHelper.paymentOptions,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeFour,
                        isCheckoutPage = true
                    )?.let { onlineOption = it }
                }
                is PaymentOptionRule.MultinetOnline -> {
                    createMultinetOption(
                        selectedPaymentMethod = paymentOptionHelper.selectedPaymentMethod,
                        isMultinetAllowed = paymentOptionHelper.isMultinetAllowed,
                        multinet = paymentOptionHelper.multinet,
                        paymentOptions = paymentOptionHelper.paymentOptions,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeFour,
                        isCheckoutPage = true
                    )?.let { onlineOption = it }
                }
                is PaymentOptionRule.TicketOnline -> {
                    createTicketOption(
                        selectedPaymentMethod = paymentOptionHelper.selectedPaymentMethod,
                        isTicketAllowed = paymentOptionHelper.isTicketAllowed,
                        ticket = paymentOptionHelper.ticket,
                        paymentOptions = paymentOptionHelper.paymentOptions,
                        optionViewType = FoodPaymentOptionViewTypes.viewTypeFour,
                        isCheckoutPage = true
                    )?.let { onlineOption = it }
                }
                else -> {
                    Log.d("Warning", "applyOnlinePayments: some payment option rules are not handled ")
                }
            }
        }

        return onlineOption
    }

    fun createPaymentOptions(paymentOptionCheckHelper: PaymentOptionCheckHelper): PaymentOptionBO? {
        var selectedPaymentOption: PaymentOptionBO? = null

        // Headers and entries are appended in getPaymentOptionsByPriority order.
        PaymentOptionRule.getPaymentOptionsByPriority(paymentOptionCheckHelper.getPaymentOptionsDTO()).forEach { rule ->
            when (rule) {
                is PaymentOptionRule.OnlinePayment -> {
                    // add header;
                    if (paymentOptionCheckHelper.isOnPage118()) {
                        // The online header depends on isOnPage118, a separate check from the
                        // isPage118 that controls the add-card rows and the door header.
                        addHeader(
                            resourceHelper.getString(R.string.paymentoptions_onlinePaymentMethodsTitle),
                            resourceHelper.getString(R.string.online_payment_subtitle),
                            paymentOptionCheckHelper.getPaymentOptions()
                        )
                    }

                    // Online rows are appended before their add-card rows, so the add-card rows
                    // close the online section.
                    createOnlineOption(paymentOptionCheckHelper)?.let {
                        selectedPaymentOption = it
                    }

                    // add the add card items of online payments
                    if (paymentOptionCheckHelper.isPage118()
                        || paymentOptionCheckHelper.isMainPage()
                        || paymentOptionCheckHelper.isPage127()
                    ) {
                        applyOnlinePayments(paymentOptionCheckHelper)
                    }
                }
                is PaymentOptionRule.DoorStep -> {
                    // add header
                    if (paymentOptionCheckHelper.isPage118()) {
                        addHeader(
                            paymentOptionCheckHelper.getDoorPaymentOptionTitle(),
                            resourceHelper.getString(R.string.on_door_pay_subtitle),
                            paymentOptionCheckHelper.getPaymentOptions()
                        )
                    }

                    // Door rows use view type three. A selected door row replaces any online
                    // selection made by an earlier rule.
                    createDoorStepOptions(
                        paymentOptionCheckHelper.getPaymentOptionHelper(),
                        FoodPaymentOptionViewTypes.viewTypeThree
                    )?.let {
                        selectedPaymentOption = it
                    } ?: getLastSelectedPaymentMethod()
                }
                else -> Log.d(
                    "Warning",
                    "createPaymentOptions: some payment option rules are not handled "
                )
            }
        }

        // Null when no section produced a row matching the selected method.
        return selectedPaymentOption
    }
}
