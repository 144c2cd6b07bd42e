/*
 * Models an image source as a sealed set of parcelable single-value cases: static images from a
 * CDN path, URL or numeric resource, and Lottie animations from a CDN path, asset name or URL.
 */
package com.dorvano.finance.gfcore.wrapper

import android.os.Parcelable

import javax.annotation.concurrent.Immutable

import kotlinx.parcelize.Parcelize

@Immutable
sealed interface ImageWrapper : Parcelable {

    @Immutable
    sealed interface Image : ImageWrapper {

        @Parcelize
        @Immutable
        @JvmInline
        value class Cdn(val value: String) : Image

        @Parcelize
        @Immutable
        @JvmInline
        value class Url(val value: String) : Image

        @Parcelize
        @Immutable
        @JvmInline
        value class Res(val value: Number) : Image
    }

    /**
     * Declaring value here lets callers read the string from any Lottie case without matching it.
     */
    sealed interface Lottie : ImageWrapper {
        val value: String

        @Parcelize
        @Immutable
        @JvmInline
        value class Cdn(override val value: String) : Lottie

        @Parcelize
        @Immutable
        @JvmInline
        value class Asset(override val value: String) : Lottie

        @Parcelize
        @Immutable
        @JvmInline
        value class Url(override val value: String) : Lottie
    }
}
