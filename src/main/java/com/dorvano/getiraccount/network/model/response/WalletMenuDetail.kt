/*
 * Groups six nullable text values; callers must handle each one being null.
 */
package com.dorvano.getiraccount.network.model.response

data class WalletMenuDetail(
    val withdrawText: String?,
    val closeAccountText: String?,
    val faqText: String?,
    val userAgreementText: String?,
    val disclaimerText: String?,
    val helpText: String?
)
