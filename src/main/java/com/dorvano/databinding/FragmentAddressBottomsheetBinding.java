/*
 * Holds typed references to the views of the fragment_address_bottomsheet layout, whose root is a
 * NestedScrollView. Both inflate methods inflate that layout and pass the result to bind. bind
 * also works on a tree inflated elsewhere. It looks up each required child by id in a fixed order.
 * It then either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once in the constructor, so the
 * references never change after construction.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GATextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout was inflated.
 */
public final class FragmentAddressBottomsheetBinding implements ViewBinding {
  /**
   * The same object bind received, cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addresscheckAddressContainer;

  @NonNull
  public final TextView addresscheckAddressDescTextView;

  @NonNull
  public final TextView addresscheckAddressNameTextView;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions against other views, yet it is
   * required like any other view, so a layout without it fails bind.
   */
  @NonNull
  public final Barrier addresscheckBarrier;

  /**
   * Four fields share the GATextInputLayout type (building, description, door, floor), and each is
   * matched only by its own id, so swapping two ids in the layout would swap which field holds
   * which view.
   */
  @NonNull
  public final GATextInputLayout addresscheckBuildingTextInputLayout;

  @NonNull
  public final TextView addresscheckCloseButtonTextView;

  @NonNull
  public final GATextInputLayout addresscheckDescriptionTextInputLayout;

  @NonNull
  public final TextView addresscheckDescriptionTextView;

  @NonNull
  public final GATextInputLayout addresscheckDoorTextInputLayout;

  @NonNull
  public final GATextInputLayout addresscheckFloorTextInputLayout;

  /**
   * Typed only as View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View addresscheckHandlerView;

  @NonNull
  public final TextView addresscheckTitleTextView;

  /**
   * Stores the references without checking them; the null checks live in bind, so code calling
   * this constructor directly must itself pass non-null views.
   */
  public FragmentAddressBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addresscheckAddressContainer,
      @NonNull TextView addresscheckAddressDescTextView,
      @NonNull TextView addresscheckAddressNameTextView, @NonNull Barrier addresscheckBarrier,
      @NonNull GATextInputLayout addresscheckBuildingTextInputLayout,
      @NonNull TextView addresscheckCloseButtonTextView,
      @NonNull GATextInputLayout addresscheckDescriptionTextInputLayout,
      @NonNull TextView addresscheckDescriptionTextView,
      @NonNull GATextInputLayout addresscheckDoorTextInputLayout,
      @NonNull GATextInputLayout addresscheckFloorTextInputLayout,
      @NonNull View addresscheckHandlerView, @NonNull TextView addresscheckTitleTextView) {
    this.rootView = rootView;
    this.addresscheckAddressContainer = addresscheckAddressContainer;
    this.addresscheckAddressDescTextView = addresscheckAddressDescTextView;
    this.addresscheckAddressNameTextView = addresscheckAddressNameTextView;
    this.addresscheckBarrier = addresscheckBarrier;
    this.addresscheckBuildingTextInputLayout = addresscheckBuildingTextInputLayout;
    this.addresscheckCloseButtonTextView = addresscheckCloseButtonTextView;
    this.addresscheckDescriptionTextInputLayout = addresscheckDescriptionTextInputLayout;
    this.addresscheckDescriptionTextView = addresscheckDescriptionTextView;
    this.addresscheckDoorTextInputLayout = addresscheckDoorTextInputLayout;
    this.addresscheckFloorTextInputLayout = addresscheckFloorTextInputLayout;
    this.addresscheckHandlerView = addresscheckHandlerView;
    this.addresscheckTitleTextView = addresscheckTitleTextView;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so layout_
   * attributes on the root element are dropped; use the three-argument form with a parent when
   * they matter.
   */
  @NonNull
  public static FragmentAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent, while the parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_address_bottomsheet, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, but bind searches only below root, so the result is the same
    // either way.
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the cast in the return throws ClassCastException,
   * which happens only after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentAddressBottomsheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block gives each missing view one common exit: a failed lookup breaks out to the
    // throw below instead of repeating it.
    missingId: {
      // The id is assigned before each lookup, so this order decides which id is reported when
      // several views are absent; e.g. with both the container and the title missing, the
      // container is named.
      id = R.id.addresscheck_addressContainer;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the root itself is never matched.
      LinearLayout addresscheckAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckAddressContainer == null) {
        break missingId;
      }

      id = R.id.addresscheck_addressDescTextView;
      TextView addresscheckAddressDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckAddressDescTextView == null) {
        break missingId;
      }

      id = R.id.addresscheck_addressNameTextView;
      TextView addresscheckAddressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckAddressNameTextView == null) {
        break missingId;
      }

      id = R.id.addresscheck_barrier;
      Barrier addresscheckBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckBarrier == null) {
        break missingId;
      }

      id = R.id.addresscheck_buildingTextInputLayout;
      GATextInputLayout addresscheckBuildingTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckBuildingTextInputLayout == null) {
        break missingId;
      }

      id = R.id.addresscheck_closeButtonTextView;
      TextView addresscheckCloseButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckCloseButtonTextView == null) {
        break missingId;
      }

      id = R.id.addresscheck_descriptionTextInputLayout;
      GATextInputLayout addresscheckDescriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckDescriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.addresscheck_descriptionTextView;
      TextView addresscheckDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.addresscheck_doorTextInputLayout;
      GATextInputLayout addresscheckDoorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckDoorTextInputLayout == null) {
        break missingId;
      }

      id = R.id.addresscheck_floorTextInputLayout;
      GATextInputLayout addresscheckFloorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckFloorTextInputLayout == null) {
        break missingId;
      }

      id = R.id.addresscheck_handlerView;
      View addresscheckHandlerView = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckHandlerView == null) {
        break missingId;
      }

      id = R.id.addresscheck_titleTextView;
      TextView addresscheckTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addresscheckTitleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentAddressBottomsheetBinding((NestedScrollView) rootView,
          addresscheckAddressContainer, addresscheckAddressDescTextView,
          addresscheckAddressNameTextView, addresscheckBarrier, addresscheckBuildingTextInputLayout,
          addresscheckCloseButtonTextView, addresscheckDescriptionTextInputLayout,
          addresscheckDescriptionTextView, addresscheckDoorTextInputLayout,
          addresscheckFloorTextInputLayout, addresscheckHandlerView, addresscheckTitleTextView);
    }
    // Reached only through a break. getResourceName yields "package:type/entry", e.g.
    // "com.dorvano:id/addresscheck_titleTextView", so the crash names the absent view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; it signals a
    // layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
