/*
 * Holds card id, card type and dashboard type, all nullable and without JSON name annotations.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request

data class ThreedotCardsRequest(
    val cardId: String?,
    val cardType: String?,
    val dashboardType: String?
)
