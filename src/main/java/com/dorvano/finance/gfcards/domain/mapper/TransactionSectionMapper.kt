package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.TransactionSection
import com.dorvano.finance.gfcards.domain.model.statements.TransactionSectionModel
import com.dorvano.finance.gfcomponents.components.cardsexpandablelist.GFCardsFollowingPeriodViewData
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection.GFTitleTransactionListData
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Turns the API sections into two lists that run side by side: titled transaction lists and period
 * statements, both built from the same sections.
 */
internal object TransactionSectionMapper : GFMapper<List<TransactionSection>, TransactionSectionModel> {

    override fun map(response: List<TransactionSection>): TransactionSectionModel {

        val titleTransactionList = mutableListOf<GFTitleTransactionListData>()
        val statements = mutableListOf<GFCardsFollowingPeriodViewData>()
        var type = String.emptyString

        // Each section adds exactly one entry to both lists, in response order, so the lists
        // always have equal length. An empty response gives empty lists, an empty type and
        // hasTransaction false.
        response.forEachIndexed { index, transactionSection ->
            with(transactionSection) {
                titleTransactionList.add(
                    element = GFTitleTransactionListData(
                        title = title,
                        list = transactionItems?.let { TransactionItemListToViewDataMapper.map(it) },
                        nextPageAvailable = null
                    )
                )

                // The model keeps the type of the last section
                type = transactionSectionType.orEmpty()

                // The id is the section's position, so the third section gets "2". Ids are unique
                // only within one response.
                statements.add(
                    element = GFCardsFollowingPeriodViewData(
                        id = index.toString(),
                        period = title,
                        amount = subTitle,
                        transactionItems = transactionItems?.let { TransactionItemListToViewDataMapper.map(it) }
                    )
                )
            }
        }

        // Since both lists grow together, hasTransaction is true whenever the response held at least one
        // section.
        return TransactionSectionModel(
            gfTitleTransactionListData = titleTransactionList,
            gfCardsFollowingPeriodViewListData = statements,
            transactionSectionType = type,
            hasTransaction = titleTransactionList.isNotEmpty() && statements.isNotEmpty()
        )
    }
}
