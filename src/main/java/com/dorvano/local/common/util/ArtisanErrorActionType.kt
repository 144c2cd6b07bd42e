/*
 * Declares an annotation kept only in source, dropped before compiled code, with an empty
 * companion object.
 */
package com.dorvano.local.common.util

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class ArtisanErrorActionType {
    companion object
}
