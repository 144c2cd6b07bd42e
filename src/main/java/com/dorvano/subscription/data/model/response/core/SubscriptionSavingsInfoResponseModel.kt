/*
 * Groups the savings section: a title, a summary, a list of table rows and a footer, all declared
 * non-null.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionSavingsInfoResponseModel(
    val footer: FooterResponseModel,
    val summary: SummaryResponseModel,
    val table: List<TableResponseModel>,
    val title: String,
) : ResponseModel
