/*
 * Carries a network error meant to be shown as a popup; image, title and negative button text
 * default to empty strings, errorAction to 0.
 */
package com.dorvano.moov.core.api.base

data class PopupException(
    override val message: String,
    override val hasUserFriendlyMessage: Boolean = true,
    override val code: Int,
    override val errorAction: Int = 0,
    val positiveButtonText: String,
    val imageUrl: String = "",
    val title: String = "",
    val negativeButtonText: String = "",
) : NetworkException()
