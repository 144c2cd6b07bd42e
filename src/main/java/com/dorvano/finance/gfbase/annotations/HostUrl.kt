/*
 * Tags a function with a HostType that is readable at runtime by reflection, defaulting to
 * GF_PARTNER.
 */
package com.dorvano.finance.gfbase.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class HostUrl(val type: HostType = HostType.GF_PARTNER)
