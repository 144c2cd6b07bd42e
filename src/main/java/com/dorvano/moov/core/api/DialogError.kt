package com.dorvano.moov.core.api

/**
 * Model for defining error dialog UI.
 * @param message The error message to display
 * @param positiveAction The positive action button configuration
 * @param imageUrl Optional image URL to display in the dialog
 * @param title Optional title for the dialog
 * @param fallbackImageResource Resource ID of the fallback image
 * @param negativeAction Optional negative action button configuration
 * @param isDismissible Whether the dialog can be dismissed
 * @param imageSize Size of the image as a pair of dimensions
 * @param isDismissConnectToNegativeAction Whether dismiss action should trigger negative action
 */
data class DialogError(
    val message: String,
    val positiveAction: PositiveAction,
    val imageUrl: String = "",
    val title: String = "",
    val fallbackImageResource: Int = 0,
    val negativeAction: NegativeAction? = null,
    val isDismissible: Boolean = true,
    val imageSize: Pair<Int, Int> = Pair(56, 56),
    val isDismissConnectToNegativeAction: Boolean = true
) {

    /**
     * The callback receives a String, unlike NegativeAction's. Data class equality compares
     * lambdas by reference, so equal text with different callbacks gives unequal instances.
     */
    data class PositiveAction(
        val text: String,
        val onClick: (String) -> Unit
    )

    /**
     * Same rule here: two NegativeActions with identical text but separate lambdas are not equal.
     */
    data class NegativeAction(
        val text: String,
        val onClick: () -> Unit
    )
}
