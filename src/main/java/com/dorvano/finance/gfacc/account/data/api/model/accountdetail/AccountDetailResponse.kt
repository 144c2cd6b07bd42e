/*
 * Models the account-detail reply that Moshi decodes through a generated adapter. It groups
 * account number and title pairs, groups of communication fields, balance and interest amounts,
 * and product offer, left, right and sub-amount items.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so an absent key decodes to null.
 * detailCommunicationList holds a list of groups, and each group is itself a list of fields.
 */
@JsonClass(generateAdapter = true)
data class AccountDetailResponse(
    @Json(name = "accountNumberTitleList") val accountNumberTitleList: List<AccountNumberTitleResponse>? = null,
    @Json(name = "detailCommunicationList") val detailCommunicationList: List<List<CommunicationFieldResponse>>? = null,
    @Json(name = "balance") val balance: BalanceResponse? = null,
    @Json(name = "index") val index: Int? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "productNumber") val productNumber: String? = null,
    @Json(name = "productOfferItem") val productOfferItem: ProductOfferItemResponse? = null,
    @Json(name = "leftProductInfoItem") val leftProductInfoItem: ProductInfoItemResponse? = null,
    @Json(name = "rightProductInfoItem") val rightProductInfoItem: ProductInfoItemResponse? = null,
    @Json(name = "subAmountItem") val subAmountItem: MainDashboardAmountItemResponse? = null,
    @Json(name = "interestEarned") val interestEarned: BalanceResponse? = null,
)
