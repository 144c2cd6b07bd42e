/*
 * Gives typed access to the views of the fragment_onboarding_country_list layout: two ImageViews,
 * a RecyclerView, an AppCompatEditText, a ConstraintLayout Group and an AppCompatTextView under a
 * ConstraintLayout root. Inflation never attaches through the inflater, and bind then resolves the
 * six IDs in a fixed order. The first missing ID is turned into its resource name and thrown in a
 * NullPointerException, so either every field is set or no binding exists.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentOnboardingCountryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final AppCompatEditText searchArea;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to all the
   * views it references.
   */
  @NonNull
  public final Group subToolbar;

  /**
   * Filled from R.id.title, not from an ID named after this field.
   */
  @NonNull
  public final AppCompatTextView titleText;

  public FragmentOnboardingCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView clearText,
      @NonNull RecyclerView countryList, @NonNull AppCompatEditText searchArea,
      @NonNull Group subToolbar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearText = clearText;
    this.countryList = countryList;
    this.searchArea = searchArea;
    this.subToolbar = subToolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_country_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCountryListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.country_list;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.search_area;
      AppCompatEditText searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      // The Group is required like any drawn view, so removing it from the layout makes bind throw
      // even though it shows nothing.
      Group subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      // The field named titleText is found under R.id.title; renaming either one means editing
      // both this ID and the layout.
      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // after all six lookups have passed.
      return new FragmentOnboardingCountryListBinding((ConstraintLayout) rootView, backButton,
          clearText, countryList, searchArea, subToolbar, titleText);
    }
    // Example: if search_area is missing, the back button, clear icon and list are found first,
    // then id holds R.id.search_area and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
