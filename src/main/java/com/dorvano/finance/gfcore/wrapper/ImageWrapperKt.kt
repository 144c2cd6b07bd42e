/*
 * Converts loosely typed image values into ImageWrapper cases and reads them back as strings;
 * toImageWrapper picks a case by type and string prefix, and resolveLottieAsset maps a name
 * through GFLottieAsset while keeping a query part.
 */
package com.dorvano.finance.gfcore.wrapper

import com.dorvano.finance.gfcore.extensions.QUESTION_MARK
import com.dorvano.finance.gfcore.utils.GFLottieAsset

val ImageWrapper?.isEmptyWrapper: Boolean
    get() = when (this) {
        // A null wrapper counts as empty, and a Res is empty when its number truncates to zero.
        null -> true
        is ImageWrapper.Image.Res -> value.toInt() == 0
        is ImageWrapper.Image.Cdn -> value.isEmpty()
        is ImageWrapper.Image.Url -> value.isEmpty()
        is ImageWrapper.Lottie.Cdn -> value.isEmpty()
        is ImageWrapper.Lottie.Asset -> value.isEmpty()
        is ImageWrapper.Lottie.Url -> value.isEmpty()
    }

/**
 * For "name?x=1", "name" is resolved and "?x=1" re-appended; text after a second question mark is
 * dropped, and an unresolved name gives null.
 */
fun String.resolveLottieAsset() = split(Char.QUESTION_MARK).let {
    GFLottieAsset.resolveLottieFile(it[0])?.let { asset ->
        if (it.size > 1) {
            "$asset${Char.QUESTION_MARK}${it[1]}"
        } else {
            asset
        }
    }
}?.normalizeLottieAsset()

/**
 * Unlike urlStringOrNull, Res and the Lottie Asset and Url cases give null.
 */
val ImageWrapper?.cdnValueOrNull: String?
    get() = when (this) {
        is ImageWrapper.Image.Cdn -> value
        is ImageWrapper.Image.Url -> value
        is ImageWrapper.Lottie.Cdn -> value
        else -> null
    }

val ImageWrapper?.urlStringOrNull: String?
    get() = when (this) {
        is ImageWrapper.Image.Cdn -> value
        is ImageWrapper.Image.Url -> value
        is ImageWrapper.Image.Res -> value.toString()
        is ImageWrapper.Lottie.Cdn -> value
        is ImageWrapper.Lottie.Asset -> value
        is ImageWrapper.Lottie.Url -> value
        else -> null
    }

fun String.normalizeLottieAsset(): ImageWrapper.Lottie.Asset {
    return ImageWrapper.Lottie.Asset(this)
}

fun String.normalizeImageCdn(): ImageWrapper.Image.Cdn {
    return ImageWrapper.Image.Cdn(this)
}

fun String.normalizeLottieCdn(): ImageWrapper.Lottie.Cdn {
    return ImageWrapper.Lottie.Cdn(this)
}

/**
 * Order matters: the statics/lottie prefix is tested before plain statics, and an http string
 * containing .json before any http string; other inputs give null.
 */
fun Any.toImageWrapper(): ImageWrapper? {
    return when {
        this is ImageWrapper ->
            this

        this is Int ->
            toImageRes()

        this is String && (startsWith("statics/lottie") || startsWith("/statics/lottie")) ->
            normalizeLottieCdn()

        this is String && (startsWith("statics") || startsWith("/statics")) ->
            normalizeImageCdn()

        this is String && startsWith("gf_lottie") ->
            normalizeLottieAsset()

        this is String && startsWith("http") && contains(".json") ->
            ImageWrapper.Lottie.Url(this)

        this is String && startsWith("http") ->
            ImageWrapper.Image.Url(this)

        else -> null
    }
}

fun Int.toImageRes(): ImageWrapper.Image.Res = ImageWrapper.Image.Res(this)
