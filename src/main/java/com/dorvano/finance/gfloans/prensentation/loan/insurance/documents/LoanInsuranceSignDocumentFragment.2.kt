package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

@Composable
internal fun LoanDocumentsScreen(viewModel: LoanInsuranceSignDocumentViewModel) {
    val content by viewModel.contentState.collectAsState()

    // Until the first content arrives, the index and total both default to 0.
    GFDocumentSignScreen(
        Modifier.fillMaxSize(),
        content?.indexValue ?: 0,
        content?.totalCountValue ?: 0,
        viewModel::onNextDocument,
        title = "GF_LOANS_APPLICATION_LOAN_APPLICATION_TITLE".localise(),
        checkText = "GF_LOANS_APPLICATION_APPROVE_LABEL".localise(),
        usePolicy = true,
        isLoading = false,
        showBackButton = false
    )
}

/**
 * Returns null instead of a partial row when a piece is missing.
 */
fun toAmountLineItems(
    keyValue: KeyValueModel<ConfirmAmountModel>,
    textManager: GFTextManager
): Pair<TitleLineItem, InfoLineItem>? =
    keyValue.run {
        // A row needs both the label key and the amount; a missing currency symbol still shows the
        // row, with an empty symbol.
        if (keyWrapper != null && typedValue?.amountAlias != null) {
            Pair(
                TitleLineItem(keyWrapper.asString(textManager)),
                getFormattedDecimalAmountInfoLineItem(
                    typedValue.amountAlias,
                    typedValue.currencySymbolAlias.orEmpty()
                )
            )
        } else null
    }

fun buildConfirmItems(
    confirmModel: LoanInsuranceCancelConfirmModel,
    textManager: GFTextManager
): List<Pair<TitleLineItem, InfoLineItem>> =
    mutableListOf<Pair<TitleLineItem, InfoLineItem>>().apply {
        // Rows appear in this fixed order, and any value that is absent or incomplete is skipped,
        // so the list never holds gaps or placeholders.
        confirmModel.readPolicyNo()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readInterestRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readNewInterestRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readInstallmentAmount()?.let { toAmountLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readNewInstallmentAmount()?.let { toAmountLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readAnnualCostRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readNewAnnualCostRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readAmountToBeRefund()?.let { toAmountLineItems(it, textManager) }?.let { add(it) }
    }

fun toTextLineItems(
    keyValue: KeyValueModel<String>,
    textManager: GFTextManager
): Pair<TitleLineItem, InfoLineItem>? {
    // Returns null unless both the label key and the text value are present, so the caller drops
    // the row.
    return if (keyValue.keyWrapper != null && keyValue.typedValue != null) {
        Pair(
            TitleLineItem(keyValue.keyWrapper.asString(textManager)),
            getInfoLineItem(keyValue.typedValue)
        )
    } else null
}
