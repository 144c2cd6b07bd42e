/*
 * Fills a CampaignMemberFragment's dependency fields from three providers kept since construction.
 * injectMembers resolves the router and text managers at once, while the session manager is stored
 * as a lazy handle. The router and session fields are set through the base fragment's static
 * injectors, and the text manager through this class's own static setter.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member;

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
public final class CampaignMemberFragment_MembersInjector implements MembersInjector<CampaignMemberFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs, and each later
   * call to injectMembers asks the providers again.
   */
  public CampaignMemberFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTextManager> textManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  public static MembersInjector<CampaignMemberFragment> create(
      Provider<RouterManager> routerManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new CampaignMemberFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, textManagerProvider);
  }

  @Override
  public void injectMembers(CampaignMemberFragment instance) {
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // Unlike the other two fields, the session manager receives DoubleCheck.lazy applied to its
    // provider, not a provider.get() value.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * The annotation names the target field; the static setter lets callers set that field without
   * holding an instance of this injector.
   */
  @InjectedFieldSignature("com.dorvano.finance.gfdashboard.ui.campaign.member.CampaignMemberFragment.textManager")
  public static void injectTextManager(CampaignMemberFragment instance, GFTextManager textManager) {
    // Plain assignment with no null check, so a null textManager is stored as given.
    instance.textManager = textManager;
  }
}
