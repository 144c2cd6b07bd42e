/*
 * Puts DomainModule's bindings into the application-wide SingletonComponent by including it in an
 * empty module.
 */
package com.dorvano.feedback.domain_impl.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DomainModule.class
)
@dagger.Module(
    includes = DomainModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_DomainModule {
}
