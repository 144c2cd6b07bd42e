/*
 * Holds one settings entry whose flags default to false and whose other fields may all be null.
 */
package com.dorvano.finance.gfcards.ui.cardsettings.models

import android.net.Uri

data class MenuModel(
    val deeplinkUrl: List<Uri>?,
    val description: String?,
    val iconUrl: String?,
    val isActive: Boolean = false,
    val isEnabled: Boolean = false,
    val isRefreshable: Boolean = false,
    val name: String?,
    val title: String?,
    val type: String?
)
