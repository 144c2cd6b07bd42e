/*
 * Casts an untyped object to ImageDecoder.OnHeaderDecodedListener, throwing ClassCastException
 * when it is not one.
 */
package com.dorvano;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderListenerCasts {
    public static ImageDecoder.OnHeaderDecodedListener toImageDecoderHeaderListener(Object listener) {
        return (ImageDecoder.OnHeaderDecodedListener) listener;
    }
}
