/*
 * Qualifier marking the Int that identifies the currently active service.
 */
package com.dorvano.market.injection.dependencies

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentActiveService
