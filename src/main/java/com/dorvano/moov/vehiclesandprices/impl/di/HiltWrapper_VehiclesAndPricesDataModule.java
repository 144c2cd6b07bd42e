/*
 * Includes VehiclesAndPricesDataModule in Hilt's SingletonComponent, so its provider methods, such
 * as the remote data source binding, serve the whole application graph.
 */
package com.dorvano.moov.vehiclesandprices.impl.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehiclesAndPricesDataModule.class
)
@Module(
    includes = VehiclesAndPricesDataModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_VehiclesAndPricesDataModule {
}
