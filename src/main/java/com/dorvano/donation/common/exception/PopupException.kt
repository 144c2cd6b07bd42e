/*
 * Network failure that carries the content for a dialog: a code, a title, an image, a message and
 * two button labels.
 */
package com.dorvano.donation.common.exception

/**
 * The flag defaults to true. Equality compares all seven constructor properties.
 */
data class PopupException(
    override val message: String,
    override val hasUserFriendlyMessage: Boolean = true,
    val code: Int,
    val positiveButtonText: String,
    val imageUrl: String,
    val title: String,
    val negativeButtonText: String,
) : NetworkException()
