/*
 * Collects a request id, page texts, AccountChangeItemModel items and a selected account number;
 * every field defaults to null.
 */
package com.dorvano.finance.gfcards.domain.model.getCardAccountChange

data class GetCardAccountChangeModel constructor(
    val requestId: String? = null,
    val pageHeader: String? = null,
    val title: String? = null,
    val infoMessage: String? = null,
    val items: List<AccountChangeItemModel>? = null,
    val selectedAccountNumber: String? = null
)
