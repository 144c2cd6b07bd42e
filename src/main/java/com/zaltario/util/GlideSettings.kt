/*
 * Holds three nullable image-loading flags that start as null, and can only be built through the
 * nested Builder because the constructor is private.
 */
package com.zaltario.util

import androidx.annotation.DrawableRes

class GlideSettings private constructor(
    var centerCrop: Boolean?,
    var placeHolderDrawable: Int?,
    var disableCachePolicy: Boolean?
) {
    /**
     * Builder is a data class, so two builders with equal flags compare equal; build copies the
     * current values, and later setter calls do not change settings already built.
     */
    data class Builder(
        internal var centerCrop: Boolean? = null,
        @DrawableRes internal var placeHolderDrawable: Int? = null,
        internal var disableCachePolicy: Boolean? = null
    ) {
        fun build() = GlideSettings(
            this.centerCrop,
            this.placeHolderDrawable,
            this.disableCachePolicy
        )

        /**
         * Each setter stores its argument, including null, and returns this so calls can be
         * chained.
         */
        fun centerCrop(centerCrop: Boolean?): Builder {
            this.centerCrop = centerCrop
            return this
        }

        fun placeHolderDrawable(@DrawableRes placeHolderDrawable: Int?): Builder {
            this.placeHolderDrawable = placeHolderDrawable
            return this
        }

        fun disableCachePolicy(disableCachePolicy: Boolean?): Builder {
            this.disableCachePolicy = disableCachePolicy
            return this
        }

        /**
         * Same setters under the set- names most callers use.
         */
        fun setCenterCrop(centerCrop: Boolean?): Builder = centerCrop(centerCrop)

        fun setPlaceHolderDrawable(@DrawableRes placeHolderDrawable: Int?): Builder =
            placeHolderDrawable(placeHolderDrawable)
    }
}
