/*
 * Lists three management areas: registered receivers, order tracking and limit preferences.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class TransferManagementType {
    REGISTERED_RECEIVER,
    ORDER_TRACK,
    LIMIT_PREFERENCES;
}
