/*
 * Injects DebitCardApplicationFragment's members from three providers. The router and session
 * managers go into fields inherited from the base fragment, through that base class's injector.
 * The text manager is assigned here to the fragment's own field. The calls run in that order,
 * base-class fields first.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardApplicationFragment_MembersInjector implements MembersInjector<DebitCardApplicationFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public DebitCardApplicationFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<DebitCardApplicationFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new DebitCardApplicationFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(DebitCardApplicationFragment instance) {
    // The router manager is resolved immediately, so its provider runs at injection time.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy holds off on the session manager provider until the fragment first calls
    // get on the Lazy. It then caches that result for later calls on the same Lazy.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationFragment.textManager")
  public static void injectTextManager(DebitCardApplicationFragment instance,
      GFTextManager textManager) {
    // Direct assignment requires the field to be non-private; making it private would break this
    // injector.
    instance.textManager = textManager;
  }
}
