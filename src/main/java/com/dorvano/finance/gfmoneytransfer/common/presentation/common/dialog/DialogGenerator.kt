/*
 * Builds the money-transfer pickers and dialogs and shows them one at a time. Each public show
 * method turns domain models into PickerModel rows with typography and colours, wraps them in a
 * GFPickerBottomSheet or a dedicated dialog, and passes the result to showDialog. A picked row
 * comes back as a PickerModel, and a private deliver extension casts its dataObject back to the
 * type the caller expects before calling the caller's callback. Rows whose payload does not match
 * are dropped. showDialog and dismiss share one stack held by the object; showing a dialog first
 * closes and removes every tracked one, and each dialog receives dismiss as its close callback.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatDialog
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.GFPickerBottomSheet
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.PickerModel
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountCurrencyModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.DashboardDrawerTypesModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.IbanDialogType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrType
import java.util.Stack

/**
 * Being an object, its dialog stack is shared by every caller for the life of the process, so two
 * screens using it affect each other's tracked dialogs.
 */
object DialogGenerator {

    /**
     * Shows nothing unless there is at least one currency group and show is true, so callers can
     * pass a visibility flag instead of branching themselves. Each AccountCurrencyModel becomes
     * one section, and each account in it becomes a row.
     */
    fun showAccountPicker(
        context: Context,
        title: TextWrapper,
        show: Boolean = true,
        defaultItem: AccountModel? = null,
        items: List<AccountCurrencyModel>,
        isRadioButton: Boolean = false,
        onSelect: (AccountModel) -> Unit
    ) {
        // With an empty list, or show set to false, the call returns silently and onSelect is
        // never invoked.
        if (items.isNotEmpty() && show) {
            // Built even when defaultItem is null; in that case it carries null data and an empty
            // title, and the sheet receives that placeholder as its default.
            val defaultPickerModel = PickerModel(
                data = defaultItem,
                title = Pair(
                    defaultItem?.accountTitle.orEmpty(),
                    typography.caption.copy(color = GFComposeColor.brandColor)
                )
            )
            // Section header is the localised currency title, or null when the currency is missing
            // or its title is empty. Every row in a section shares the currency's icon.
            showDialog(
                GFPickerBottomSheet(
                    context = context,
                    title = title,
                    defaultItem = defaultPickerModel,
                    isRadioButton = isRadioButton,
                    items = items.map { groupModel ->
                        Pair(
                            groupModel.currency?.titleText
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { localise(it) },
                            groupModel.accounts.map { item ->
                                PickerModel(
                                    iconWrapper = groupModel.currency?.cdnWrapper,
                                    data = item,
                                    title = Pair(
                                        item.accountTitle.orEmpty(),
                                        typography.body.withSemiBold()
                                            .copy(color = GFComposeColor.neutralColor)
                                    ),
                                    bigText = item.balance?.let {
                                        // Only runs when the account has a balance; otherwise
                                        // bigText stays null and the row shows no amount. The
                                        // whole part, the fractional part and the currency symbol
                                        // each get their own style.
                                        buildAmountAnnotatedText(
                                            balance = it.balance,
                                            currencySymbol = it.currencySymbol,
                                            rightCurrencySymbol = it.rightCurrencySymbol,
                                            numberStyle = typography.body.withSemiBold()
                                                .copy(color = GFComposeColor.neutralColor),
                                            numberFractionalPartStyle = typography.body.withSemiBold()
                                                .copy(color = GFComposeColor.neutralColor),
                                            currencyStyle = typography.caption.withSemiBold()
                                                .copy(color = GFComposeColor.neutralColor)
                                        )
                                    },
                                    smallTitle = item.availableBalance?.localizeKeyValue?.let {
                                        // The label comes from the available-balance localisation
                                        // key. Its value comes separately from
                                        // formattedAvailableBalanceValue, so either can be null on
                                        // its own.
                                        Pair(
                                            it,
                                            typography.caption
                                                .copy(color = GFComposeColor.neutralColor)
                                        )
                                    },
                                    smallText = item.availableBalance?.formattedAvailableBalanceValue
                                )
                            }
                        )
                    },
                    onSelect = { onSelect.deliverAccount(it) },
                    onDismissed = ::dismiss
                )
            )
        }
    }

    /**
     * A selection whose payload is not an AccountModel, including a null selection, is ignored, so
     * onSelect receives only real accounts.
     */
    private fun Function1<AccountModel, Unit>.deliverAccount(item: PickerModel?) {
        (item?.dataObject as? AccountModel)?.let {
            invoke(it)
        }
    }

    /**
     * Mirrors showAccountPicker for payment tools, with the same empty-list and show guards.
     * Unlike accounts, bigText here is always built from availableBalance, and the small line
     * shows overdraft data instead of available balance.
     */
    fun showPaymentToolsPicker(
        context: Context,
        title: TextWrapper,
        show: Boolean = true,
        defaultItem: PaymentToolModel? = null,
        items: List<PaymentToolGroupModel>,
        isRadioButton: Boolean = false,
        onSelect: (PaymentToolModel) -> Unit
    ) {
        // No dialog and no callback when there are no groups or show is false.
        if (items.isNotEmpty() && show) {
            // The default row uses the tool's title; a null defaultItem yields an empty title with
            // null data.
            val defaultPickerModel = PickerModel(
                data = defaultItem,
                title = Pair(
                    defaultItem?.title.orEmpty(),
                    typography.caption.copy(color = GFComposeColor.brandColor)
                )
            )
            // Sections are keyed by localised currency title; rows carry the group's currency icon
            // and the tool itself as data.
            showDialog(
                GFPickerBottomSheet(
                    context = context,
                    title = title,
                    defaultItem = defaultPickerModel,
                    isRadioButton = isRadioButton,
                    items = items.map { groupModel ->
                        Pair(
                            groupModel.currency?.titleText
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { localise(it) },
                            groupModel.paymentTools.map { item ->
                                PickerModel(
                                    iconWrapper = groupModel.currency?.cdnWrapper,
                                    data = item,
                                    title = Pair(
                                        item.title.orEmpty(),
                                        typography.body.withSemiBold()
                                            .copy(color = GFComposeColor.neutralColor)
                                    ),
                                    bigText = buildAmountAnnotatedText(
                                        balance = item.availableBalance,
                                        currencySymbol = item.currencySymbol,
                                        rightCurrencySymbol = item.rightCurrencySymbol,
                                        numberStyle = typography.body.withSemiBold()
                                            .copy(color = GFComposeColor.neutralColor),
                                        numberFractionalPartStyle = typography.body.withSemiBold()
                                            .copy(color = GFComposeColor.neutralColor),
                                        currencyStyle = typography.caption.withSemiBold()
                                            .copy(color = GFComposeColor.neutralColor)
                                    ),
                                    smallTitle = item.overdraftLocalizeKey?.let {
                                        // The overdraft label row appears only when
                                        // overdraftLocalizeKey is non-null;
                                        // overdraftFormattedBalance is passed regardless and may
                                        // be null.
                                        Pair(
                                            it,
                                            typography.caption.copy(color = GFComposeColor.neutralColor)
                                        )
                                    },
                                    smallText = item.overdraftFormattedBalance
                                )
                            }
                        )
                    },
                    onSelect = { onSelect.deliverPaymentTool(it) },
                    onDismissed = ::dismiss
                )
            )
        }
    }

    /**
     * Unlike the pickers, this always shows the sheet, with no emptiness check.
     */
    fun showTransferSearchDetail(
        context: Context,
        data: GFRegisteredReceiverContentItemData,
        onSelect: (GFRegisteredReceiverContentItemData) -> Unit,
    ) {
        // Arguments are positional: context, the receiver data, the selection callback and the
        // dismissal callback, in that order.
        showDialog(
            TransferSearchDetailBottomSheet(
                context,
                data,
                { onSelect.deliverReceiverItem(it) },
                ::dismiss
            )
        )
    }

    /**
     * Drops any selection that is null or whose payload is not a PaymentToolModel.
     */
    private fun Function1<PaymentToolModel, Unit>.deliverPaymentTool(item: PickerModel?) {
        (item?.dataObject as? PaymentToolModel)?.let {
            invoke(it)
        }
    }

    /**
     * All payment types go into a single unnamed group, and searching is on unless the caller
     * turns it off.
     */
    fun showPaymentTypePicker(
        context: Context,
        defaultItem: PaymentTypeModel?,
        items: List<PaymentTypeModel>,
        onSelect: (PaymentTypeModel) -> Unit,
        searchEnabled: Boolean = true
    ) {
        // Titles fall back to an empty string when explanation is null, for both the rows and the
        // default.
        showDialog(
            GFPickerBottomSheet(
                context = context,
                title = localise("GF_MONEYTRANSFER_TRANSFER_TYPE_PICKER_HEADER"),
                placeHolder = localise("GF_MONEYTRANSFER_TRANSFER_TYPE_PICKER_PLACE_HOLDER"),
                items = listOf(
                    items.map { item ->
                        PickerModel(
                            data = item,
                            title = Pair(
                                item.explanation.orEmpty(),
                                typography.body.copy(color = GFComposeColor.neutralColor)
                            )
                        )
                    }.pickerListToPair()
                ),
                defaultItem = PickerModel(
                    data = defaultItem,
                    title = Pair(
                        defaultItem?.explanation.orEmpty(),
                        typography.body.copy(color = GFComposeColor.neutralColor)
                    )
                ),
                isRadioButton = true,
                searchEnabled = searchEnabled,
                onSelect = { onSelect.deliverPaymentType(it) },
                onDismissed = ::dismiss
            )
        )
    }

    /**
     * The caller builds the PickerModel rows itself, and the selected PickerModel is passed back
     * unchanged rather than unwrapped.
     */
    fun showSwiftBankPicker(
        context: Context,
        items: List<PickerModel>,
        onSelect: (PickerModel) -> Unit
    ) {
        // Search is always enabled here, with a localised subtitle and placeholder above the list.
        showDialog(
            GFPickerBottomSheet(
                context = context,
                title = localise("GF_MONEYTRANSFER_SWIFT_BANK_PICKER_TITLE"),
                pickerSubTitle = localise("GF_MONEYTRANSFER_SWIFT_BANK_PICKER_SUB_TITLE"),
                placeHolder = localise("GF_MONEYTRANSFER_SWIFT_BANK_PICKER_PLACE_HOLDER"),
                items = listOf(items.pickerListToPair()),
                searchEnabled = true,
                onSelect = { onSelect.deliverPickerModel(it) },
                onDismissed = ::dismiss
            )
        )
    }

    /**
     * Header text comes from the drawer model instead of a localisation key; each KolasType is
     * resolved to text through textManager.
     */
    fun showKolasDrawerPicker(
        context: Context,
        textManager: GFTextManager,
        item: DashboardDrawerTypesModel<KolasType>,
        onSelect: (KolasType) -> Unit
    ) {
        // A type whose title is null shows an empty string. Every row has radioEnabled set, and
        // there is no default selection.
        showDialog(
            GFPickerBottomSheet(
                context = context,
                title = item.headerTitle,
                items = listOf(
                    item.typeList.map { type ->
                        PickerModel(
                            data = type,
                            title = Pair(
                                type.title?.getString(context, textManager).orEmpty(),
                                typography.body.withSemiBold()
                                    .copy(color = GFComposeColor.neutralColor)
                            ),
                            radioEnabled = true
                        )
                    }.pickerListToPair()
                ),
                onSelect = { onSelect.deliverKolasType(it) },
                onDismissed = ::dismiss
            )
        )
    }

    /**
     * onDismiss is not wired to the sheet's dismissal; it runs only when a selection arrives
     * without an OcrType payload.
     */
    fun showOcrPicker(
        context: Context,
        textManager: GFTextManager,
        onSelect: (OcrType) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Lists every OcrType entry in declaration order, so adding an enum constant adds a row
        // with no change here.
        showDialog(
            GFPickerBottomSheet(
                context = context,
                title = localise("GF_MONEYTRANSFER_OCR_PICKER_HEADER"),
                items = listOf(
                    OcrType.entries.map { type ->
                        PickerModel(
                            data = type,
                            title = Pair(
                                type.itemTitle.getString(context, textManager),
                                typography.body.withSemiBold()
                                    .copy(color = GFComposeColor.neutralColor)
                            ),
                            radioEnabled = true
                        )
                    }.pickerListToPair()
                ),
                onSelect = { onSelect.deliverOcrType(onDismiss, it) },
                onDismissed = ::dismiss
            )
        )
    }

    /**
     * Each year string is both the row's data and its visible title. A null defaultItem gives a
     * default row with null data and an empty title.
     */
    fun showMtvYearPicker(
        context: Context,
        defaultItem: String?,
        items: List<String>,
        onSelect: (String) -> Unit
    ) {
        // Radio-button mode is on, and the chosen year is returned as the raw string.
        showDialog(
            GFPickerBottomSheet(
                context = context,
                title = localise("GF_PAYMENTS_MTV_TAX_YEAR_DRAWER_TITLE"),
                items = listOf(
                    items.map { item ->
                        PickerModel(
                            data = item,
                            title = Pair(
                                item,
                                typography.body.copy(color = GFComposeColor.neutralColor)
                            )
                        )
                    }.pickerListToPair()
                ),
                defaultItem = PickerModel(
                    data = defaultItem,
                    title = Pair(
                        defaultItem.orEmpty(),
                        typography.body.copy(color = GFComposeColor.neutralColor)
                    )
                ),
                isRadioButton = true,
                onSelect = { onSelect.deliverString(it) },
                onDismissed = ::dismiss
            )
        )
    }

    /**
     * Both callbacks are optional and are passed to IbanDialog as they are. The type doubles as
     * the dialog's title argument and defaults to OCR_IBAN.
     */
    fun showIbanDialog(
        context: Context,
        type: IbanDialogType = IbanDialogType.OCR_IBAN,
        values: List<String>,
        onSelect: ((String) -> Unit)? = null,
        handleDeepLink: ((List<Uri>) -> Unit)? = null,
    ) {
        // Shown unconditionally; an empty values list still opens the dialog.
        showDialog(
            IbanDialog(
                context = context,
                title = type,
                ibanList = values,
                onSelect = onSelect,
                onDeepLinkClick = handleDeepLink,
                onDismiss = ::dismiss
            )
        )
    }

    /**
     * Same layout as the Kolas drawer, plus a tag flag on each row. Example: a SwiftType whose
     * inquiryValueType is GF gets tag = true, and any other value gets false.
     */
    fun showSwiftDrawerPicker(
        context: Context,
        textManager: GFTextManager,
        item: DashboardDrawerTypesModel<SwiftType>,
        onSelect: (SwiftType) -> Unit
    ) {
        // The header title comes from the drawer model; a null type title becomes an empty string.
        showDialog(
            GFPickerBottomSheet(
                context = context,
                title = item.headerTitle,
                items = listOf(
                    item.typeList.map { type ->
                        PickerModel(
                            data = type,
                            title = Pair(
                                type.title?.getString(context, textManager).orEmpty(),
                                typography.body.withSemiBold()
                                    .copy(color = GFComposeColor.neutralColor)
                            ),
                            radioEnabled = true,
                            tag = type.inquiryValueType == InquiryValueType.GF
                        )
                    }.pickerListToPair()
                ),
                onSelect = { onSelect.deliverSwiftType(it) },
                onDismissed = ::dismiss
            )
        )
    }

    /**
     * Opens only when there is a real choice. With zero or one item nothing is shown and onSelect
     * is never called, so callers must handle the single-option case themselves.
     */
    fun showBankCostPicker(
        context: Context,
        defaultItem: PickerModel?,
        items: List<PickerModel>,
        onSelect: (PickerModel) -> Unit
    ) {
        // Example: items of size 2 opens the sheet, while size 1 returns immediately without
        // touching the dialog stack.
        if (items.size > 1) {
            // The caller's defaultItem is passed through as given and may be null; rows appear as
            // radio buttons.
            showDialog(
                GFPickerBottomSheet(
                    context = context,
                    title = localise("GF_MONEYTRANSFER_SWIFT_INTERMEDIARY_BANK_FEE_SELECT_HEADER"),
                    items = listOf(
                        items.pickerListToPair()
                    ),
                    defaultItem = defaultItem,
                    isRadioButton = true,
                    onSelect = { onSelect.deliverBankCost(it) },
                    onDismissed = ::dismiss
                )
            )
        }
    }

    /**
     * Rows are shown with pickerItemModelSelectable set to false, yet onSelect is still wired
     * through deliverBankCostInformation.
     */
    fun showBankCostInformationPicker(
        context: Context,
        items: List<PickerModel>,
        onSelect: (PickerModel) -> Unit
    ) {
        // No emptiness check, so an empty list still opens the sheet with only its header.
        showDialog(
            GFPickerBottomSheet(
                context = context,
                title = localise("GF_MONEYTRANSFER_SWIFT_INTERMEDIARY_BANK_FEE_HEADER"),
                pickerItemModelSelectable = false,
                items = listOf(items.pickerListToPair()),
                onSelect = { onSelect.deliverBankCostInformation(it) },
                onDismissed = ::dismiss
            )
        )
    }

    //region Deliver Functions
    private fun Function1<PickerModel, Unit>.deliverPickerModel(item: PickerModel?) {
        // Only a null selection is filtered out here; no payload type is checked.
        item?.let { invoke(it) }
    }

    /**
     * invoke returns Unit, which is non-null, so the elvis branch runs only when the item is null
     * or its payload is not an OcrType, never after a successful delivery.
     */
    private fun Function1<OcrType, Unit>.deliverOcrType(onNoAction: () -> Unit, item: PickerModel?) {
        (item?.dataObject as? OcrType)?.let {
            invoke(it)
        } ?: onNoAction()
    }

    /**
     * Null or non-KolasType payloads are ignored without any fallback.
     */
    private fun Function1<KolasType, Unit>.deliverKolasType(item: PickerModel?) {
        (item?.dataObject as? KolasType)?.let {
            invoke(it)
        }
    }

    /**
     * Forwards any non-null selection unchanged.
     */
    private fun Function1<PickerModel, Unit>.deliverBankCostInformation(item: PickerModel?) {
        item?.let { invoke(it) }
    }

    /**
     * Forwards any non-null selection unchanged, the same as deliverPickerModel.
     */
    private fun Function1<PickerModel, Unit>.deliverBankCost(item: PickerModel?) {
        item?.let { invoke(it) }
    }

    /**
     * Only a PaymentTypeModel payload reaches the caller; anything else is dropped.
     */
    private fun Function1<PaymentTypeModel, Unit>.deliverPaymentType(item: PickerModel?) {
        (item?.dataObject as? PaymentTypeModel)?.let {
            invoke(it)
        }
    }

    /**
     * Only a SwiftType payload reaches the caller; anything else is dropped.
     */
    private fun Function1<SwiftType, Unit>.deliverSwiftType(item: PickerModel?) {
        (item?.dataObject as? SwiftType)?.let {
            invoke(it)
        }
    }

    /**
     * The year picker stores plain strings, so a String cast is enough to recover the selection.
     */
    private fun Function1<String, Unit>.deliverString(item: PickerModel?) {
        (item?.dataObject as? String)?.let {
            invoke(it)
        }
    }

    /**
     * The parameter is non-null, so this forwards every call straight through with no filtering,
     * unlike the picker deliverers.
     */
    private fun Function1<GFRegisteredReceiverContentItemData, Unit>.deliverReceiverItem(
        selectedItem: GFRegisteredReceiverContentItemData
    ) {
        invoke(selectedItem)
    }
    //endregion

    // region Dialog Display
    private val dialogStack = Stack<AppCompatDialog>()

    /**
     * Removes the top entry without calling dismiss on the dialog. It is handed to every dialog
     * built here as its dismissal callback. Stack.pop throws EmptyStackException when the stack is
     * empty, so each call must match a dialog that was pushed.
     */
    fun dismiss() {
        dialogStack.pop()
    }

    // Replaces the dialog on top of the stack with the given one and shows it.
    fun showDialog(dialog: AppCompatDialog) {
        // Base case. The new dialog is tracked before show is called, so a dismissal callback
        // fired later finds it on the stack.
        if (dialogStack.isEmpty()) {
            dialogStack.push(dialog)
            dialog.show()
            return
        }
        // The dismiss call is guarded so that a failure, for example from a dialog whose window is
        // already gone, is logged instead of propagated.
        try {
            dialogStack.peek().dismiss()
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, tag = null)
        } finally {
            // Pops in finally, so the stale entry leaves the stack even when dismiss threw.
            // Without this, the recursive call below would retry the same dialog forever.
            dialogStack.pop()
        }
        // Recurses until the stack is empty. Example: with two tracked dialogs, the first pass
        // dismisses and pops the top one, the second pass does the same to the other, and the
        // third pass pushes and shows the new dialog.
        showDialog(dialog)
    }

    // endregion

}
