/*
 * Display-ready card data; stableId is filled by the mapper with a random UUID.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

data class CardUiModel(
        val stableId: String,
        val type: Int,
        val cardNo: String,
        val brandName: String,
        val logoUrl: String,
        val name: String,
        val isDebitCard: Boolean
)
