/*
 * Suspends while feeding each map event to a TaxiHomeMapEventCollector bound to this fragment.
 */
package com.dorvano.getirtaxi.feature.home

internal suspend fun TaxiHomeFragmentCompose.collectMapEvents(): Unit = taxiHomeViewModel.mapEvents.collect(TaxiHomeMapEventCollector(this))
