/*
 * Entry point in the fragment component. The card-setting fragment's Hilt base class casts its
 * component to this interface and calls the single method to fill the fragment's injected members.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreditCardApplicationCardSettingFragment.class
)
public interface CreditCardApplicationCardSettingFragment_GeneratedInjector {
  void injectCreditCardApplicationCardSettingFragment(
      CreditCardApplicationCardSettingFragment creditCardApplicationCardSettingFragment);
}
