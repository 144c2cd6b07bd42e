/*
 * Declares the fragment-component entry point through which Hilt performs field injection into a
 * SimCardUnblockUserInfoFragment; the fragment's Hilt base class invokes it once while attaching.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to allow field injection into {@link SimCardUnblockUserInfoFragment} */
@OriginatingElement(
    topLevelClass = SimCardUnblockUserInfoFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SimCardUnblockUserInfoFragment_GeneratedInjector {
  void injectSimCardUnblockUserInfoFragment(SimCardUnblockUserInfoFragment simCardUnblockUserInfoFragment);
}
