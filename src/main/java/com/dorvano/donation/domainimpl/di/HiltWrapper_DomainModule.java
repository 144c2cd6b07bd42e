package com.dorvano.donation.domainimpl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper class to include DomainModule in application graph.
 */
@dagger.Module(includes = DomainModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = DomainModule.class)
public final class HiltWrapper_DomainModule {
}
