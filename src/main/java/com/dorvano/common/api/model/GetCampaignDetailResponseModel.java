/*
 * Gson mapping of a campaign detail response, whose data holds a single campaign read from the
 * JSON key "promo".
 */
package com.dorvano.common.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.google.gson.annotations.SerializedName;

public class GetCampaignDetailResponseModel extends BaseResponseModel {
	@SerializedName("data")
	public Data data;

	public class Data {
		@SerializedName("promo")
		public CampaignBO campaign;

	}
}
