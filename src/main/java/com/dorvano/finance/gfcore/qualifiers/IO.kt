/*
 * Qualifier annotation for selecting one binding; its retention stays at the BINARY level.
 */
package com.dorvano.finance.gfcore.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IO
