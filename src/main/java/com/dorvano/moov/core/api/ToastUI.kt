package com.dorvano.moov.core.api

/**
 * Data class representing a toast notification to be displayed.
 * @param title The title of the toast
 * @param message The message content of the toast
 * @param iconUrl URL to the icon image to be displayed
 * @param iconId Resource ID for an icon to be displayed
 */
data class ToastUI(
    val title: String = "",
    val message: String,
    val iconUrl: String = "",
    val iconId: Int = 0
)
