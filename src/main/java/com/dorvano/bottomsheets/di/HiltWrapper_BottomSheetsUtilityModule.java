/*
 * Installs BottomSheetsUtilityModule into the singleton component by including it from this empty,
 * installed wrapper module.
 */
package com.dorvano.bottomsheets.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BottomSheetsUtilityModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = BottomSheetsUtilityModule.class
)
public final class HiltWrapper_BottomSheetsUtilityModule {
}
