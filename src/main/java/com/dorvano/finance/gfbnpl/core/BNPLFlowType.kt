/*
 * Lists the two BNPL flow types, each paired with a fixed string value.
 */
package com.dorvano.finance.gfbnpl.core

enum class BNPLFlowType(val value: String) {
    Domain("getirfinans"),
    SDK("getir_bnpl")
}
