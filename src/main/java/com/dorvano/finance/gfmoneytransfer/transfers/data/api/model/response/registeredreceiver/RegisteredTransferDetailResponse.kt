/*
 * Moshi model for one registered transfer entry, holding identifiers, inquiry fields, display and
 * search texts, an avatar, two flags and a keyword list. Every property is nullable with a null
 * default, so an absent JSON key leaves that field null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

data class RegisteredTransferDetailResponse(
  @Json(name = "transferUnionId")
  val transferUnionId: String? = null,
  @Json(name = "transferId")
  val transferId: String? = null,
  @Json(name = "processType")
  val processType: String? = null,
  @Json(name = "inquiryType")
  val inquiryType: String? = null,
  @Json(name = "inquiryValue")
  val inquiryValue: String? = null,
  @Json(name = "inquiryValueType")
  val inquiryValueType: String? = null,
  @Json(name = "text")
  val text: String? = null,
  @Json(name = "subText")
  val subText: String? = null,
  @Json(name = "underText")
  val underText: String? = null,
  @Json(name = "avatar")
  val avatar: RegisteredReceiverTransferDetailAvatarResponse? = null,
  @Json(name = "searchText")
  val searchText: String? = null,
  @Json(name = "searchSubText")
  val searchSubText: String? = null,
  @Json(name = "searchUnderText")
  val searchUnderText: String? = null,
  @Json(name = "swipeable")
  val swipeable: Boolean? = null,
  @Json(name = "isBetweenAccounts")
  val isBetweenAccounts: Boolean? = null,
  @Json(name = "searchKeywordList")
  val searchKeywordList: List<String>? = null,
)
