/*
 * Wraps a nullable list of SwiftBankModel entries; null differs from empty.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

data class SwiftBankCodesModel(
        val swiftBankList: List<SwiftBankModel>? = null
)
