/*
 * Lists the two contexts that decide which localisation keys the transfers badge reads.
 */
package com.dorvano.finance.gfcomponents.components.gftransfersbadgeview

enum class TransfersBadgeType {
    GF_TRANSFER, INVOICE_PAYMENT
}
