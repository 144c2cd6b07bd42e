/*
 * Qualifier that selects the data store bindings declared in APIModule.
 */
package com.dorvano.market.injection.dependencies

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MarketAPIDataStore2
