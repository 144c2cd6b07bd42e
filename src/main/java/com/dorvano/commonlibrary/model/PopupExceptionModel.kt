/*
 * Popup-carrying network exception: message, code and positive button text are required, and image
 * and title default to empty.
 */
package com.dorvano.commonlibrary.model

data class PopupExceptionModel(
    override val message: String,
    override val hasUserFriendlyMessage: Boolean = true,
    val code: Int,
    val positiveButtonText: String,
    val imageUrl: String = "",
    val title: String = "",
    val negativeButtonText: String? = ""
) : NetworkExceptionModel()
