/*
 * Entry point installed in the fragment component;
 * Hilt_ChangePhoneNumberUserInfoFragment.injectIfNecessary casts its component to this type and
 * calls injectFragment to fill that fragment's injected members.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = ChangePhoneNumberUserInfoFragment.class
)
@GeneratedEntryPoint
public interface ChangePhoneNumberUserInfoFragment_GeneratedInjector {
    void injectFragment(ChangePhoneNumberUserInfoFragment unsafeCasted);
}
