/*
 * Groups string constants for the five photo position labels; the annotation is dropped at compile
 * time.
 */
package com.dorvano.getirmoov.domain.model.rental

@Retention(AnnotationRetention.SOURCE)
annotation class PhotoLocationLabelTypes {
    companion object {
        const val FRONT = "front"
        const val BACK = "back"
        const val RIGHT = "right"
        const val LEFT = "left"
        const val INSIDE = "inside"
    }
}
