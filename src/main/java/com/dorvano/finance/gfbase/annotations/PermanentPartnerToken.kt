/*
 * A marker for functions with no parameters, kept at runtime so reflection can detect it.
 */
package com.dorvano.finance.gfbase.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermanentPartnerToken
