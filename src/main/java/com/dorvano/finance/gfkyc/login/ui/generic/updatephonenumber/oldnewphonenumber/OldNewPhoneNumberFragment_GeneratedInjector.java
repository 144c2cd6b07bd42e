/*
 * Entry point installed in the fragment component;
 * Hilt_OldNewPhoneNumberFragment.injectIfNecessary casts its component to this type and calls
 * injectFragment to fill the fragment's injected members.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = OldNewPhoneNumberFragment.class
)
@GeneratedEntryPoint
public interface OldNewPhoneNumberFragment_GeneratedInjector {
    void injectFragment(OldNewPhoneNumberFragment unsafeCasted);
}
