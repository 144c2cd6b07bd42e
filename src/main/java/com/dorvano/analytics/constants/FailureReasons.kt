package com.dorvano.analytics.constants

/**
 * Reorder failure reasons, sent as the value of the failure reason param.
 */
enum class FailureReasons(val value: String) {
    REASON_ALL_PRODUCT_STOCK_OUT("all_product_stock_out"),
    REASON_DIFFIRENT_ADDRESS("different_address"),
    REASON_MISSING_OPTION("missing_option"),
    REASON_MISSING_PRODUCT("missing_product"),
    REASON_PARTIALLY_STOCK_OUT("partially_stock_out")
}
