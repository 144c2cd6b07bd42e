/*
 * Wraps the address-search layout: a text input, a suggestion list, a progress view, a container,
 * two dividers, icons, a text button and a toolbar, twelve children under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up each child by ID in a fixed order. bind
 * constructs the binding only when every lookup succeeds and otherwise throws, naming the first
 * absent ID. The instance is immutable, and callers reach views only through its public final
 * fields.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.Divider;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class FragmentMoovRouteWithAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressSearchIcon;

  /**
   * The text field for the search query; this class adds no listeners, so text changes are handled
   * by whoever holds the binding.
   */
  @NonNull
  public final EditText addressSearchInput;

  @NonNull
  public final GAMiniProgressView addressSearchLoading;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View addressSelectionContainer;

  /**
   * bind attaches no adapter or layout manager, and a RecyclerView shows nothing until both are
   * set.
   */
  @NonNull
  public final RecyclerView addressSuggestionList;

  @NonNull
  public final Divider currentAddressDividerLine;

  @NonNull
  public final TextView currentAddressText;

  @NonNull
  public final ImageView locationIconImg;

  @NonNull
  public final ImageView searchOnMapIcon;

  /**
   * Typed as a TextView, so it is clicked through View.setOnClickListener like any other view.
   */
  @NonNull
  public final TextView selectAddressFromMapButton;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final Divider whereToInputDividerLine;

  /**
   * Stores the references as given; it checks nothing, so only bind guarantees that they are
   * non-null.
   */
  public FragmentMoovRouteWithAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressSearchIcon, @NonNull EditText addressSearchInput,
      @NonNull GAMiniProgressView addressSearchLoading, @NonNull View addressSelectionContainer,
      @NonNull RecyclerView addressSuggestionList, @NonNull Divider currentAddressDividerLine,
      @NonNull TextView currentAddressText, @NonNull ImageView locationIconImg,
      @NonNull ImageView searchOnMapIcon, @NonNull TextView selectAddressFromMapButton,
      @NonNull GetirToolBar toolbar, @NonNull Divider whereToInputDividerLine) {
    this.rootView = rootView;
    this.addressSearchIcon = addressSearchIcon;
    this.addressSearchInput = addressSearchInput;
    this.addressSearchLoading = addressSearchLoading;
    this.addressSelectionContainer = addressSelectionContainer;
    this.addressSuggestionList = addressSuggestionList;
    this.currentAddressDividerLine = currentAddressDividerLine;
    this.currentAddressText = currentAddressText;
    this.locationIconImg = locationIconImg;
    this.searchOnMapIcon = searchOnMapIcon;
    this.selectAddressFromMapButton = selectAddressFromMapButton;
    this.toolbar = toolbar;
    this.whereToInputDividerLine = whereToInputDividerLine;
  }

  /**
   * Returns the outermost ConstraintLayout, the view a fragment returns from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovRouteWithAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovRouteWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only contributes layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_moov_route_with_address, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovRouteWithAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the ID of the first missing one.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id holding
    // the ID that failed.
    missingId: {
      // Lookups run in this order, so when several are absent the earliest is reported; for
      // example, with address_search_input and toolbar both absent, address_search_input is named.
      id = R.id.address_search_icon;
      ImageView addressSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchIcon == null) {
        break missingId;
      }

      id = R.id.address_search_input;
      EditText addressSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchInput == null) {
        break missingId;
      }

      id = R.id.address_search_loading;
      GAMiniProgressView addressSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchLoading == null) {
        break missingId;
      }

      id = R.id.address_selection_container;
      View addressSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionContainer == null) {
        break missingId;
      }

      id = R.id.address_suggestion_list;
      RecyclerView addressSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (addressSuggestionList == null) {
        break missingId;
      }

      id = R.id.current_address_divider_line;
      Divider currentAddressDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressDividerLine == null) {
        break missingId;
      }

      id = R.id.current_address_text;
      TextView currentAddressText = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressText == null) {
        break missingId;
      }

      id = R.id.location_icon_img;
      ImageView locationIconImg = ViewBindings.findChildViewById(rootView, id);
      if (locationIconImg == null) {
        break missingId;
      }

      id = R.id.search_on_map_icon;
      ImageView searchOnMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchOnMapIcon == null) {
        break missingId;
      }

      // This ID is camel-case unlike its neighbours; the R.id field must match the layout's
      // android:id exactly, so renaming only one side breaks this lookup.
      id = R.id.selectAddressFromMapButton;
      TextView selectAddressFromMapButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressFromMapButton == null) {
        break missingId;
      }

      // findChildViewById searches only under rootView, so the same toolbar ID used in other
      // layouts does not collide here.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.where_to_input_divider_line;
      Divider whereToInputDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (whereToInputDividerLine == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException instead of the exception below.
      return new FragmentMoovRouteWithAddressBinding((ConstraintLayout) rootView, addressSearchIcon,
          addressSearchInput, addressSearchLoading, addressSelectionContainer,
          addressSuggestionList, currentAddressDividerLine, currentAddressText, locationIconImg,
          searchOnMapIcon, selectAddressFromMapButton, toolbar, whereToInputDividerLine);
    }
    // getResourceName converts the failing numeric ID to "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
