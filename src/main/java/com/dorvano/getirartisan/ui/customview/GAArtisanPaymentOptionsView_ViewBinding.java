/*
 * Assigns the five view fields of GAArtisanPaymentOptionsView by id from the inflated hierarchy:
 * the two dividers and the online, door-step and Bkm row roots. bindViews searches inside those
 * roots, so this must run first, which ButterKnife.bind in init ensures.
 */
package com.dorvano.getirartisan.ui.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GAArtisanPaymentOptionsView_ViewBinding implements Unbinder {

	public GAArtisanPaymentOptionsView_ViewBinding(GAArtisanPaymentOptionsView target, View source) {
		// findRequiredView fails with the quoted field name when the id is absent from source.
		target.mPaymentArtisanDoorStepOptionDivider = Utils.findRequiredView(source, R.id.layoutArtisanPaymentOption_doorStepDivider,
				"field 'mPaymentArtisanDoorStepOptionDivider'");
		target.mPaymentArtisanBkmStepOptionDivider = Utils.findRequiredView(source, R.id.layoutArtisanPaymentOption_bkmDivider,
				"field 'mPaymentArtisanBkmStepOptionDivider'");
		target.mPaymentArtisanOnlineOptionCreditCardRoot = Utils.findRequiredView(source, R.id.layoutArtisanPaymentOption_onlineRoot,
				"field 'mPaymentArtisanOnlineOptionCreditCardRoot'");
		target.mPaymentArtisanDoorOptionCreditCardRoot = Utils.findRequiredView(source, R.id.layoutArtisanPaymentOption_doorStepRoot,
				"field 'mPaymentArtisanDoorOptionCreditCardRoot'");
		target.mPaymentArtisanBkmOptionCreditCardRoot = Utils.findRequiredView(source, R.id.layoutArtisanPaymentOption_bkmRoot,
				"field 'mPaymentArtisanBkmOptionCreditCardRoot'");
	}
}
