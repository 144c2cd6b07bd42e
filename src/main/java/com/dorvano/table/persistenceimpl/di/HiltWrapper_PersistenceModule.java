package com.dorvano.table.persistenceimpl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * {@link HiltWrapper_PersistenceModule} is a generated wrapper module for Hilt to instruct the Dagger
 * component to install {@link PersistenceModule} into {@link SingletonComponent}.
 */
@dagger.Module(
    includes = {
      PersistenceModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PersistenceModule.class
)
public final class HiltWrapper_PersistenceModule {
}
