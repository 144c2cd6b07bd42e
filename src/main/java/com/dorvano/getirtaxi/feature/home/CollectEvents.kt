/*
 * Suspends while feeding each view-model event to a FragmentEventCollector bound to this fragment.
 */
package com.dorvano.getirtaxi.feature.home

internal suspend fun TaxiHomeFragmentCompose.collectEvents(): Unit = taxiHomeViewModel.eventFlow.collect(FragmentEventCollector(this))
