/*
 * Models three info page variants sharing an icon, title and subtitle, each adding a button list;
 * being sealed, it allows an exhaustive when over the variants.
 */
package com.dorvano.neyesem.ui.data.models

import androidx.compose.ui.graphics.vector.ImageVector

sealed class InfoPageState(
    val icon: ImageVector,
    val title: String,
    val subtitle: String
) {
    /**
     * These are plain classes, not data classes, so equality is by reference rather than by field
     * values.
     */
    class LikedProductsAvailable(
        icon: ImageVector,
        title: String,
        subtitle: String,
        val buttons: List<ButtonData>
    ) : InfoPageState(icon, title, subtitle)

    class NoLikedProducts(
        icon: ImageVector,
        title: String,
        subtitle: String,
        val buttons: List<ButtonData>
    ) : InfoPageState(icon, title, subtitle)

    class NoService(
        icon: ImageVector,
        title: String,
        subtitle: String,
        val buttons: List<ButtonData>
    ) : InfoPageState(icon, title, subtitle)
}
