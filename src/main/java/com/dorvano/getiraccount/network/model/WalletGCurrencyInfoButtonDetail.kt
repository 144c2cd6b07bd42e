/*
 * Groups an icon URL with bottom-sheet header and body texts, each of them nullable.
 */
package com.dorvano.getiraccount.network.model

data class WalletGCurrencyInfoButtonDetail(val iconUrl: String?,
                                           val gCurrencyBottomSheetHeader: String?,
                                           val gCurrencyBottomSheetBody: String?)
