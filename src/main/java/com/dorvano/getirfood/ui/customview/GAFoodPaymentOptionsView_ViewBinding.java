/*
 * Assigns six payment-option root views of GAFoodPaymentOptionsView by looking up their ids in
 * source with findViewById.
 */
package com.dorvano.getirfood.ui.customview;

import android.view.View;

import butterknife.Unbinder;

import com.dorvano.R;

/**
 * Unlike the required lookups in the other binding class, findViewById returns null for an id that
 * is not in the view tree.
 */
public final class GAFoodPaymentOptionsView_ViewBinding implements Unbinder {

    /**
     * Each field gets its view directly, with no type check and no null check.
     */
    public GAFoodPaymentOptionsView_ViewBinding(GAFoodPaymentOptionsView target, View source) {
        target.mPaymentFoodOnlineOptionCreditCardRoot = source.findViewById(R.id.layoutFoodPaymentOption_onlineRoot);
        target.mPaymentFoodSodexoRoot = source.findViewById(R.id.layoutFoodPaymentOption_sodexoRoot);
        target.mPaymentFoodGetirAccountRoot = source.findViewById(R.id.layoutFoodPaymentOption_getirAccountRoot);
        target.mPaymentFoodDoorOptionCreditCardRoot = source.findViewById(R.id.layoutFoodPaymentOption_doorStepRoot);
        target.mPaymentFoodBkmOptionCreditCardRoot = source.findViewById(R.id.layoutFoodPaymentOption_bkmRoot);
        target.mPaymentFoodCreateWalletRoot = source.findViewById(R.id.layoutFoodPaymentOption_createWalletRoot);
    }

    /**
     * Nothing is released here; the target keeps its references after unbind.
     */
    @Override
    public void unbind() {
    }
}
