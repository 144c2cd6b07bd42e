/*
 * Fills the injected fields of a BNPLSuccessFragment from three providers. injectMembers sets the
 * router and session managers through GFBaseFragment_MembersInjector, then sets the fragment's own
 * textManager field. The create method only stores the providers, so nothing is resolved until
 * injectMembers runs.
 */
package com.dorvano.finance.gfbnpl.ui.successpage;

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
public final class BNPLSuccessFragment_MembersInjector implements MembersInjector<BNPLSuccessFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public BNPLSuccessFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<BNPLSuccessFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new BNPLSuccessFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(BNPLSuccessFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is passed wrapped by DoubleCheck.lazy, so it is resolved at most once,
    // on first use, and not during injection.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    // Router and text managers are resolved eagerly, at injection time.
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfbnpl.ui.successpage.BNPLSuccessFragment.textManager")
  public static void injectTextManager(BNPLSuccessFragment instance, GFTextManager textManager) {
    // This is a direct field write, so the field must not be private or this line fails to
    // compile.
    instance.textManager = textManager;
  }
}
