/*
 * Two choices, BEN and OUR, with no other members.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

enum class IntermediaryBankChooseType {
    BEN,
    OUR
}
