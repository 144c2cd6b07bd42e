/*
 * Fills the injected fields of a FaqWebViewFragment from three providers: a UserToken-qualified
 * String provider, the FaqWebViewClient factory and the LoadingComponent. injectMembers makes a
 * single pass that calls the three static setters. Each setter writes one fragment field directly,
 * so those fields must be reachable from this package. Other injection code can also call the
 * static setters one at a time.
 */
package com.dorvano.table.faq;

import com.dorvano.table.commonui.components.LoadingComponent;
import com.dorvano.table.di.UserToken;
import com.dorvano.table.faq.client.FaqWebViewClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.dorvano.table.di.UserToken")
@DaggerGenerated
public final class FaqWebViewFragment_MembersInjector implements MembersInjector<FaqWebViewFragment> {
  public final Provider<String> userTokenProvider;

  public final Provider<FaqWebViewClient.Factory> clientFactoryProvider;

  public final Provider<LoadingComponent> loadingComponentProvider;

  public FaqWebViewFragment_MembersInjector(Provider<String> userTokenProvider,
      Provider<FaqWebViewClient.Factory> clientFactoryProvider,
      Provider<LoadingComponent> loadingComponentProvider) {
    this.userTokenProvider = userTokenProvider;
    this.clientFactoryProvider = clientFactoryProvider;
    this.loadingComponentProvider = loadingComponentProvider;
  }

  public static MembersInjector<FaqWebViewFragment> create(Provider<String> userTokenProvider,
      Provider<FaqWebViewClient.Factory> clientFactoryProvider,
      Provider<LoadingComponent> loadingComponentProvider) {
    return new FaqWebViewFragment_MembersInjector(userTokenProvider, clientFactoryProvider, loadingComponentProvider);
  }

  @Override
  public void injectMembers(FaqWebViewFragment instance) {
    // The token provider itself is stored, not a resolved string, so the fragment can read the
    // token lazily when it uses it. The other two fields receive values resolved once, here.
    injectUserToken(instance, userTokenProvider);
    injectFaqWebViewClientFactory(instance, clientFactoryProvider.get());
    injectLoadingComponent(instance, loadingComponentProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.table.faq.FaqWebViewFragment.userToken")
  @UserToken
  public static void injectUserToken(FaqWebViewFragment instance, Provider<String> userToken) {
    instance.userToken = userToken;
  }

  @InjectedFieldSignature("com.dorvano.table.faq.FaqWebViewFragment.faqWebViewClientFactory")
  public static void injectFaqWebViewClientFactory(FaqWebViewFragment instance,
      FaqWebViewClient.Factory clientFactory) {
    instance.faqWebViewClientFactory = clientFactory;
  }

  @InjectedFieldSignature("com.dorvano.table.faq.FaqWebViewFragment.loadingComponent")
  public static void injectLoadingComponent(FaqWebViewFragment instance,
      LoadingComponent loadingComponent) {
    // This overwrites any earlier value, so injecting again replaces the component instead of
    // failing.
    instance.loadingComponent = loadingComponent;
  }
}
