/*
 * Runtime-retained qualifier that picks out the Gson binding used for local promotion calls.
 */
package com.elteren.data.util

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalsGsonConfig
