/*
 * Fills the injected fields of a CampaignsTabFragment from three providers captured at
 * construction. injectMembers first sets the two members inherited from the base fragment through
 * GFBaseFragment_MembersInjector, then sets the fragment's own textManager. The router and text
 * managers are resolved at once. The session manager is handed over as a lazy wrapper, so its
 * provider is not called until the fragment first asks for it.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns;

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
public final class CampaignsTabFragment_MembersInjector implements MembersInjector<CampaignsTabFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public CampaignsTabFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<CampaignsTabFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new CampaignsTabFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(CampaignsTabFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get, and then returns that
    // same object for the life of the wrapper.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Assigns the field directly, so textManager must stay visible to this package and keep the name
   * recorded in the annotation.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.campaign.campaigns.CampaignsTabFragment.textManager")
  public static void injectTextManager(CampaignsTabFragment instance, GFTextManager textManager) {
    instance.textManager = textManager;
  }
}
