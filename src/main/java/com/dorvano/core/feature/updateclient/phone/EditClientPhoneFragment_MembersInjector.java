/*
 * Fills the resourceHelper field of an EditClientPhoneFragment. injectMembers takes a
 * ResourceHelper from the held provider on every call and passes it to the static
 * injectResourceHelper, which does a plain field assignment. With the static form, other injection
 * code can set the field without an instance of this class.
 */
package com.dorvano.core.feature.updateclient.phone;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditClientPhoneFragment_MembersInjector implements MembersInjector<EditClientPhoneFragment> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public EditClientPhoneFragment_MembersInjector(Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<EditClientPhoneFragment> create(
      Provider<ResourceHelper> resourceHelperProvider) {
    return new EditClientPhoneFragment_MembersInjector(resourceHelperProvider);
  }

  @Override
  public void injectMembers(EditClientPhoneFragment instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  /**
   * Writes the field directly, so resourceHelper must stay non-private and visible within this
   * package. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.updateclient.phone.EditClientPhoneFragment.resourceHelper")
  public static void injectResourceHelper(EditClientPhoneFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
