/*
 * Button states cover visibility, price display and active or passive appearance through alpha.
 */
package com.dorvano.getirmoov.feature.home.event

sealed interface MoovStartRentButtonEvent {

    data object HideButton: MoovStartRentButtonEvent

    data object ShowButton: MoovStartRentButtonEvent

    data object Idle: MoovStartRentButtonEvent

    data object ButtonClicked: MoovStartRentButtonEvent

    data object ShowButtonPrice: MoovStartRentButtonEvent

    data object HideButtonPrice: MoovStartRentButtonEvent

    /**
     * alpha is a var, so changing it later also changes this instance's equality and hashCode.
     */
    data class ButtonPassive(var alpha: Float, val isButtonClickable: Boolean): MoovStartRentButtonEvent

    data class ButtonActive(var alpha: Float): MoovStartRentButtonEvent

    /**
     * Pairs new price text with the button alpha.
     */
    data class ButtonPriceChange(val price: String,val buttonAlpha: Float): MoovStartRentButtonEvent

}
