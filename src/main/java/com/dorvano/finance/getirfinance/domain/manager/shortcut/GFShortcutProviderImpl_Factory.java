/*
 * Builds GFShortcutProviderImpl objects from an application Context and a GFTextManager. get
 * resolves both providers and calls newInstance, which forwards them to the constructor; create
 * only stores the providers. The Singleton scope recorded above is metadata for the component,
 * while the factory itself builds a fresh object on every get call.
 */
package com.dorvano.finance.getirfinance.domain.manager.shortcut;

import android.content.Context;

import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GFShortcutProviderImpl_Factory implements Factory<GFShortcutProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public GFShortcutProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.contextProvider = contextProvider;
    this.textManagerProvider = textManagerProvider;
  }

  @Override
  public GFShortcutProviderImpl get() {
    // The Context comes first, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), textManagerProvider.get());
  }

  public static GFShortcutProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new GFShortcutProviderImpl_Factory(contextProvider, textManagerProvider);
  }

  public static GFShortcutProviderImpl newInstance(Context context, GFTextManager textManager) {
    return new GFShortcutProviderImpl(context, textManager);
  }
}
