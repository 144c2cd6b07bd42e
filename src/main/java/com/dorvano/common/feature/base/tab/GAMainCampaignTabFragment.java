/*
 * Declares the abstract view operations a campaign tab must provide: title, empty state, hiding
 * content and the refresh indicator.
 */
package com.dorvano.common.feature.base.tab;

public abstract class GAMainCampaignTabFragment extends GAMainTabFragment {
    public abstract void showCampaignTitle(String title);

    public abstract void showEmptyState();

    public abstract void hideCampaignContent();

    public abstract void setCampaignRefreshing(boolean refreshing);
}
