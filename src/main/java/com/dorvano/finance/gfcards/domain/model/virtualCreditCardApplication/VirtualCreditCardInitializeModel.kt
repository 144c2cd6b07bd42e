/*
 * Bundles an application number, max-limit button, limit scale, Masterpass save model and
 * information text, all nullable.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication

import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel

data class VirtualCreditCardInitializeModel(
    val applicationNo: String?,
    val maxLimitButton: MaxLimitButtonModel?,
    val limitScale: String?,
    val masterpass: SaveToMasterPassModel?,
    val informationTextLabel: String?
)
