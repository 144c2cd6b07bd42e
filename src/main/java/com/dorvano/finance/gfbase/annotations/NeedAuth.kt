/*
 * Tags a function with an AuthenticationType that is readable at runtime by reflection, defaulting
 * to TOKEN_SESSION_ID.
 */
package com.dorvano.finance.gfbase.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NeedAuth(val type: AuthenticationType = AuthenticationType.TOKEN_SESSION_ID)
