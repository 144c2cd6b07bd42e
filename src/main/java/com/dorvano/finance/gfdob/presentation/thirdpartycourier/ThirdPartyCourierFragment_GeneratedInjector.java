/*
 * Entry point installed in the fragment component; the base fragment casts its component to this
 * type and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThirdPartyCourierFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThirdPartyCourierFragment_GeneratedInjector {
  void injectFragment(ThirdPartyCourierFragment thirdPartyCourierFragment);
}
