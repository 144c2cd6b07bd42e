/*
 * Fills the injectable fields of an EnvSelectorFragment from five providers. The constructor or
 * create stores the providers, and injectMembers then takes one value from each and writes them in
 * a fixed order. The router and session managers go through GFBaseSheetFragment_MembersInjector,
 * and the environment, text and image managers go through this class's static setters. Those
 * setters are public and static, so each can also be called on its own with a ready value.
 */
package com.dorvano.finance.gfdashboard.ui.profile.env;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseSheetFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFImageCacheManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnvSelectorFragment_MembersInjector implements MembersInjector<EnvSelectorFragment> {
  // Providers are kept instead of values, so nothing is fetched until injectMembers runs.
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<GFImageCacheManager> imageCacheManagerProvider;

  public EnvSelectorFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<GFImageCacheManager> imageCacheManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.textManagerProvider = textManagerProvider;
    this.imageCacheManagerProvider = imageCacheManagerProvider;
  }

  // Takes the same arguments in the same order as the constructor. Each provider has a different
  // type argument, so swapped arguments fail to compile.
  public static MembersInjector<EnvSelectorFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<GFImageCacheManager> imageCacheManagerProvider) {
    return new EnvSelectorFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, environmentManagerProvider, textManagerProvider, imageCacheManagerProvider);
  }

  // The two fields handled by the base sheet fragment's injector are written first, then the three
  // fields declared on EnvSelectorFragment. Each injection fetches from each provider once.
  @Override
  public void injectMembers(EnvSelectorFragment instance) {
    GFBaseSheetFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other four fields, this one passes the provider itself to DoubleCheck.lazy instead
    // of calling get() here.
    GFBaseSheetFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // These setters assign the fragment's fields directly, so the fields must stay visible to this
    // package.
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
    injectImageManager(instance, imageCacheManagerProvider.get());
  }

  // The annotation names the field that this setter writes.
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.env.EnvSelectorFragment.environmentManager")
  public static void injectEnvironmentManager(EnvSelectorFragment instance,
      GFEnvironmentManager environmentManager) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.environmentManager = environmentManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.env.EnvSelectorFragment.imageManager")
  public static void injectImageManager(EnvSelectorFragment instance,
      GFImageCacheManager imageManager) {
    instance.imageManager = imageManager;
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.profile.env.EnvSelectorFragment.textManager")
  public static void injectTextManager(EnvSelectorFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
