/*
 * Provides extension helpers for NotificationCompat.Builder used by GFNotification.Builder.build.
 * One switches the style to a big picture when an image loads, and the other sets LED lights from
 * a hex color string. Both return the same builder for chaining.
 */
@file:JvmName("GFNotificationKt")

package com.dorvano.finance.gfnotification

import android.content.Context
import androidx.core.app.NotificationCompat
import com.dorvano.finance.gfcore.extensions.loadBitmap
import com.dorvano.finance.gfcore.extensions.nullIfEmpty
import com.dorvano.finance.gfcore.manager.GFImageLoader

suspend fun NotificationCompat.Builder.setBigPicture(
    context: Context,
    imageUrl: String?,
    largeIcon: Int?,
    title: String?,
    message: String?
): NotificationCompat.Builder {
    return if (imageUrl != null) {
        // A null or empty URL, or a load that yields no bitmap, returns the builder with its
        // current style untouched.
        val sanitizedImageUrl = imageUrl.nullIfEmpty() ?: return this

        val imageBitmap = GFImageLoader.loadImageAsBitmap(
            context,
            sanitizedImageUrl
        )
        if (imageBitmap != null) {
            setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigLargeIcon(context.loadBitmap(largeIcon ?: R.drawable.ic_ntf_large))
                    .bigPicture(imageBitmap)
                    .setBigContentTitle(title)
                    .setSummaryText(message)
            )
        } else {
            this
        }
    } else {
        this
    }
}

fun NotificationCompat.Builder.applyLights(
    color: String?,
    onMs: Int = 1000,
    offMs: Int = 1000
): NotificationCompat.Builder {
    if (color != null) {
        // Expects plain hex without '#': "FF0000" gives 16711680, while "FFFF0000" exceeds the Int
        // range and gives null, so no lights are set.
        val colorInt = color.toIntOrNull(radix = 16)
        if (colorInt != null) {
            setLights(colorInt, onMs, offMs)
        }
    }
    return this
}
