/*
 * Scope annotation, retained at runtime, for sharing one instance per activity-scoped component.
 */
package com.dorvano.core.injection.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
