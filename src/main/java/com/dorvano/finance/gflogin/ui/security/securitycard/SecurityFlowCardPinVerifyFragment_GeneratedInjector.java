/*
 * Entry point in the fragment component. The fragment base class casts its component to this
 * interface and calls inject to fill SecurityFlowCardPinVerifyFragment's fields.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = SecurityFlowCardPinVerifyFragment.class
)
public interface SecurityFlowCardPinVerifyFragment_GeneratedInjector {
   void inject(SecurityFlowCardPinVerifyFragment unsafeCasted);
}
