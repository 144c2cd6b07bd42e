package com.dorvano.table.domainimpl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

// A Hilt @Module class that wraps the original DomainModule.
@dagger.Module(
    includes = DomainModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DomainModule.class
)
public final class HiltWrapper_DomainModule {
}
