/*
 * Dagger factory that builds GFConfigurationManagerImpl from the application Context, a
 * GFEnvironmentManager, a GFLanguageManager and a GFStorageManager. get calls each provider once,
 * in that order, and hands the results to newInstance, which passes them to the constructor in the
 * same order. Scope metadata names dagger.Reusable, but the factory itself holds no instance and
 * builds a new manager on every get.
 */
package com.dorvano.finance.gfcore.impl.manager;

import android.content.Context;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFConfigurationManagerImpl_Factory implements Factory<GFConfigurationManagerImpl> {
  // The fields are raw Provider types; get casts each value back to its type, so a provider of the
  // wrong type fails there with ClassCastException.
  public final Provider contextProvider;

  public final Provider environmentManagerProvider;

  public final Provider languageManagerProvider;

  public final Provider storageManagerProvider;

  public GFConfigurationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GFConfigurationManagerImpl get() {
    return newInstance((Context) contextProvider.get(), (GFEnvironmentManager) environmentManagerProvider.get(), (GFLanguageManager) languageManagerProvider.get(), (GFStorageManager) storageManagerProvider.get());
  }

  // create and the constructor only store the providers, so building the factory reads none of the
  // four dependencies.
  public static GFConfigurationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFConfigurationManagerImpl_Factory(contextProvider, environmentManagerProvider, languageManagerProvider, storageManagerProvider);
  }

  public static GFConfigurationManagerImpl newInstance(Context context,
      GFEnvironmentManager environmentManager, GFLanguageManager languageManager,
      GFStorageManager storageManager) {
    return new GFConfigurationManagerImpl(context, environmentManager, languageManager, storageManager);
  }
}
