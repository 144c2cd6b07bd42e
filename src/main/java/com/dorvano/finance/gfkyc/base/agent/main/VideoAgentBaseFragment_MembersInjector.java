/*
 * Fills a VideoAgentBaseFragment's injected fields from three providers. The router manager and
 * session manager go in through GFBaseFragment_MembersInjector's setters, and the video agent
 * manager goes straight into the fragment's videoAgentManager field. The providers are stored at
 * construction and queried only when injectMembers runs, so any sharing of instances depends on
 * the providers themselves.
 */
package com.dorvano.finance.gfkyc.base.agent.main;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoAgentBaseFragment_MembersInjector implements MembersInjector<VideoAgentBaseFragment> {
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer.Kyc.VideoAgentManager> videoAgentManagerProvider;

  public VideoAgentBaseFragment_MembersInjector(Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.VideoAgentManager> videoAgentManagerProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.videoAgentManagerProvider = videoAgentManagerProvider;
  }

  // Returns a new injector on every call, holding the same three providers that were passed in.
  public static MembersInjector<VideoAgentBaseFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer.Kyc.VideoAgentManager> videoAgentManagerProvider) {
    return new VideoAgentBaseFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, videoAgentManagerProvider);
  }

  @Override
  public void injectMembers(VideoAgentBaseFragment instance) {
    // The router manager and the video agent manager are fetched right away during injection.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is not fetched here. DoubleCheck.lazy defers the provider call until the
    // fragment first reads the Lazy, and that Lazy calls it at most once.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectVideoAgentManager(instance, videoAgentManagerProvider.get());
  }

  // Static so it can be called on its own. It writes instance.videoAgentManager directly, so that
  // field must stay visible to this package.
  @InjectedFieldSignature("com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseFragment.videoAgentManager")
  public static void injectVideoAgentManager(VideoAgentBaseFragment instance,
      GFCommonBankContainer.Kyc.VideoAgentManager videoAgentManager) {
    instance.videoAgentManager = videoAgentManager;
  }
}
