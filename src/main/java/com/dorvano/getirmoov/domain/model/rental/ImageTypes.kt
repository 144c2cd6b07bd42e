/*
 * Restricts annotated strings to three kinds of rental image, so that lint can flag any other
 * value.
 */
package com.dorvano.getirmoov.domain.model.rental

import androidx.annotation.StringDef

/**
 * Without a Retention annotation, Kotlin keeps this annotation at runtime.
 */
@StringDef(ImageTypes.CLEAN, ImageTypes.DAMAGE, ImageTypes.LOCATION)
annotation class ImageTypes {
    companion object {

        const val CLEAN = "clean"
        const val DAMAGE = "damage"
        const val LOCATION = "location"
    }
}
