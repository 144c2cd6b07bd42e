package com.dorvano.finance.gfcards.domain.mapper

import androidx.compose.ui.text.font.FontWeight
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsResponse
import com.dorvano.finance.gfcards.domain.model.statements.SegmentTabModel
import com.dorvano.finance.gfcards.domain.model.statements.TransactionsModel
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SheetItem
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography

object TransactionResponseMapper : GFMapper<TransactionsResponse, TransactionsModel> {

    /**
     * Tabs, their info rows and nested sections stay null when absent rather than becoming empty
     * lists.
     */
    override fun map(response: TransactionsResponse): TransactionsModel {
        // The comm-area flag is the value of the first deeplink parameter whose keyAlt is
        // "isFromCommArea". It is null if the info model, button details, target, parameters or
        // that key is missing.
        return TransactionsModel(
            segmentedTabsValue = response.segmentedTabs?.map {
                // Info rows here use secondary text colour and a note weight from FontWeight,
                // unlike the statement mappers, which use primary colour.
                return@map SegmentTabModel(
                    title = it.title,
                    key = it.key,
                    periodDates = it.periodDates,
                    localSummariesValue = it.summary,
                    infoList = it.statementInfos?.map { sheetItemResponse ->
                        SheetItem(
                            title = sheetItemResponse.key.orEmpty(),
                            textStyle = typography.body2.copy(
                                color = GFComposeColor.secondaryText,
                            ),
                            // The plain value is only shown when there is no amount
                            note = if (sheetItemResponse.subValue == null) sheetItemResponse.value else null,
                            amount = sheetItemResponse.subValue?.let { amount -> GetirAmountMapper.map(amount) },
                            noteFontWeight = FontWeight.Normal,
                        )
                    },
                    nestedTransactions = it.transactionSections?.let { sections -> TransactionSectionMapper.map(sections) },
                )
            },
            headerViewData = response.infoModel?.let { GenericInfoModelViewDataMapper.map(it) },
            segmentedTabIsFromCommArea = response.infoModel?.buttonDetails
                ?.deeplinkTarget
                ?.parametersValue
                ?.find { it.key == "isFromCommArea" }
                ?.value,
        )
    }
}
