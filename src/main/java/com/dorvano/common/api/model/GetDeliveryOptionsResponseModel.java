/*
 * Gson mapping of a restaurant delivery option response. Under data, "deliveryOption" is read into
 * a RestaurantDeliveryTypeBO, and event fields are parsed alongside it as an EventFieldsResponse.
 */
package com.dorvano.common.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO;
import com.dorvano.getirfood.api.model.EventFieldsResponse;
import com.google.gson.annotations.SerializedName;

public class GetDeliveryOptionsResponseModel extends BaseResponseModel {
	@SerializedName("data")
	public Data data;

	public class Data {
		@SerializedName("deliveryOption")
		public RestaurantDeliveryTypeBO restaurantDeliveryType;
		@SerializedName("eventFields")
		public EventFieldsResponse eventFields;
	}
}
