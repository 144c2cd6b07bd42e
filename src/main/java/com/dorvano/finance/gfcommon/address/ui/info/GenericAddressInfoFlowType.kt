/*
 * Lists the two address-info flow types, DOB and CARD.
 */
package com.dorvano.finance.gfcommon.address.ui.info

enum class GenericAddressInfoFlowType {
    DOB, CARD
}
