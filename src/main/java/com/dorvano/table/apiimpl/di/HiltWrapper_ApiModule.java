/*
 * Installs ApiModule's bindings into Hilt's application-wide SingletonComponent by including it in
 * an otherwise empty module.
 */
package com.dorvano.table.apiimpl.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(
    includes = {ApiModule.class}
)
@OriginatingElement(
    topLevelClass = ApiModule.class
)
public final class HiltWrapper_ApiModule {
}
