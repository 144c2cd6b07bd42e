/*
 * A function marker with no parameters, internal to the module and kept at runtime for reflective
 * lookup.
 */
package com.dorvano.finance.gfbase.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class Traceable
