/*
 * Supplies the String bound under the CurrentLanguage qualifier: get pulls a LanguageHelper from
 * its provider and passes it, with the held SingletonModule, to the static provideCurrentLanguage,
 * which delegates to the module and rejects a null result.
 */
package com.dorvano.table.di;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.CurrentLanguage")
@DaggerGenerated
public final class SingletonModule_ProvideCurrentLanguageFactory implements Factory<String> {
  public final SingletonModule module;

  public final Provider<LanguageHelper> helperProvider;

  public SingletonModule_ProvideCurrentLanguageFactory(SingletonModule module,
      Provider<LanguageHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public String get() {
    // No result is kept in this class, so every get runs the module method again with a freshly
    // requested helper.
    return provideCurrentLanguage(module, helperProvider.get());
  }

  public static SingletonModule_ProvideCurrentLanguageFactory create(SingletonModule module,
      Provider<LanguageHelper> helperProvider) {
    return new SingletonModule_ProvideCurrentLanguageFactory(module, helperProvider);
  }

  public static String provideCurrentLanguage(SingletonModule instance, LanguageHelper helper) {
    // checkNotNullFromProvides throws if the module returns null, so a missing language fails at
    // injection rather than later in use.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLanguage(helper));
  }
}
