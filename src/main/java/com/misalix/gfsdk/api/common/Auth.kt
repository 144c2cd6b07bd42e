package com.misalix.gfsdk.api.common

/**
 * Annotation interface for securing functions with specific authentication types.
 * Use this annotation to specify required authentication for a method.
 *
 * @property type The type of authentication required for the function (default is TOKEN).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Auth(val type: AuthenticationType = AuthenticationType.TOKEN)
