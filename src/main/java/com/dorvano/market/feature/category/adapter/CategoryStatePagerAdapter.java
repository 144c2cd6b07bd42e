/*
 * Pager adapter that builds one CategoryFragment page per category, keeping only categories with a
 * non-null id. getItem creates each page and records it in fragmentsByPosition, which
 * notifyCategorySelected later uses to forward selection changes to the page at a position.
 * Fragments receive the scroll listener at creation, so setScrollListener must run before pages
 * are built.
 */
package com.dorvano.market.feature.category.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.market.feature.category.CategoryFragment;
import com.dorvano.market.feature.category.OnCategorySelectedCallBack;
import com.dorvano.market.ui.customview.MarketCategoryRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class CategoryStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the last fragment created for each position; a position whose page was never built has
     * no entry.
     */
    public final HashMap<Integer, Fragment> fragmentsByPosition = new HashMap<>();
    public MarketCategoryRecyclerViewScrollListener scrollListener;
    public final String sourceTag;
    public final String selectedCategoryId;
    public int selectedPosition = 0;
    /**
     * Nothing in this class resets this flag once it becomes true.
     */
    public boolean selectedFragmentCreated = false;
    public final ArrayList<MarketCategoryBO> categories = new ArrayList<>();

    public CategoryStatePagerAdapter(FragmentManager manager, ArrayList<MarketCategoryBO> categories, int selectedPosition, @Nullable String sourceTag, @Nullable String selectedCategoryId) {
        super(manager);
        this.sourceTag = sourceTag;
        this.selectedCategoryId = selectedCategoryId;
        // Categories without an id are dropped, so positions index the filtered list: with ids 1,
        // null, 3 the count is 2 and position 1 shows the third category.
        for (MarketCategoryBO categoryBO : categories) {
            if (categoryBO.getId() != null) {
                this.categories.add(categoryBO);
            }
        }
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        boolean selected = selectedPosition == position;
        MarketCategoryBO categoryBO = categories.get(position);
        // Every kept id is non-null, so a null selectedCategoryId matches no page and no page gets
        // menu selection.
        boolean selectMenuItem = Objects.equals(categoryBO.getId(), selectedCategoryId);
        // Only the first fragment created for the selected category gets selected
        boolean selectFragment = selectMenuItem && !selectedFragmentCreated;
        if (selectFragment) {
            selectedFragmentCreated = true;
        }
        Fragment fragment = CategoryFragment.Companion.newInstance(categoryBO, "productList", null, sourceTag, scrollListener, selected, selectMenuItem, selectFragment, position, false);
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    public void notifyCategorySelected(int selectedPosition, boolean selected) {
        OnCategorySelectedCallBack fragment = (OnCategorySelectedCallBack) fragmentsByPosition.get(selectedPosition);
        // A position whose page has not been built yet is skipped without error.
        if (fragment != null) {
            fragment.onCategorySelected(selectedPosition, selected);
        }
    }

    public void setScrollListener(MarketCategoryRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
