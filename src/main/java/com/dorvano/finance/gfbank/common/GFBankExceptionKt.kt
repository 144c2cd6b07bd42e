/*
 * Wraps a FibaException as a GFBankException tagged with ProviderType.FIBA and stores the priority
 * enum's ordinal as the Int priority.
 */
@file:JvmName("GFBankExceptionKt")

package com.dorvano.finance.gfbank.common

import com.misalix.gfsdk.api.exception.FibaException
import com.dorvano.finance.gfcore.manager.ProviderType

fun FibaException.toGFBankException(): GFBankException =
    GFBankException(
        code = code,
        providerType = ProviderType.FIBA,
        debugMessage = debugMessage,
        priority = priority.ordinal,
    )
