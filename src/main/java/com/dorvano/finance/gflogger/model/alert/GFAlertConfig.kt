/*
 * Pairs a list of alert code values with a GFAlertLogSize and exposes both through read-only
 * getters. The companion holds one shared default that lists every code with limits of 10 and 10.
 */
package com.dorvano.finance.gflogger.model.alert

data class GFAlertConfig(
    private val logCodes: List<Int>,
    private val logSize: GFAlertLogSize
) {
    val logCodesList: List<Int> get() = logCodes
    val logSizeValue: GFAlertLogSize get() = logSize

    companion object {
        /**
         * Follows declaration order, so the list runs 1000 to 1012, then 9999, then 9998.
         */
        val defaultLogCodes: List<Int> = GFAlertCode.entries.map { it.value }
        private val defaultConfig = GFAlertConfig(
            logCodes = defaultLogCodes,
            logSize = GFAlertLogSize(
                count = 10, differentTypeCount = 10
            )
        )
        /**
         * Returns the same instance on every call.
         */
        val default get() = defaultConfig
    }
}
