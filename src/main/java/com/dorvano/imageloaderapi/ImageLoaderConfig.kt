/*
 * Collects image display options through a chainable Builder, whose build() is the only way to
 * create a config because the constructor is private. Each setter returns the same builder, and
 * the size is either Default or an explicit pixel Override.
 */
package com.dorvano.imageloaderapi

import androidx.annotation.DrawableRes
import androidx.annotation.Px

class ImageLoaderConfig private constructor(
    /** Drawable resource used as placeholder */
    var placeHolderDrawable: Int,
    /** Override the default width and height (in pixels) */
    var size: Size,
    var centerCrop: Boolean,
) {
    sealed class Size {
        object Default : Size()
        data class Override(@Px val width: Int, @Px val height: Int) : Size()
    }

    /**
     * Options left unset fall back to placeholder 0, Size.Default and no center crop.
     */
    data class Builder(
        @DrawableRes private var placeHolderDrawable: Int = 0,
        private var size: Size = Size.Default,
        private var centerCrop: Boolean = false
    ) {
        fun setPlaceHolderDrawable(@DrawableRes placeHolderDrawable: Int) =
            apply { this.placeHolderDrawable = placeHolderDrawable }

        /**
         * For example, setSquareSize(48) stores Override(48, 48).
         */
        fun setSquareSize(@Px size: Int) = apply { this.size = Size.Override(size, size) }

        fun setSize(@Px width: Int, @Px height: Int) = apply { this.size = Size.Override(width, height) }

        fun setCenterCrop(centerCrop: Boolean) = apply { this.centerCrop = centerCrop }

        fun build() = ImageLoaderConfig(placeHolderDrawable, size, centerCrop)
    }

    companion object
}
