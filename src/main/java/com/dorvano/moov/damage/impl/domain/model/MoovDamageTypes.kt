/*
 * Source-retained annotation with an empty companion object; it holds no values itself.
 */
package com.dorvano.moov.damage.impl.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class MoovDamageTypes {
	companion object
}
