/*
 * Qualifier for one of several same-typed bindings; stored in bytecode but not readable through
 * reflection.
 */
package com.dorvano.finance.gfcore.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RegularPreference
