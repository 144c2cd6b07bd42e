/*
 * Declares an entry point in the fragment component; casting the component to this interface lets
 * Hilt_InadequateLimitFragment request field injection into an InadequateLimitFragment.
 */
package com.dorvano.finance.gfdob.presentation.creditcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InadequateLimitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InadequateLimitFragment_GeneratedInjector {
  void injectInadequateLimitFragment(InadequateLimitFragment inadequateLimitFragment);
}
