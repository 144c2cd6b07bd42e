/*
 * Carries one bank's name, branch, address, city, country, post code and SWIFT code, each
 * optional.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

data class SwiftBankModel(
        val bankName: String? = null,
        val branchName: String? = null,
        val bankAddress: String? = null,
        val bankCity: String? = null,
        val bankCountry: String? = null,
        val branchPostCode: String? = null,
        val swiftCode: String? = null,
)
