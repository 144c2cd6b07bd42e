/*
 * Maps numeric repeat-last-order error codes, 80002 to 80004, to named cases for callers to branch
 * on.
 */
package com.dorvano.water.temp.domain.model.responseevents

enum class WaterRepeatLastOrderErrorType(val errorCode: Int) {
    RC_LAST_ORDER_ADDRESS_MUST_BE_SELECTED(80002),
    RC_ALL_LAST_ORDER_PRODUCTS_STOCK_OUT(80003),
    RC_LAST_ORDER_PRODUCTS_PARTIALLY_STOCK_OUT(80004);

    companion object {
        /**
         * Linear search over values(); a null or unmatched code, such as 80001, returns null, so
         * callers must handle the absent case.
         */
        fun fromInt(errorCode: Int?): WaterRepeatLastOrderErrorType? {
            WaterRepeatLastOrderErrorType.values().forEach {
                if (it.errorCode == errorCode) return it
            }
            return null
        }
    }
}
