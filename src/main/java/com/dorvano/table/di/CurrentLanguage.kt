/*
 * Qualifier marking the String from LanguageHelper's current language in SingletonModule.
 */
package com.dorvano.table.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentLanguage
