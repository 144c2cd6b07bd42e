/*
 * Gives typed access to the views of the activity_address layout, whose root is a LinearLayout. It
 * includes a nested ActivityAddressFormLayoutBinding for the included form. inflate() inflates the
 * layout without attaching, optionally adds the root to the parent, and hands the root to bind().
 * bind() looks up each of the 31 required children by ID in a fixed order. Only when every lookup
 * succeeds does it pass them, with the root, to the constructor. The first missing ID stops the
 * process with a NullPointerException that names it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAMapMarker;
import com.dorvano.maps.GAMapView;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addressHereButton;

  @NonNull
  public final TextView addressInfoBottom;

  @NonNull
  public final ImageView addressInfoImageView;

  @NonNull
  public final LinearLayout addressInfoLinearLayout;

  @NonNull
  public final TextView addressInfoTextView;

  @NonNull
  public final GAMiniProgressView bottomProgressView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageButton currentLocationButton;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Typed only as View, like the other divider and blocker fields, so callers must cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View editAddressBlank;

  /**
   * Nested binding for the included form, so the form's own views are reached through form rather
   * than through fields here.
   */
  @NonNull
  public final ActivityAddressFormLayoutBinding form;

  @NonNull
  public final ForegroundConstraintLayout gaEditTextBlockerLayout;

  @NonNull
  public final GAMapMarker markerView;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final View mapLayoutBlockerView;

  @NonNull
  public final GAMapView mapView;

  @NonNull
  public final Guideline markerGuideline;

  @NonNull
  public final ConstraintLayout markerHolder;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Same object as rootView; bind() fills it by casting the root instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final View searchBottomDivider;

  @NonNull
  public final ImageButton searchCloseImageButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final GAMiniProgressView searchGAMiniProgressView;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final View searchResultsTopDivider;

  @NonNull
  public final View selectedAddressInfoLabelSeperator;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Parameter order must match the argument order in bind(); many parameters share a type, so a
   * swap would still compile and bind the wrong views.
   */
  public ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button addressHereButton, @NonNull TextView addressInfoBottom,
      @NonNull ImageView addressInfoImageView, @NonNull LinearLayout addressInfoLinearLayout,
      @NonNull TextView addressInfoTextView, @NonNull GAMiniProgressView bottomProgressView,
      @NonNull Guideline centerGuideline, @NonNull ImageButton currentLocationButton,
      @NonNull ConstraintLayout detailLayout, @NonNull View editAddressBlank,
      @NonNull ActivityAddressFormLayoutBinding form,
      @NonNull ForegroundConstraintLayout gaEditTextBlockerLayout,
      @NonNull GAMapMarker markerView, @NonNull ConstraintLayout mapLayout,
      @NonNull View mapLayoutBlockerView, @NonNull GAMapView mapView,
      @NonNull Guideline markerGuideline, @NonNull ConstraintLayout markerHolder,
      @NonNull ConstraintLayout parentLayout, @NonNull LinearLayout rootLayout,
      @NonNull ScrollView scrollView, @NonNull View searchBackground,
      @NonNull View searchBottomDivider, @NonNull ImageButton searchCloseImageButton,
      @NonNull EditText searchEditText, @NonNull GAMiniProgressView searchGAMiniProgressView,
      @NonNull ImageView searchIconImageView, @NonNull RecyclerView searchRecyclerView,
      @NonNull LinearLayout searchResultLayout, @NonNull View searchResultsTopDivider,
      @NonNull View selectedAddressInfoLabelSeperator, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.addressHereButton = addressHereButton;
    this.addressInfoBottom = addressInfoBottom;
    this.addressInfoImageView = addressInfoImageView;
    this.addressInfoLinearLayout = addressInfoLinearLayout;
    this.addressInfoTextView = addressInfoTextView;
    this.bottomProgressView = bottomProgressView;
    this.centerGuideline = centerGuideline;
    this.currentLocationButton = currentLocationButton;
    this.detailLayout = detailLayout;
    this.editAddressBlank = editAddressBlank;
    this.form = form;
    this.gaEditTextBlockerLayout = gaEditTextBlockerLayout;
    this.markerView = markerView;
    this.mapLayout = mapLayout;
    this.mapLayoutBlockerView = mapLayoutBlockerView;
    this.mapView = mapView;
    this.markerGuideline = markerGuideline;
    this.markerHolder = markerHolder;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.searchBackground = searchBackground;
    this.searchBottomDivider = searchBottomDivider;
    this.searchCloseImageButton = searchCloseImageButton;
    this.searchEditText = searchEditText;
    this.searchGAMiniProgressView = searchGAMiniProgressView;
    this.searchIconImageView = searchIconImageView;
    this.searchRecyclerView = searchRecyclerView;
    this.searchResultLayout = searchResultLayout;
    this.searchResultsTopDivider = searchResultsTopDivider;
    this.selectedAddressInfoLabelSeperator = selectedAddressInfoLabelSeperator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching
    // happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    // Every break jumps past the return to the error path at the end; the block itself always ends
    // in that return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // in the sequence is reported.
      id = R.id.address_addressHereButton;
      Button addressHereButton = ViewBindings.findChildViewById(rootView, id);
      if (addressHereButton == null) {
        break missingId;
      }

      id = R.id.address_addressInfoBottom;
      TextView addressInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoBottom == null) {
        break missingId;
      }

      id = R.id.address_addressInfoImageView;
      ImageView addressInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoImageView == null) {
        break missingId;
      }

      id = R.id.address_addressInfoLinearLayout;
      LinearLayout addressInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.address_addressInfoTextView;
      TextView addressInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoTextView == null) {
        break missingId;
      }

      // The field name differs from its ID, address_bottomGAMiniProgressView, so a search by field
      // name will not find the layout entry.
      id = R.id.address_bottomGAMiniProgressView;
      GAMiniProgressView bottomProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressView == null) {
        break missingId;
      }

      // Field centerGuideline maps to ID address_centerHorizontalGuideline; the names differ, so
      // renaming either needs a check of both.
      id = R.id.address_centerHorizontalGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // The field is currentLocationButton but the ID is address_currentLocationImageButton.
      id = R.id.address_currentLocationImageButton;
      ImageButton currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      // Field detailLayout is bound from ID address_detailConstraintLayout.
      id = R.id.address_detailConstraintLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.address_editAddressBlank;
      View editAddressBlank = ViewBindings.findChildViewById(rootView, id);
      if (editAddressBlank == null) {
        break missingId;
      }

      // Found as a plain View first because it is the root of the included form layout, not a
      // widget in this layout.
      id = R.id.address_form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything that goes wrong in the form
      // binding surfaces before later views here are checked.
      ActivityAddressFormLayoutBinding binding_form = ActivityAddressFormLayoutBinding.bind(form);

      id = R.id.address_gaEditTextBlockerLayout;
      ForegroundConstraintLayout gaEditTextBlockerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaEditTextBlockerLayout == null) {
        break missingId;
      }

      // Field markerView is bound from ID address_gaMapMarker, another case where field and ID
      // names differ.
      id = R.id.address_gaMapMarker;
      GAMapMarker markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

      // Field mapLayout comes from ID address_mapConstraintLayout, and mapLayoutBlockerView below
      // from address_mapConstraintLayoutBlockerView.
      id = R.id.address_mapConstraintLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.address_mapConstraintLayoutBlockerView;
      View mapLayoutBlockerView = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutBlockerView == null) {
        break missingId;
      }

      id = R.id.address_mapView;
      GAMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.address_markerGuideline;
      Guideline markerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (markerGuideline == null) {
        break missingId;
      }

      id = R.id.address_markerHolder;
      ConstraintLayout markerHolder = ViewBindings.findChildViewById(rootView, id);
      if (markerHolder == null) {
        break missingId;
      }

      // Field parentLayout is bound from ID address_parentConstraintLayout.
      id = R.id.address_parentConstraintLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root doubles as rootLayout, and this cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.address_scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This ID, like address_search_result_layout, uses underscores where most IDs here use camel
      // case, so both naming styles must be kept in step with the layout.
      id = R.id.address_search_background;
      View searchBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.address_searchBottomDivider;
      View searchBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchBottomDivider == null) {
        break missingId;
      }

      id = R.id.address_searchCloseImageButton;
      ImageButton searchCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseImageButton == null) {
        break missingId;
      }

      id = R.id.address_searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.address_searchGAMiniProgressView;
      GAMiniProgressView searchGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (searchGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.address_searchIconImageView;
      ImageView searchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.address_searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.address_search_result_layout;
      LinearLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.address_searchResultsTopDivider;
      View searchResultsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsTopDivider == null) {
        break missingId;
      }

      id = R.id.address_selectedAddressInfoLabelSeperator;
      View selectedAddressInfoLabelSeperator = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressInfoLabelSeperator == null) {
        break missingId;
      }

      // Uses the unprefixed toolbar ID, which the other bindings in this package also look up.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded, and it passes binding_form, not the raw form
      // view, into the form slot.
      return new ActivityAddressBinding((LinearLayout) rootView, addressHereButton,
          addressInfoBottom, addressInfoImageView, addressInfoLinearLayout, addressInfoTextView,
          bottomProgressView, centerGuideline, currentLocationButton, detailLayout,
          editAddressBlank, binding_form, gaEditTextBlockerLayout, markerView, mapLayout,
          mapLayoutBlockerView, mapView, markerGuideline, markerHolder, parentLayout, rootLayout,
          scrollView, searchBackground, searchBottomDivider, searchCloseImageButton, searchEditText,
          searchGAMiniProgressView, searchIconImageView, searchRecyclerView, searchResultLayout,
          searchResultsTopDivider, selectedAddressInfoLabelSeperator, toolbar);
    }
    // getResourceName converts the numeric ID of the failed lookup back into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
