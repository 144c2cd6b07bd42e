/*
 * Gathers the wallet's detail sections into one value: every property except the availability flag
 * is nullable, so any section absent from the data stays null instead of blocking construction.
 * Callers must null-check each section before use, while isWalletServiceAvailable always holds a
 * real Boolean.
 */
package com.dorvano.getiraccount.network.model

import com.dorvano.getiraccount.network.model.response.WalletCarouselDetailItem
import com.dorvano.getiraccount.network.model.response.WalletCheckoutDetail
import com.dorvano.getiraccount.network.model.response.WalletDashboardDetail
import com.dorvano.getiraccount.network.model.response.WalletDeactivationDetail
import com.dorvano.getiraccount.network.model.response.WalletMainPageDetail
import com.dorvano.getiraccount.network.model.response.WalletMenuDetail
import com.dorvano.getiraccount.network.model.response.WalletProfileDetail
import com.dorvano.getiraccount.network.model.response.WalletTopUpDetail
import com.dorvano.getiraccount.network.model.response.WalletTransactionDetail

/**
 * As a data class, equals, hashCode, toString and copy cover all twenty-one constructor
 * properties, and componentN follows their declared order, so reordering parameters changes
 * destructuring results. copy() is shallow, so the mutable prefetchImages ArrayList ends up shared
 * between the original and the copy.
 */
data class WalletMainData(
    val wallet: FintechWallet?,
    val agreements: List<WalletAgreement>?,
    val activationDetail: WalletActivationDetail?,
    val deactivationDetails: WalletDeactivationDetail?,
    val profileDetails: WalletProfileDetail?,
    val transactionDetails: List<WalletTransactionDetail>?,
    val checkoutDetails: WalletCheckoutDetail?,
    val mainPageDetails: WalletMainPageDetail?,
    val topUpAmountDetails: List<TopUpAmountDetail>?,
    val menuDetails: WalletMenuDetail?,
    val topupDetails: WalletTopUpDetail?,
    val dashboardDetails: WalletDashboardDetail?,
    val withdrawDetails: WalletWithdrawDetail?,
    val transactionInfoDetails: WalletGCurrencyInfoButtonDetail?,
    val faqUrl: String?,
    val isWalletServiceAvailable: Boolean,
    val prefetchImages: ArrayList<String>?,
    val carouselDetails: List<WalletCarouselDetailItem>?,
    val transactionBottomSheetDetails: WalletTransactionBottomSheetDetail?,
    val showAllTransactionDetails: WalletShowAllTransactionsDetail?,
    val transactionFilterDetails: TransactionFilterDetail?
)
