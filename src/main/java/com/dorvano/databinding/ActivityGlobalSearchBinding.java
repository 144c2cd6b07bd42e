/*
 * Binds the global search screen, a ConstraintLayout root whose search field, result lists,
 * history and most-searched sections, pager and toolbar are reached through fifteen id lookups.
 * Both inflate overloads pass the inflated root to bind, which checks each child in a fixed order
 * and throws at the first one absent, naming its resource. contentLayout is not looked up but is
 * the root itself, so it and rootView always refer to one object. All seventeen references are
 * final and set once in the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GASearchView;
import com.dorvano.core.ui.customview.GAChipView;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first: if it is absent, the exception names its id and no other view is checked.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TabLayout flowTabLayout;

  @NonNull
  public final GASearchView searchView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final View searchViewHeightMockerView;

  /**
   * Found under main_viewPager rather than a globalSearch_ id; a layout missing it fails at the
   * sixth lookup.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView historyDeleteIcon;

  @NonNull
  public final GAChipView mostSearchedChipView;

  @NonNull
  public final LinearLayout mostSearchedSectionLayout;

  @NonNull
  public final TextView mostSearchedSectionTitle;

  /**
   * Same object as rootView, because bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  @NonNull
  public final ConstraintLayout searchHistorySectionLayout;

  @NonNull
  public final TextView searchHistorySectionTitle;

  @NonNull
  public final View searchHistoryShadowAbove;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Arguments are positional and several share a type, such as the two RecyclerViews, the two
   * section-title TextViews and the plain Views. Swapping any such pair still compiles but binds
   * the wrong views, so the order must match the call in bind.
   */
  public ActivityGlobalSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View shadowView,
      @NonNull TabLayout flowTabLayout, @NonNull GASearchView searchView,
      @NonNull RecyclerView searchRecyclerView, @NonNull View searchViewHeightMockerView,
      @NonNull ViewPager2 viewPager, @NonNull ImageView historyDeleteIcon,
      @NonNull GAChipView mostSearchedChipView, @NonNull LinearLayout mostSearchedSectionLayout,
      @NonNull TextView mostSearchedSectionTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView searchHistoryRecyclerView,
      @NonNull ConstraintLayout searchHistorySectionLayout,
      @NonNull TextView searchHistorySectionTitle, @NonNull View searchHistoryShadowAbove,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.shadowView = shadowView;
    this.flowTabLayout = flowTabLayout;
    this.searchView = searchView;
    this.searchRecyclerView = searchRecyclerView;
    this.searchViewHeightMockerView = searchViewHeightMockerView;
    this.viewPager = viewPager;
    this.historyDeleteIcon = historyDeleteIcon;
    this.mostSearchedChipView = mostSearchedChipView;
    this.mostSearchedSectionLayout = mostSearchedSectionLayout;
    this.mostSearchedSectionTitle = mostSearchedSectionTitle;
    this.contentLayout = contentLayout;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchHistorySectionLayout = searchHistorySectionLayout;
    this.searchHistorySectionTitle = searchHistorySectionTitle;
    this.searchHistoryShadowAbove = searchHistoryShadowAbove;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, and each null result breaks out with it unchanged, so
    // after the block id is the first missing view in this order. For example, with both the chip
    // view and the toolbar absent, the eighth lookup, search_mostSearchedGAChipView, fails and the
    // toolbar is never searched.
    missingId: {
      id = R.id.getirhome_shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.globalSearch_flowTabLayout;
      TabLayout flowTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTabLayout == null) {
        break missingId;
      }

      id = R.id.globalSearch_gaSearchView;
      GASearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.globalSearch_searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.globalsearch_searchViewHeightMockerView;
      View searchViewHeightMockerView = ViewBindings.findChildViewById(rootView, id);
      if (searchViewHeightMockerView == null) {
        break missingId;
      }

      id = R.id.main_viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.search_historySectionDeleteIconImageView;
      ImageView historyDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedGAChipView;
      GAChipView mostSearchedChipView = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedChipView == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedSectionLinearLayout;
      LinearLayout mostSearchedSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedSectionLayout == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedSectionTitleTextView;
      TextView mostSearchedSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedSectionTitle == null) {
        break missingId;
      }

      // This cast sits between the lookups and has no null check. If the first ten views are found
      // but the root is not a ConstraintLayout, bind throws ClassCastException here, before
      // search_searchHistoryRecyclerView or any later view is checked, so a later missing view
      // goes unreported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.search_searchHistoryRecyclerView;
      RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_searchHistorySectionLinearLayout;
      ConstraintLayout searchHistorySectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistorySectionLayout == null) {
        break missingId;
      }

      id = R.id.search_searchHistorySectionTitleTextView;
      TextView searchHistorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistorySectionTitle == null) {
        break missingId;
      }

      id = R.id.search_searchHistoryShadowAbove;
      View searchHistoryShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryShadowAbove == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast again for the
      // rootView field, the same object as contentLayout.
      return new ActivityGlobalSearchBinding((ConstraintLayout) rootView, shadowView,
          flowTabLayout, searchView, searchRecyclerView, searchViewHeightMockerView, viewPager,
          historyDeleteIcon, mostSearchedChipView, mostSearchedSectionLayout,
          mostSearchedSectionTitle, contentLayout, searchHistoryRecyclerView,
          searchHistorySectionLayout, searchHistorySectionTitle, searchHistoryShadowAbove, toolbar);
    }
    // getResourceName turns the numeric id into its full package:id/entry form. For example, a
    // missing toolbar yields the fixed prefix followed by the package name and :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind casts and
    // searches. Returning the parent instead would make the lookups and the cast run on the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
