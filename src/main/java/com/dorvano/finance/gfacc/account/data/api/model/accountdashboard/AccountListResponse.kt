/*
 * Models the account list reply: a page title, a refresh flag, sections, a total-balance object
 * and navigation buttons that reuse the common ButtonResponse type.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nested types decode through their own adapters, and any absent key leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class AccountListResponse(
    @Json(name = "pageTitle")
    val pageTitle: String? = null,
    
    @Json(name = "refreshDashboard")
    val refreshDashboard: Boolean? = null,
    
    @Json(name = "sectionList")
    val sectionList: List<SectionResponse>? = null,
    
    @Json(name = "totalBalance")
    val totalBalance: TotalBalanceResponse? = null,
    
    @Json(name = "navigationButtonList")
    val navigationButtonList: List<ButtonResponse>? = null
)
