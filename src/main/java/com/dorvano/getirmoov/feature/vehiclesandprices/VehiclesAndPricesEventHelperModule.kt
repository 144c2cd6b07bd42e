/*
 * Hilt binding in the singleton component that resolves VehiclesAndPricesEventHelper to
 * VehiclesAndPricesEventHelperImpl, which forwards notifyUpdate to MoovEventHelper.
 */
package com.dorvano.getirmoov.feature.vehiclesandprices

import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesEventHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Enlaza la implementación de [VehiclesAndPricesEventHelper] en el grafo de Hilt.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface VehiclesAndPricesEventHelperModule {

    /**
     * No provider body is needed, because Hilt builds the impl through its injectable constructor.
     */
    @Binds
    fun bindEventHelper(impl: VehiclesAndPricesEventHelperImpl): VehiclesAndPricesEventHelper
}
