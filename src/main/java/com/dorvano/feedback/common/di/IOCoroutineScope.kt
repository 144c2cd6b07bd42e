/*
 * Runtime-retained injection qualifier that separates one binding from others of the same type.
 */
package com.dorvano.feedback.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IOCoroutineScope
