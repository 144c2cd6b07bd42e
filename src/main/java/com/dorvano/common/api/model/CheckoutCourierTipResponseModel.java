/*
 * Gson mapping of a checkout courier-tip response, whose data carries the order id and the tip
 * section read from the "courierTip" key.
 */
package com.dorvano.common.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.CourierTipBO;
import com.google.gson.annotations.SerializedName;

public class CheckoutCourierTipResponseModel extends BaseResponseModel {
	@SerializedName("data")
	public Data data;

	public class Data {
		@SerializedName("orderId")
		public String orderId;
		@SerializedName("courierTip")
		public CourierTipBO tipSection;
	}
}
