/*
 * A function marker with no parameters that is kept at runtime, so code reading it can only test
 * whether it is present.
 */
package com.dorvano.finance.gfbase.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SessionTimerFree
