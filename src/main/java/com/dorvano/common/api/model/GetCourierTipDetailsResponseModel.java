/*
 * Gson mapping of courier-tip details. data gives the order id, the tip section under "courierTip"
 * and a payment multiplier, which stays 0.0 when its key is absent.
 */
package com.dorvano.common.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.CourierTipBO;
import com.google.gson.annotations.SerializedName;

public class GetCourierTipDetailsResponseModel extends BaseResponseModel {
	@SerializedName("data")
	public Data data;

	public class Data {
		@SerializedName("orderId")
		public String orderId;
		@SerializedName("courierTip")
		public CourierTipBO tipSection;
		@SerializedName("paymentMultiplier")
		public double paymentMultiplier;
	}
}
