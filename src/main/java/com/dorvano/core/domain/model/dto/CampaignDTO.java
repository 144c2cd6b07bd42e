/*
 * Campaigns grouped into tabs, each tab with its own id, title and list of campaign items. It also
 * carries a selectedTabId string next to the tabs, and every value is stored exactly as given.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.CampaignBO;

import java.util.ArrayList;

public class CampaignDTO {

    public ArrayList<Tab> tabs;
    public String selectedTabId;

    public static class Tab {

        public String tabId;
        public String title;
        public ArrayList<CampaignBO> items;

        public Tab(String tabId, String title, ArrayList<CampaignBO> items) {
            this.tabId = tabId;
            this.title = title;
            this.items = items;
        }
    }
}
