/*
 * Three-valued tag for a campaign action: accept, reject, or no action.
 */
package com.dorvano.finance.gfcomponents.components.campaigns.card

enum class ActionType {
    ACCEPT,
    REJECT,
    NONE
}
