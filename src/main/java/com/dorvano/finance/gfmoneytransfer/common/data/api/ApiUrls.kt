/*
 * Service path prefixes that the Retrofit endpoint paths are built on.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api

@Suppress("ConstPropertyName")
object ApiUrls {
    const val MoneyTransferService = "moneytransfer-bff-service"
    const val AccountService = "account-bff"
}
