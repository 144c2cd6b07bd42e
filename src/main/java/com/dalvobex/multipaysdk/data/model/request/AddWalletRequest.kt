/*
 * Groups the add-wallet request types so a when over them can be exhaustive.
 */
package com.dalvobex.multipaysdk.data.model.request

sealed interface AddWalletRequest
