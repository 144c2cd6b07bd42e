package com.dorvano.finance.gfcore.annotations

import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation for specifying a custom timeout on a function.
 *
 * - [timeout]: The duration of the timeout; default is 60 seconds.
 * - [unit]: The time unit for the timeout duration; default is TimeUnit.SECONDS.
 *
 * @property timeout The duration of the timeout (default: 60).
 * @property unit The time unit for the timeout duration (default: TimeUnit.SECONDS).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME) annotation class CustomTimeout(
    val timeout: Long = 60,
    val unit: TimeUnit = TimeUnit.SECONDS,
)
