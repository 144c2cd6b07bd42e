package com.dorvano.coreuitest.utils.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Annotation to associate one or more test case IDs with a test method.
 *
 * Example usage:
 * ```
 * @TestIds([1234, 5678])
 * fun myTest() {
 *     // Your test code here
 * }
 * ```
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class TestIds(val ids: IntArray)
