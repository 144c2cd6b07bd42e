/*
 * Installs BottomSheetsNetworkModule into the singleton component by including it from this empty,
 * installed wrapper module.
 */
package com.dorvano.bottomsheets.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BottomSheetsNetworkModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = BottomSheetsNetworkModule.class
)
public final class HiltWrapper_BottomSheetsNetworkModule {
}
