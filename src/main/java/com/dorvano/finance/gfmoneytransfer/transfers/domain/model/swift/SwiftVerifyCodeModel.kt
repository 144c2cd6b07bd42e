/*
 * Pairs a SWIFT code with a bank name, both nullable.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

data class SwiftVerifyCodeModel(
    val swiftCode: String? = null,
    val bankName: String? = null
)
