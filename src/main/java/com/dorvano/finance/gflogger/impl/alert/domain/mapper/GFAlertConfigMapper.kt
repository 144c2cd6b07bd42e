/*
 * Turns a possibly null alert config response into a GFAlertConfig. Each absent field is filled
 * with a fallback, so callers get a complete config.
 */
package com.dorvano.finance.gflogger.impl.alert.domain.mapper

import com.dorvano.finance.gfbase.data.model.GFAlertConfigResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogger.model.alert.GFAlertConfig
import com.dorvano.finance.gflogger.model.alert.GFAlertLogSize

object GFAlertConfigMapper : GFMapper<GFAlertConfigResponse?, GFAlertConfig> {
    override fun map(response: GFAlertConfigResponse?): GFAlertConfig {
        // A null response or missing codes falls back to GFAlertConfig.defaultLogCodes.
        val logCodesList = response?.logCodes ?: GFAlertConfig.defaultLogCodes
        // Each limit falls back to 10 on its own, so a response with only count set keeps that
        // count and still gets 10 for differentTypeCount.
        val logSize = GFAlertLogSize(
            response?.logSize?.count ?: 10,
            response?.logSize?.differentTypeCount ?: 10
        )
        return GFAlertConfig(
            logCodesList, logSize
        )
    }
}
