/*
 * Entry point installed in the fragment component;
 * Hilt_GenericWithCardPinFragment.injectIfNecessary calls injectFragment on it to fill
 * GenericWithCardPinFragment's injected members.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = GenericWithCardPinFragment.class
)
@GeneratedEntryPoint
public interface GenericWithCardPinFragment_GeneratedInjector {
    void injectFragment(GenericWithCardPinFragment unsafeCasted);
}
