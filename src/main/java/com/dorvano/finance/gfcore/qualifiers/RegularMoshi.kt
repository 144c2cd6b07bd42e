/*
 * Injection qualifier that separates same-typed bindings; binary retention keeps it out of
 * reflection.
 */
package com.dorvano.finance.gfcore.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RegularMoshi
