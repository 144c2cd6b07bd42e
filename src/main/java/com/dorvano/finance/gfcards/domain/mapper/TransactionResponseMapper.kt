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
        // The comm-area flag is the value of the first deeplink parameter whose key is
        // "isFromCommArea". It is null if the communication area, button model, deeplink, parameters or
        // that key is missing.
        return TransactionsModel(
            segmentTabs = response.segmentTabs?.map {
                // Info rows here use secondary text colour and an amount weight from FontWeight,
                // unlike the statement mappers, which use primary colour.
                return@map SegmentTabModel(
                    title = it.title,
                    segmentTabType = it.segmentTabType,
                    periodDates = it.periodDates,
                    summary = it.summary,
                    statementInfos = it.statementInfos?.map { sheetItemResponse ->
                        SheetItem(
                            title = sheetItemResponse.key.orEmpty(),
                            titleTextStyle = typography.body2.copy(
                                color = GFComposeColor.secondaryText,
                            ),
                            // The plain value is only shown when there is no amount
                            value = if (sheetItemResponse.subValue == null) sheetItemResponse.value else null,
                            amountViewData = sheetItemResponse.subValue?.let { amount -> GetirAmountMapper.map(amount) },
                            amountFontWeight = FontWeight.Normal,
                        )
                    },
                    transactionSectionModel = it.transactionSections?.let { sections -> TransactionSectionMapper.map(sections) },
                )
            },
            communicationArea = response.communicationArea?.let { GenericInfoModelViewDataMapper.map(it) },
            isFromCommArea = response.communicationArea?.buttonModel
                ?.deeplink
                ?.getParametersValue()
                ?.find { it.key == "isFromCommArea" }
                ?.value,
        )
    }
}
