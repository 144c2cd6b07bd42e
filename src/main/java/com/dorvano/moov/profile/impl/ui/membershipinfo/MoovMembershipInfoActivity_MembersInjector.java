/*
 * Fills three fields of MoovMembershipInfoActivity from providers. The constructor, or create,
 * stores one provider for each dependency. injectMembers then reads each provider in turn and
 * passes the value to the matching static setter, which assigns the field directly. Each static
 * setter can also be called on its own to set a single field, for example from a test, without
 * building the injector.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo;

import com.dorvano.moov.core.api.MoovCoreConsumer;
import com.dorvano.moov.profile.shared.MoovProfileMainHelper;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovMembershipInfoActivity_MembersInjector implements MembersInjector<MoovMembershipInfoActivity> {
  /**
   * Each provider's get() is called once per injectMembers call, so a single injection pass stores
   * exactly one value in each field.
   */
  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public final Provider<MoovProfileMainHelper> profileMainHelperProvider;

  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public MoovMembershipInfoActivity_MembersInjector(
      Provider<MoovCoreConsumer> coreConsumerProvider,
      Provider<MoovProfileMainHelper> profileMainHelperProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider) {
    this.coreConsumerProvider = coreConsumerProvider;
    this.profileMainHelperProvider = profileMainHelperProvider;
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
  }

  public static MembersInjector<MoovMembershipInfoActivity> create(
      Provider<MoovCoreConsumer> coreConsumerProvider,
      Provider<MoovProfileMainHelper> profileMainHelperProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider) {
    return new MoovMembershipInfoActivity_MembersInjector(coreConsumerProvider, profileMainHelperProvider, webViewCommunicatorProvider);
  }

  @Override
  public void injectMembers(MoovMembershipInfoActivity instance) {
    // The fields are set in a fixed order; if a provider throws, the fields after it stay unset.
    injectCoreConsumer(instance, coreConsumerProvider.get());
    injectProfileMainHelper(instance, profileMainHelperProvider.get());
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoActivity.coreConsumer")
  public static void injectCoreConsumer(MoovMembershipInfoActivity instance,
      MoovCoreConsumer coreConsumer) {
    // No null check: whatever the provider returned, including null, is stored as is.
    instance.coreConsumer = coreConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoActivity.profileMainHelper")
  public static void injectProfileMainHelper(MoovMembershipInfoActivity instance,
      MoovProfileMainHelper profileMainHelper) {
    instance.profileMainHelper = profileMainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.membershipinfo.MoovMembershipInfoActivity.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovMembershipInfoActivity instance,
      MoovWebViewCommunicator webViewCommunicator) {
    instance.webViewCommunicator = webViewCommunicator;
  }
}
