package com.zaltario.view.basketbutton

/**
 *[BasketButtonData] class is a data class for the basket button that holds :
 * whether its on screen or not
 * its icon url
 * its enable status
 * its page id
 * its basket screen page id
 * whether it should go back or not
 *
 * */
data class BasketButtonData(
    private val isEnabled: Boolean = true,
    private val isOnScreen: Boolean = true,
    private val iconUrl: String? = null,
    private val pageId: Int = -1,
    private val basketScreenPageId: Int = -1,
    private val shouldGoBack: Boolean = false
) {
    /**
     * Both page ids default to -1. The button starts enabled and on screen, and does not go back
     * unless told to.
     */
    fun isOnScreenValue() = isOnScreen
    fun getIconUrlValue() = iconUrl
    fun isEnabledValue() = isEnabled
    fun getPageIdValue() = pageId
    fun getBasketScreenPageValue() = basketScreenPageId
    fun getShouldGoBackValue() = shouldGoBack
}
