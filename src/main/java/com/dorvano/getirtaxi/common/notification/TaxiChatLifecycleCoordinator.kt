/*
 * A Dagger qualifier annotation used to pick one particular injected binding.
 */
package com.dorvano.getirtaxi.common.notification

import javax.inject.Qualifier

@Qualifier
annotation class TaxiChatLifecycleCoordinator
