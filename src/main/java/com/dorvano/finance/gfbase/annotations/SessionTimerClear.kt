/*
 * Carries no values, so only its presence on a function matters, and that presence is visible at
 * runtime.
 */
package com.dorvano.finance.gfbase.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SessionTimerClear
