/*
 * Fills KmhSettingsFragment's injected fields from three providers. injectMembers first sets the
 * two fields declared on the base fragment through GFBaseFragment_MembersInjector, then sets
 * textManager on the fragment. The router and text managers are fetched at once; the session
 * manager is wrapped so it is only fetched when first used.
 */
package com.dorvano.finance.gfkmh.ui.settings;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KmhSettingsFragment_MembersInjector implements MembersInjector<KmhSettingsFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public KmhSettingsFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<KmhSettingsFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new KmhSettingsFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(KmhSettingsFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches the
    // result. Each fragment resolves the session manager at most once, and not at all if it never
    // asks.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation names the target field; the method writes it directly, so textManager must be
   * visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfkmh.ui.settings.KmhSettingsFragment.textManager")
  public static void injectTextManager(KmhSettingsFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
