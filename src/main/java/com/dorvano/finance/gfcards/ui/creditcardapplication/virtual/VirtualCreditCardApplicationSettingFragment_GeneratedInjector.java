/*
 * Entry point installed in FragmentComponent.
 * Hilt_VirtualCreditCardApplicationSettingFragment.injectIfNecessary casts the fragment's
 * component to this interface and calls injectFragment to fill the fragment's members.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VirtualCreditCardApplicationSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirtualCreditCardApplicationSettingFragment_GeneratedInjector {
  void injectFragment(VirtualCreditCardApplicationSettingFragment fragment);
}
