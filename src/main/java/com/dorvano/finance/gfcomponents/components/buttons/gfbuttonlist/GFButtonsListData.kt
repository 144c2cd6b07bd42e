/*
 * Holds one button's title, optional style, enabled flag and optional click callback, exposed only
 * through getters.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GFButtonsListData(
    private val title: TextWrapper,
    private val style: BottomUIStyle? = null,
    private val isEnabled: Boolean = true,
    private val onClick: (() -> Unit)? = null
) {
    fun getOnClickCallback() = onClick
    /**
     * Null makes GFButtonsList choose the look from the entry's position.
     */
    fun getButtonStyle() = style
    fun getTitleText() = title
    fun isButtonEnabled() = isEnabled
}
