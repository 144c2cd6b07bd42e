/*
 * Defines the closed set of top-bar actions for a PDF screen, each pairing a fixed solid icon with
 * the callback it is given. Each subclass passes its own callback to the base as onClick, so code
 * holding a PdfTopAppBarAction can draw the icon and call onClick without checking the subtype.
 */
package com.dorvano.atlas.ui.component.topappbar

import androidx.compose.ui.graphics.vector.ImageVector
import com.dorvano.atlas.ui.component.CartType
import com.dorvano.atlas.ui.icon.cart
import com.dorvano.atlas.ui.icon.clear
import com.dorvano.atlas.ui.icon.downArrow
import com.dorvano.atlas.ui.icon.FilledFavorite
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.LeftArrow
import com.dorvano.atlas.ui.icon.Upload

/**
 * No subclass sets label, so it stays null for every action defined here.
 */
sealed class PdfTopAppBarAction(val icon: ImageVector, val onClick: () -> Unit, val label: String? = null) {
    data class Back(val onBack: () -> Unit) : PdfTopAppBarAction(Icons.solid.LeftArrow, onBack)
    data class Clear(val onClear: () -> Unit) : PdfTopAppBarAction(Icons.solid.clear, onClear)
    data class Upload(val onUpload: () -> Unit) : PdfTopAppBarAction(Icons.solid.Upload, onUpload)
    data class Download(val onDown: () -> Unit) : PdfTopAppBarAction(Icons.solid.downArrow, onDown)
    /**
     * Only Cart carries extra data, a CartType.Badge, which is reachable only through this
     * subtype; as with any data class, equality also compares the callback instances.
     */
    data class Cart(val onCart: () -> Unit, val badge: CartType.Badge) : PdfTopAppBarAction(Icons.solid.cart, onCart)
    data class Favorite(val onFavorite: () -> Unit) : PdfTopAppBarAction(Icons.solid.FilledFavorite, onFavorite)
}
