/*
 * Supplies FeedbackRetrofitInterceptor objects from three String providers qualified as user
 * token, current language and device type. Unlike the other factories, get resolves only the
 * device type up front. The token and language providers are passed on unresolved, so the values
 * they return are not fixed here.
 */
package com.dorvano.feedback.api_impl.retrofit.config.intercaptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.feedback.common.di.UserToken",
    "com.dorvano.feedback.common.di.CurrentLanguage",
    "com.dorvano.feedback.common.di.DeviceType"
})
@DaggerGenerated
public final class FeedbackRetrofitInterceptor_Factory implements Factory<FeedbackRetrofitInterceptor> {
  public final Provider<String> userTokenProvider;

  public final Provider<String> currentLanguageProvider;

  public final Provider<String> deviceTypeProvider;

  public FeedbackRetrofitInterceptor_Factory(Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider, Provider<String> deviceTypeProvider) {
    this.userTokenProvider = userTokenProvider;
    this.currentLanguageProvider = currentLanguageProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public FeedbackRetrofitInterceptor get() {
    // The device type is read once per interceptor, while the token and language providers go
    // through as they are.
    return newInstance(userTokenProvider, currentLanguageProvider, deviceTypeProvider.get());
  }

  public static FeedbackRetrofitInterceptor_Factory create(Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider, Provider<String> deviceTypeProvider) {
    return new FeedbackRetrofitInterceptor_Factory(userTokenProvider, currentLanguageProvider, deviceTypeProvider);
  }

  // Takes providers for token and language but a plain String for device type, matching the split
  // made in get.
  public static FeedbackRetrofitInterceptor newInstance(Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider, String deviceType) {
    return new FeedbackRetrofitInterceptor(userTokenProvider, currentLanguageProvider, deviceType);
  }
}
