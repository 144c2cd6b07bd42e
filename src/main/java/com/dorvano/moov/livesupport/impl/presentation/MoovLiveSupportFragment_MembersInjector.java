/*
 * Fills the two injected fields of a MoovLiveSupportFragment: injectMembers asks each provider for
 * a value, the core consumer first and then the customer support API, and stores each through its
 * static helper. The helpers write the fields directly, so those fields must be visible from this
 * package. They can also be called alone with values obtained elsewhere.
 */
package com.dorvano.moov.livesupport.impl.presentation;

import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.moov.core.api.MoovCoreConsumer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovLiveSupportFragment_MembersInjector implements MembersInjector<MoovLiveSupportFragment> {
  /**
   * These are raw Provider fields, so injectMembers casts what they return back to the declared
   * types.
   */
  public final Provider moovCoreConsumerProvider;

  public final Provider customerSupportApiProvider;

  public MoovLiveSupportFragment_MembersInjector(
      Provider<MoovCoreConsumer> moovCoreConsumerProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    this.moovCoreConsumerProvider = moovCoreConsumerProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
  }

  public static MembersInjector<MoovLiveSupportFragment> create(
      Provider<MoovCoreConsumer> moovCoreConsumerProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    return new MoovLiveSupportFragment_MembersInjector(moovCoreConsumerProvider, customerSupportApiProvider);
  }

  @Override
  public void injectMembers(MoovLiveSupportFragment instance) {
    // Each provider is asked again on every injection, so whether instances are shared depends on
    // those providers' scope.
    injectMoovCoreConsumer(instance, (MoovCoreConsumer) moovCoreConsumerProvider.get());
    injectCustomerSupportApi(instance, (CustomerSupportApi) customerSupportApiProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.livesupport.impl.presentation.MoovLiveSupportFragment.moovCoreConsumer")
  public static void injectMoovCoreConsumer(MoovLiveSupportFragment instance,
      MoovCoreConsumer moovCoreConsumer) {
    instance.moovCoreConsumer = moovCoreConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.livesupport.impl.presentation.MoovLiveSupportFragment.customerSupportApi")
  public static void injectCustomerSupportApi(MoovLiveSupportFragment instance,
      CustomerSupportApi customerSupportApi) {
    instance.customerSupportApi = customerSupportApi;
  }
}
