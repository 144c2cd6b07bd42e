/*
 * A bank error whose message embeds code and debugMessage; a null debugMessage prints as the text
 * null.
 */
package com.dorvano.finance.gfbank.common

import com.dorvano.finance.gfcore.manager.ProviderType

class GFBankException(
    val code: String,
    val providerType: ProviderType,
    val debugMessage: String?,
    val priority: Int,
) : Exception("GFBankException:\nfibaCode:$code\ndebugMessage: $debugMessage")
