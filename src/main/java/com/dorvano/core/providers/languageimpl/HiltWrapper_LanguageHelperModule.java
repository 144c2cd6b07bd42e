/*
 * Installs LanguageHelperModule into the application-wide SingletonComponent by including it from
 * a Hilt module that adds no bindings of its own.
 */
package com.dorvano.core.providers.languageimpl;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = LanguageHelperModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LanguageHelperModule.class
)
public final class HiltWrapper_LanguageHelperModule {
}
