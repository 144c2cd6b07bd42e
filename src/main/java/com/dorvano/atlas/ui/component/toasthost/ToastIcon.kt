/*
 * Defines the three ways a toast icon can be supplied. Each variant's properties are private and
 * exposed only through internal getters, so code outside the module can build an icon but cannot
 * read its parts back.
 */
package com.dorvano.atlas.ui.component.toasthost

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

public sealed interface ToastIcon {
    public data class Vector(private val imageVector: ImageVector) : ToastIcon {
        internal fun getVector(): ImageVector = imageVector
    }

    public data class Url(
        private val url: String,
        private val contentDescription: String? = null,
        private val fallbackIcon: ImageVector,
    ) : ToastIcon {
        internal fun getUrlString(): String = url
        internal fun getDescriptionText(): String? = contentDescription
        internal fun getIconVector(): ImageVector = fallbackIcon
    }

    public data class Custom(
        private val content: @Composable () -> Unit,
    ) : ToastIcon {
        internal fun getContentComposable(): @Composable () -> Unit = content
    }
}
