/*
 * Gson mapping of the delivery option for an artisan shop, where the "deliveryOption" key is read
 * into a ShopDeliveryTypeBO.
 */
package com.dorvano.common.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO;
import com.google.gson.annotations.SerializedName;

public class GetDeliveryOptionsForArtisanResponseModel extends BaseResponseModel {
	@SerializedName("data")
	public Data data;

	public class Data {
		@SerializedName("deliveryOption")
		public ShopDeliveryTypeBO shopDeliveryType;
	}
}
