/*
 * Marker annotation kept only in source and dropped at compile time.
 */
package com.dorvano.core.designsystem.extensions

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class AlphaLevel
