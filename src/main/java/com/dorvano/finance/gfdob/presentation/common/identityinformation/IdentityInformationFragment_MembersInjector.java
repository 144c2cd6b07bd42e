/*
 * Fills the injectable fields of an IdentityInformationFragment from three providers that are
 * stored at construction. The constructor and create only keep the providers, so nothing is
 * fetched until injectMembers runs. injectMembers sets the router and session managers through
 * GFBaseFragment_MembersInjector helpers, then sets the text manager through this class's own
 * static setter.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation;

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
public final class IdentityInformationFragment_MembersInjector implements MembersInjector<IdentityInformationFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public IdentityInformationFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<IdentityInformationFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    return new IdentityInformationFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(IdentityInformationFragment instance) {
    // Each injectMembers call asks the providers again; whether the instances are shared is
    // decided by the providers, not by this class.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two fields, sessionManager receives the result of DoubleCheck.lazy over the
    // provider rather than a get() call.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.common.identityinformation.IdentityInformationFragment.textManager")
  public static void injectTextManager(IdentityInformationFragment instance,
      GFTextManager textManager) {
    // Plain field write, so textManager must stay non-private; the annotation above names the
    // field this setter targets.
    instance.textManager = textManager;
  }
}
