/*
 * Flattens the savings response into one ordered list of rows for display. Each row carries a
 * viewType that tells what kind of row it is. The rows always come in this order: title, table
 * rows, summary, footer.
 */
package com.dorvano.subscription.data.mapper.core

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.core.SubscriptionSavingsResponseModel
import com.dorvano.subscription.domain.model.core.SavingDomainModel
import com.dorvano.subscription.domain.model.core.SavingsDomainModel

import javax.inject.Inject

class SavingsMapper @Inject constructor() : DomainMapper<SubscriptionSavingsResponseModel, SavingsDomainModel> {

    override fun mapToDomainModel(responseModel: SubscriptionSavingsResponseModel?): SavingsDomainModel? {
        // A null response or null savings leaves this list empty. The method then returns a model
        // holding no rows rather than null, even though the return type allows null.
        val items = arrayListOf<SavingDomainModel>()
        responseModel?.run {
            savings?.let { savings ->
                // Row types: 0 title, 1 table item, 2 summary, 3 footer
                items.add(
                    SavingDomainModel(
                        title = savings.title,
                        description = null,
                        price = null,
                        viewType = 0
                    )
                )

                // Table entries keep the order the response gives them. For example, a table with
                // two entries gives five rows: title, two table rows, summary and footer. An empty
                // table gives three rows, with no viewType 1 rows at all.
                items.addAll(
                    savings.table.map {
                        SavingDomainModel(
                            title = it.title,
                            description = it.description,
                            price = it.price,
                            viewType = 1
                        )
                    }
                )

                // Unlike savings itself, table, summary and footer are read here without safe
                // calls. Once savings is present, the summary and footer rows are always added,
                // and their unused fields are set to null.
                items.add(
                    SavingDomainModel(
                        title = savings.summary.title,
                        description = null,
                        price = savings.summary.price,
                        viewType = 2
                    )
                )

                items.add(
                    SavingDomainModel(
                        title = null,
                        description = savings.footer.description,
                        price = null,
                        viewType = 3
                    )
                )
            }
        }

        return SavingsDomainModel(items)
    }

}
