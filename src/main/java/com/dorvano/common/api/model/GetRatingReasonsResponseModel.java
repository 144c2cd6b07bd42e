/*
 * Gson mapping of a rating reasons response, whose data holds the list read from "ratingReasons".
 * The list is null when that key is missing.
 */
package com.dorvano.common.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.GetirMergeRatingReasonBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRatingReasonsResponseModel extends BaseResponseModel {
	@SerializedName("data")
	public Data data;

	public class Data {
		@SerializedName("ratingReasons")
		public ArrayList<GetirMergeRatingReasonBO> ratingReasons;
	}
}
