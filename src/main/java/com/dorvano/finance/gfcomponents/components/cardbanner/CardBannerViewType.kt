/*
 * Its single constant's name is compared with banner button action ids to show a call button.
 */
package com.dorvano.finance.gfcomponents.components.cardbanner

enum class CardBannerViewType {
    CALL_CENTER
}
