/*
 * Builds DonationHeaderInterceptor objects from three qualified String bindings: a user token, a
 * current language and a device type. Only the device type is turned into a plain String before
 * construction. The token and language providers pass through unchanged, so the interceptor holds
 * providers rather than fixed values for those two.
 */
package com.dorvano.donation.apiimpl.config.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.dorvano.donation.common.di.UserToken",
    "com.dorvano.donation.common.di.CurrentLanguage",
    "com.dorvano.donation.common.di.DeviceType"
})
@DaggerGenerated
public final class DonationHeaderInterceptor_Factory implements Factory<DonationHeaderInterceptor> {
  public final Provider<String> userTokenProvider;

  public final Provider<String> currentLanguageProvider;

  public final Provider<String> deviceTypeProvider;

  public DonationHeaderInterceptor_Factory(Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider, Provider<String> deviceTypeProvider) {
    this.userTokenProvider = userTokenProvider;
    this.currentLanguageProvider = currentLanguageProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  // Calls get only on deviceTypeProvider. The token and language providers are handed over whole,
  // so building the interceptor reads neither of their values.
  @Override
  public DonationHeaderInterceptor get() {
    return newInstance(userTokenProvider, currentLanguageProvider, deviceTypeProvider.get());
  }

  public static DonationHeaderInterceptor_Factory create(Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider, Provider<String> deviceTypeProvider) {
    return new DonationHeaderInterceptor_Factory(userTokenProvider, currentLanguageProvider, deviceTypeProvider);
  }

  // Matches the constructor's mixed signature, two Provider parameters followed by a String. A
  // direct caller must therefore supply providers for token and language but a plain value for
  // device type.
  public static DonationHeaderInterceptor newInstance( Provider<String> userTokenProvider,
      Provider<String> currentLanguageProvider, String deviceType) {
    return new DonationHeaderInterceptor(userTokenProvider, currentLanguageProvider, deviceType);
  }
}
