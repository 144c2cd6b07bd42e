/*
 * Declares a function annotation that is retained at runtime, so reflection can read it.
 */
package com.dorvano.coreuitest.suites

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RegressionTestSuite
