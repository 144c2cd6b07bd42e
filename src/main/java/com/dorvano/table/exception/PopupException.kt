/*
 * Network failure carrying popup content: message, code and button labels. Image, title and
 * negative label default to empty strings, and the flag defaults to true.
 */
package com.dorvano.table.exception

data class PopupException(
    override val message: String,
    val hasUserFriendlyMessage: Boolean = true,
    val code: Int,
    val positiveButtonText: String,
    val imageUrl: String = "",
    val title: String = "",
    val negativeButtonText: String = ""
) : NetworkException() {
    override fun isUserFriendlyMessage() = hasUserFriendlyMessage
}
