/*
 * Declares a mutable setting that says which bank provider backs the bank managers.
 */
package com.dorvano.finance.gfbank.impl.manager.internal

import com.dorvano.finance.gfcore.manager.ProviderType

interface GFBankProviderManager {
    var providerType: ProviderType
}
