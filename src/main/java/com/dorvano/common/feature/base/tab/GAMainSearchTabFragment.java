/*
 * Declares the abstract view operations a search tab must provide: empty state, results and their
 * count, hint text, clearing, refresh indicator, and a query for whether text is entered.
 */
package com.dorvano.common.feature.base.tab;

public abstract class GAMainSearchTabFragment extends GAMainTabFragment {

    public abstract void showSearchEmptyState();

    public abstract void showSearchResults(String searchedText);

    public abstract void showSearchHint(String searchHint);

    public abstract void hideSearchResults();

    public abstract void showResultCount(int totalCount);

    public abstract void clearSearch();

    public abstract boolean hasSearchText();

    public abstract void setSearchRefreshing(boolean refreshing);
}
