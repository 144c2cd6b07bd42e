/*
 * Builds the checkout's payment option list from saved cards and the BKM, IstCard, MobilExpress,
 * BNPL and MFS inputs, picks a default selection and fills in mixed-payment (GMoney) data.
 * executePaymentOptionList drives it: it first runs resolveNewCardName, then appends each
 * available option to paymentOptions, then chooses and flags the default, then calls
 * applyMixedPaymentState on every option, then sorts by priority. The masterPass and bkm fields
 * are written while building and read back by applyMixedPaymentState, so the build must finish
 * before mixed payments are applied. The last selected card name and payment method are written
 * through keyValueDataStore.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.GetirBNPLBO
import com.dorvano.core.domain.model.business.IstCardBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.market.R
import javax.inject.Inject

class GetPaymentOptionsUseCase @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val keyValueDataStore: KeyValueDataStore
) {


    /**
     * Shared result list that executePaymentOptionList appends to and returns; nothing in this
     * class clears it, so entries from an earlier call on the same instance stay in it.
     */
    val paymentOptions = arrayListOf<PaymentOptionBO>()
    var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * Set only by createAddCardOption and createBkmOption, and read by applyMixedPaymentState for
     * options of type 0 and 1.
     */
    var masterPass: MasterpassBO? = null
    var bkm: BkmBO? = null

    private val mfsLinkId = 4
    private val bkmExpressId = 5
    private val addCardId = 6
    private val bkmAddId = 7

    private val istCardId = 8
    /**
     * mobilExpressId is passed as the option's priority, which the final sort orders by.
     */
    private val mobilExpressId = 9



    private fun createBnplOption(getirBNPLBO: GetirBNPLBO?): PaymentOptionBO? {
        // Returns no option when the BNPL data is missing, disabled or reported as down.
        if (getirBNPLBO == null || !getirBNPLBO.isEnable || getirBNPLBO.isServiceDown)
            return null
        return PaymentOptionBO(
            resourceHelper.getString(R.string.paymentoptions_itemBNPL),
            Constants.PaymentOptionViewTypes.viewTypeTwentySix
        )
    }


    private fun createBkmOption(bkmBO: BkmBO?): PaymentOptionBO? {
        if (bkmBO == null) return null
        // An unlinked BKM account gets an add-card-with-BKM entry; only a linked one gets the
        // express card entry with its masked PAN.
        return if (!bkmBO.isBKMLinked)
            PaymentOptionBO(
                resourceHelper.getString(R.string.paymentoptions_itemAddCardWithBkmText),
                2,
                bkmAddId
            ).apply {
                paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeNine
            }
        else {
            // This assignment happens only for a linked account, so an unlinked one leaves any
            // earlier bkm value in place.
            bkm = bkmBO
            PaymentOptionBO(
                resourceHelper.getString(R.string.paymentoptions_itemBkmExpressText),
                bkmBO.maskedPan,
                1,
                bkmExpressId,
                bkmBO.isPrioritisedCard
            ).apply {
                paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeThirteen
            }
        }
    }


    private fun createMfsLinkOption(): PaymentOptionBO {
        return PaymentOptionBO(
            resourceHelper.getString(R.string.paymentoption_link_mfs),
            11,
            mfsLinkId
        )
    }

    private fun createAddCardOption(
        creditCards: ArrayList<PaymentOptionBO>?,
        lastSelectedCreditCardName: String?,
        addCardButtonText: String?,
        paymentType: Int,
        masterPassBO: MasterpassBO?
    ): PaymentOptionBO? {

        // Any payment type other than 1 returns null and leaves the masterPass field unchanged.
        if (paymentType != 1) return null
        masterPass = masterPassBO
        return if (creditCards.isNullOrEmpty()) {
            val text = addCardButtonText ?: resourceHelper.getString(R.string.paymentoptions_itemAddCardText)
            PaymentOptionBO(text, -1).apply {
                paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeSeven
            }
        } else {
            // With cards present, it prefers the first prioritised card or name match, then falls
            // back to the first card.
            creditCards.firstOrNull { it.isPrioritisedCard || it.name == lastSelectedCreditCardName }
                ?: creditCards.firstOrNull()
        }
    }

    private fun createIstCardOption(
        istCard: IstCardBO?,
        isNfcEnabled: Boolean
    ): PaymentOptionBO? {
        // All three conditions must hold: NFC eligibility, IstCard data present, and IstCard
        // enabled.
        return if (isNfcEnabled && istCard != null && istCard.isEnable)
            PaymentOptionBO(
                resourceHelper.getString(R.string.paymentoptions_itemPayWithIstCardText),
                100,
                istCardId
            ).apply {
                paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeFourteen
            }
        else null
    }

    private fun createMobilExpressOption(
        mobilExpressBO: MobilexpressBO?
    ): PaymentOptionBO? =
        if (mobilExpressBO?.isEnable == true)
            PaymentOptionBO(
                text = resourceHelper.getString(R.string.paymentoptions_itemMobilExpressText),
                description = resourceHelper.getString(R.string.paymentoptions_itemMobilExpress),
                priority = mobilExpressId,
                type = 15
            ).apply {
                paymentOptionViewType = Constants.PaymentOptionViewTypes.viewTypeSixteen
            }
        else null

    // A newly linked BKM card wins; otherwise the last selected option, then a prioritised or matching card, then the first card.
    private fun selectDefaultPaymentOption(
        finalLastSelectedCreditCardName: String?,
        creditCards: ArrayList<PaymentOptionBO>?,
        finalPaymentList: ArrayList<PaymentOptionBO>,
        getirPayCard: PaymentOptionBO?,
        lastSelectedPaymentMethod: Int,
        isBKMLinked: Boolean
    ): PaymentOptionBO? {
        // A newly linked BKM returns the BKM option even when it is null, with no fallback to
        // cards.
        if (isBKMLinked) return getirPayCard
        // The name search runs over every built option, not only cards, before the
        // prioritised-card rule.
        return finalPaymentList.firstOrNull { it.name == finalLastSelectedCreditCardName }
            ?: creditCards?.firstOrNull {
                it.isPrioritisedCard || it.name == finalLastSelectedCreditCardName
            } ?: creditCards?.firstOrNull()
    }


    fun executePaymentOptionList(
        activePaymentMethod: Int,
        creditCards: ArrayList<PaymentOptionBO>?,
        masterPass: MasterpassBO?,
        bkm: BkmBO?,
        istCard: IstCardBO?,
        mobilexpressBO: MobilexpressBO?,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: Int,
        additionalButtonText: String?,
        nfcCardEligible: Boolean,
        oldPaymentOptionsList: ArrayList<PaymentOptionBO>?,
        oldCard: PaymentOptionBO?,
        isBkmNewLinked: Boolean,
        isMasterPassDisabled: Boolean,
        bnpl: GetirBNPLBO?,
        shouldMfsLink: Boolean
    ): ArrayList<PaymentOptionBO> {

        // A card missing from the old option list takes over from the stored last selection; if
        // either list is null or no card is new, the stored name is used.
        val finalLastSelectedCreditCardName =
            if (creditCards != null && oldPaymentOptionsList != null) {
                val resolved =
                    resolveNewCardName(creditCards, oldPaymentOptionsList)
                resolved ?: lastSelectedCreditCardName
            } else {
                lastSelectedCreditCardName
            }

        // Cards are added only when the active payment method is 1; otherwise none appear in the
        // list.
        creditCards?.forEach {
            if (activePaymentMethod == 1) {
                addOptionIfNotNull(paymentOptions, it)
            }
        }

        if (shouldMfsLink) {
            addOptionIfNotNull(paymentOptions, createMfsLinkOption())
        }
        // Kept in a variable because selectDefaultPaymentOption returns it when BKM was just
        // linked.
        val bkmOption = createBkmOption(bkm)
        addOptionIfNotNull(paymentOptions, bkmOption)
        addOptionIfNotNull(paymentOptions, createIstCardOption(istCard, nfcCardEligible))
        addOptionIfNotNull(paymentOptions, createMobilExpressOption(mobilexpressBO))
        addOptionIfNotNull(paymentOptions, createBnplOption(bnpl))

        if (!isMasterPassDisabled)
            addOptionIfNotNull(paymentOptions, PaymentOptionBO(
                resourceHelper.getString(R.string.paymentoptions_itemAddCardText),
                -1,
                addCardId
            ))

        // Only the side effect is used here: the masterPass field is set when activePaymentMethod
        // is 1, before applyMixedPaymentState reads it below. The method parameter masterPass
        // shadows that field.
        createAddCardOption(
            creditCards,
            lastSelectedCreditCardName,
            additionalButtonText,
            activePaymentMethod,
            masterPass
        )

        val selectedOption = selectDefaultPaymentOption(
            finalLastSelectedCreditCardName,
            creditCards,
            paymentOptions,
            bkmOption,
            lastSelectedPaymentMethod,
            isBkmNewLinked
        )
        selectedPaymentOption = selectedOption
        selectedPaymentOption?.let {
            // The option is flagged only if an equal entry is in the list; a card chosen from
            // creditCards while cards were not added gives index -1, so nothing is flagged.
            val index = paymentOptions.indexOf(it)
            if (index != -1) {
                paymentOptions[index].isSelected = true
            }
        }
        paymentOptions.forEach { option ->
            applyMixedPaymentState(option)
        }
        // sortWith is stable, so options with equal priority keep the order they were added in.
        // For example, priorities 9 and then 5 end up as 5, 9.
        if (paymentOptions.size > 1)
            paymentOptions.sortWith(compareBy { it.priority })

        return paymentOptions
    }
    fun applyMixedPaymentState(option: PaymentOptionBO?) {
        option?.let {
            // Type 0 takes the masterPass mixed payments as they are, type 1 converts the bkm
            // ones, and any other type keeps its current list.
            when (option.type) {
                0 -> {
                    option.availableMixedPayments = masterPass?.availableMixedPayments
                }

                1 -> {
                    // convertMixedPayments computes the enabled and selectable flags from this
                    // option's list before the assignment replaces it.
                    option.availableMixedPayments =
                        convertMixedPayments(
                            bkm?.availableMixedPayments,
                            option
                        )
                }
            }
        }

        // Method 20 is the GMoney mixed payment
        val gMoneyOption =
            option?.availableMixedPayments
                ?.firstOrNull { it.method == 20 }

        // Description and balance text come from the method-20 entry, but isGMoneyEnabled and
        // isGMoneySelectable read the first entry of the list, which need not be that one.
        if (option != null && gMoneyOption != null) {
            option.descriptionGPara = gMoneyOption.description
            option.amountGMoney = gMoneyOption.balanceText
            option.isGMoneyEnabled = isGMoneyEnabled(option)
            option.isGMoneySelectable = isGMoneySelectable(option)
        }
    }

    fun addOptionIfNotNull(
        list: MutableList<PaymentOptionBO>,
        option: PaymentOptionBO?
    ) {
        if (option != null) {
            list.add(option)
        }
    }



    fun saveLastSelectedCard(currentSelectedCard: PaymentOptionBO?) {
        // Only type 0 options are stored; a null or other type writes nothing.
        if (currentSelectedCard?.type == 0)
            keyValueDataStore.putString(
                "last_selected_credit_card_name",
                currentSelectedCard.name
            )
    }

    fun resetLastSelectedPaymentMethod() {
        keyValueDataStore.putInt("last_selected_payment_method", 0)
    }


    /**
     * Converts BKM mixed payments, dropping any entry whose method or balance is null. Every kept
     * entry gets the same enabled and selectable flags, taken from selectedPaymentOption.
     */
    fun convertMixedPayments(
        availableMixedPayments: List<MixedPaymentOption>?,
        selectedPaymentOption: PaymentOptionBO?
    ): List<MixedPayment>? {
        val result = mutableListOf<MixedPayment>()
        availableMixedPayments?.forEach { option ->
            val method = option.method
            val balance = option.balance
            if (method != null && balance != null) {
                result.add(
                    MixedPayment(
                        method = method.orZero(),
                        balance = balance.orZero(),
                        description = option.description,
                        balanceText = option.balanceText,
                        isEnabled = isGMoneyEnabled(selectedPaymentOption),
                        isSelectable = isGMoneySelectable(selectedPaymentOption)
                    )
                )
            }
        }
        // Returns null instead of an empty list, so callers see no mixed payments when nothing
        // survived the filter.
        return if (result.isEmpty()) null else result
    }


    fun isGMoneyEnabled(option: PaymentOptionBO?): Boolean {
        // A null or empty list gives false.
        return option?.availableMixedPayments
            ?.firstOrNull()?.isEnabled == true
    }


    fun isGMoneySelectable(option: PaymentOptionBO?): Boolean {
        val gMoney = option?.availableMixedPayments?.firstOrNull() ?: return false
        // A selectable entry with a balance of 0.0 still gives false; the balance must be above
        // zero.
        return gMoney.isSelectable && gMoney.balance > 0.0
    }



    // Finds the first credit card absent from the old list, marks it as newly added and remembers it as last selected.
    fun resolveNewCardName(
        creditCards: ArrayList<PaymentOptionBO>?,
        oldPaymentOptions: ArrayList<PaymentOptionBO>?
    ): String? {

        var newCardName: String? = null
        // Both lists must be non-empty; otherwise nothing is flagged or stored and null is
        // returned.
        if (oldPaymentOptions?.isNotEmpty() == true && creditCards?.isNotEmpty() == true) {
            // A card counts as new when no old option of type 0 has its cardId. For example, old
            // cards 11 and 12 against new cards 11, 12 and 13 give card 13.
            val addedCards =
                creditCards.filterNot { card ->
                    oldPaymentOptions.any {
                        it.cardId == card.cardId && it.type == 0
                    }
                }
            val newCard =
                addedCards.firstOrNull()
            // Every card's flag is rewritten, so with no new card all flags become false.
            creditCards.forEach { card ->
                card.isNewAddedCard = card.cardId == newCard?.cardId
            }

            // With no new card, saveLastSelectedCard writes nothing, but the stored payment method
            // is still reset to 0.
            saveLastSelectedCard(newCard)
            resetLastSelectedPaymentMethod()

            newCardName = newCard?.name
        }
        return newCardName

    }


}
