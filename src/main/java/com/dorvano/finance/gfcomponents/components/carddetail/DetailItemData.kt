package com.dorvano.finance.gfcomponents.components.carddetail

/**
 * Sealed, so implementations must stay in this module and package, letting `when` over it be
 * exhaustive.
 */
sealed interface DetailItemData
