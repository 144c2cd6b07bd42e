/*
 * Tells whether the transfer screen shows its dashboard or its menu.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class TransferScreenType {
    DASHBOARD,
    MENU
}
