/*
 * Entry point in the fragment component; the Hilt base fragment casts its component to this type
 * and calls injectFragment once to fill GenericWithGFPasswordFragment's injected members.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericWithGFPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenericWithGFPasswordFragment_GeneratedInjector {
  void injectFragment(GenericWithGFPasswordFragment fragment);
}
