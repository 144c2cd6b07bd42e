/*
 * Binds the home screen layout: a CoordinatorLayout root holding cards, a banner, search and
 * location controls, a card list, the map view and an included bottom sheet that is bound through
 * BottomSheetHomeBinding. inflate creates the tree and passes it to bind. bind looks up each child
 * by id in a fixed order, hands the bottom sheet subtree to the nested binding, and constructs the
 * instance only when every lookup succeeds. All fields are final and refer into the tree returned
 * by getRoot; the bottom sheet's own views are reached through the bottomsheet field.
 */
package com.dorvano.table.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.maps.GAMapView;
import com.dorvano.table.home.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView backToListCard;

  @NonNull
  public final FrameLayout bannerCard;

  @NonNull
  public final ImageView bannerIcon;

  /**
   * A nested binding whose root is the included bottom sheet view, so its fields point into the
   * same tree as this class.
   */
  @NonNull
  public final BottomSheetHomeBinding bottomsheet;

  @NonNull
  public final GAMapView map;

  @NonNull
  public final FloatingActionButton myLocationFAB;

  @NonNull
  public final RecyclerView restaurantCardRecyclerView;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final TextView tvBackToList;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigns the references only and checks none of them; bind is the path that guarantees each one
   * was found.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView backToListCard, @NonNull FrameLayout bannerCard,
      @NonNull ImageView bannerIcon, @NonNull BottomSheetHomeBinding bottomsheet,
      @NonNull GAMapView map, @NonNull FloatingActionButton myLocationFAB,
      @NonNull RecyclerView restaurantCardRecyclerView, @NonNull CardView searchCard,
      @NonNull TextView tvBackToList, @NonNull TextView tvBanner, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.backToListCard = backToListCard;
    this.bannerCard = bannerCard;
    this.bannerIcon = bannerIcon;
    this.bottomsheet = bottomsheet;
    this.map = map;
    this.myLocationFAB = myLocationFAB;
    this.restaurantCardRecyclerView = restaurantCardRecyclerView;
    this.searchCard = searchCard;
    this.tvBackToList = tvBackToList;
    this.tvBanner = tvBanner;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, which leaves the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned view is the layout root and not parent. With
    // attachToParent true, parent must be non-null, because the root is added to it by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this block with id holding the missing view's id; only a
    // full pass reaches the constructor.
    missingId: {
      id = R.id.backToListCard;
      CardView backToListCard = ViewBindings.findChildViewById(rootView, id);
      if (backToListCard == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      FrameLayout bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      // Looked up as a plain View because only its presence is checked here; the nested bind
      // checks its children.
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
      // If a child of the bottom sheet is missing, this call throws its own NullPointerException
      // naming that child. In that case map and the views after it are never checked.
      BottomSheetHomeBinding bindingBottomsheet = BottomSheetHomeBinding.bind(bottomsheet);

      id = R.id.map;
      GAMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocationFAB;
      FloatingActionButton myLocationFAB = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFAB == null) {
        break missingId;
      }

      id = R.id.restaurantCardRecyclerView;
      RecyclerView restaurantCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.tvBackToList;
      TextView tvBackToList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToList == null) {
        break missingId;
      }

      id = R.id.tvBanner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other type throws
      // ClassCastException here.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, backToListCard, bannerCard,
          bannerIcon, bindingBottomsheet, map, myLocationFAB, restaurantCardRecyclerView,
          searchCard, tvBackToList, tvBanner, tvSearch);
    }
    // getResourceName maps the last assigned id to its package:type/entry name. If both map and
    // tvSearch are absent, the message names map because map is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
