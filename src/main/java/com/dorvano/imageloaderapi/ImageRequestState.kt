/*
 * Callbacks that hand over the placeholder, loaded or error drawable of an image request.
 */
package com.dorvano.imageloaderapi

import android.graphics.drawable.Drawable

interface ImageRequestState {
    fun onResourceReady(resource: Drawable)
    fun onLoadStarted(placeHolder: Drawable)
    fun onLoadFailed(errorDrawable: Drawable)
}
