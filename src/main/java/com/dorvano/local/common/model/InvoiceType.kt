/*
 * Maps each invoice type to the integer code held in value.
 */
package com.dorvano.local.common.model

enum class InvoiceType(val value: Int) {
    DELIVERY_FEE(0), INTERACTIVE_SHOPPING(1)
}
