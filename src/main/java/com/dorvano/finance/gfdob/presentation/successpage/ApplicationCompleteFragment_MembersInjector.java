/*
 * Fills ApplicationCompleteFragment's injected fields: two inherited fields set through
 * GFBaseFragment_MembersInjector and the fragment's own JSON parser. Each value comes from a
 * provider held by this injector, so one injector can fill many fragment instances.
 */
package com.dorvano.finance.gfdob.presentation.successpage;

import com.dorvano.finance.gfbase.deeplink.RouterManager;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment_MembersInjector;
import com.dorvano.finance.gfcore.manager.GFJsonParser;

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
public final class ApplicationCompleteFragment_MembersInjector implements MembersInjector<ApplicationCompleteFragment> {
  // Read once per injectMembers call, so each fragment receives whatever the provider yields at
  // that moment.
  public final Provider<RouterManager> routerManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFJsonParser> jsonParserProvider;

  public ApplicationCompleteFragment_MembersInjector(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFJsonParser> jsonParserProvider) {
    this.routerManagerProvider = routerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  public static MembersInjector<ApplicationCompleteFragment> create(
      Provider<RouterManager> routerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFJsonParser> jsonParserProvider) {
    return new ApplicationCompleteFragment_MembersInjector(routerManagerProvider, sessionManagerProvider, jsonParserProvider);
  }

  @Override
  public void injectMembers(ApplicationCompleteFragment instance) {
    // Base-class fields are set before the fragment's own field, and the router manager is fetched
    // eagerly at injection time.
    GFBaseFragment_MembersInjector.injectRouterManager(instance, routerManagerProvider.get());
    // The session manager is wrapped as a Lazy through DoubleCheck. It is fetched from the
    // provider only on first use, and that Lazy returns the same value afterwards.
    GFBaseFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(sessionManagerProvider));
    injectJsonParser(instance, jsonParserProvider.get());
  }

  // Assigns the field directly, so jsonParser must stay visible to this package; the annotation
  // records which field this setter fills.
  @InjectedFieldSignature("com.dorvano.finance.gfdob.presentation.successpage.ApplicationCompleteFragment.jsonParser")
  public static void injectJsonParser(ApplicationCompleteFragment instance,
      GFJsonParser jsonParser) {
    instance.jsonParser = jsonParser;
  }
}
