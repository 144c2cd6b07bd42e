/*
 * Runtime-retained injection qualifier separating bindings of the same type.
 */
package com.dorvano.feedback.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IODispatcher
