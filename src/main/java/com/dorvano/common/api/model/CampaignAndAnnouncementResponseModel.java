/*
 * Gson mapping of a response that groups campaigns into tabs. data names the tab to select and
 * lists the tabs, and each tab holds its items and optional promo categories. Each Item pairs an
 * integer type with a campaign read from the "data" key.
 */
package com.dorvano.common.api.model;

import androidx.annotation.Nullable;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CampaignAndAnnouncementResponseModel extends BaseResponseModel {
	@SerializedName("data")
	public Data data;

	public class Data {
		@SerializedName("selectedTabId")
		public String selectedTabId;
		@SerializedName("tabs")
		public ArrayList<Tab> tabs;
	}

	public class Tab {
		@SerializedName("title")
		public String title;
		@SerializedName("tabId")
		public String tabId;
		@SerializedName("items")
		public ArrayList<Item> items;
		/**
		 * This key may be absent from the response, so callers must handle a null list.
		 */
		@SerializedName("categories")
		@Nullable
		public List<PromoCategory> categories;
	}

	public class Item {
		@SerializedName("type")
		public int type;
		@SerializedName("data")
		public CampaignBO campaign;
	}

	public class PromoCategory {
		@SerializedName("id")
		public String id;
		@SerializedName("name")
		public String name;
		@SerializedName("sequence")
		public int sequence;
		@SerializedName("imageUrl")
		public String imageUrl;
		@SerializedName("includedTypes")
		public List<Integer> includedTypes;
	}
}
