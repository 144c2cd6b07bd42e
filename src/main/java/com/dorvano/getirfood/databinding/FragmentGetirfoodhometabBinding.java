/*
 * Holds typed references to the views of the food home tab layout, including a nested binding for
 * an included row container. inflate builds the tree from R.layout.fragment_getirfoodhometab and
 * passes the root to bind. bind resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all are present, bind wraps the
 * included row view in its own binding, passes everything to the constructor, and getRoot returns
 * the root ConstraintLayout.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.food.ui.customview.GAFoodBannerView;
import com.dorvano.getirfood.R;
import com.zaltario.view.GALoginSignUpPromptView;

public final class FragmentGetirfoodhometabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final ConstraintLayout getirFoodHomeBottomSheetLayout;

  @NonNull
  public final RecyclerView getirFoodHomeCategoryRecyclerView;

  @NonNull
  public final CoordinatorLayout getirFoodHomeCoordinatorLayout;

  @NonNull
  public final GAAddressBarView getirFoodHomeIncludeDestinationAndETA;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this role.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View getirFoodHomeShadowView;

  @NonNull
  public final SwipeRefreshLayout getirFoodHomeSwipeRefresh;

  @NonNull
  public final GAFoodBannerView homeBannerView;

  @NonNull
  public final GALoginSignUpPromptView loginSignupPrompt;

  /**
   * Holds a RowFoodSpecialTimerContainerBinding built from the view found under
   * R.id.rowFoodSpecialContainer, not that view itself.
   */
  @NonNull
  public final RowFoodSpecialTimerContainerBinding rowFoodSpecialContainer;

  /**
   * Stores the resolved views and the nested binding as given. bind performs the null checks
   * beforehand, so direct callers must supply non-null arguments themselves.
   */
  public FragmentGetirfoodhometabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContainer,
      @NonNull ConstraintLayout getirFoodHomeBottomSheetLayout,
      @NonNull RecyclerView getirFoodHomeCategoryRecyclerView,
      @NonNull CoordinatorLayout getirFoodHomeCoordinatorLayout,
      @NonNull GAAddressBarView getirFoodHomeIncludeDestinationAndETA,
      @NonNull ConstraintLayout rootLayout, @NonNull View getirFoodHomeShadowView,
      @NonNull SwipeRefreshLayout getirFoodHomeSwipeRefresh,
      @NonNull GAFoodBannerView homeBannerView,
      @NonNull GALoginSignUpPromptView loginSignupPrompt,
      @NonNull RowFoodSpecialTimerContainerBinding rowFoodSpecialContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
    this.getirFoodHomeBottomSheetLayout = getirFoodHomeBottomSheetLayout;
    this.getirFoodHomeCategoryRecyclerView = getirFoodHomeCategoryRecyclerView;
    this.getirFoodHomeCoordinatorLayout = getirFoodHomeCoordinatorLayout;
    this.getirFoodHomeIncludeDestinationAndETA = getirFoodHomeIncludeDestinationAndETA;
    this.rootLayout = rootLayout;
    this.getirFoodHomeShadowView = getirFoodHomeShadowView;
    this.getirFoodHomeSwipeRefresh = getirFoodHomeSwipeRefresh;
    this.homeBannerView = homeBannerView;
    this.loginSignupPrompt = loginSignupPrompt;
    this.rowFoodSpecialContainer = rowFoodSpecialContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetirfoodhometabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeContainer;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, which the check below turns into a break.
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.getirFoodHome_bottomSheetLayout;
      ConstraintLayout getirFoodHomeBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (getirFoodHomeBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.getirFoodHome_categoryRecyclerView;
      RecyclerView getirFoodHomeCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (getirFoodHomeCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.getirFoodHome_coordinatorLayout;
      CoordinatorLayout getirFoodHomeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (getirFoodHomeCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.getirFoodHomeInclude_destinationAndETA;
      GAAddressBarView getirFoodHomeIncludeDestinationAndETA = ViewBindings.findChildViewById(rootView, id);
      if (getirFoodHomeIncludeDestinationAndETA == null) {
        break missingId;
      }

      // id is not reassigned here because nothing is searched. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.getirFoodHome_shadowView;
      View getirFoodHomeShadowView = ViewBindings.findChildViewById(rootView, id);
      if (getirFoodHomeShadowView == null) {
        break missingId;
      }

      id = R.id.getirFoodHome_swipeRefresh;
      SwipeRefreshLayout getirFoodHomeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (getirFoodHomeSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.home_bannerView;
      GAFoodBannerView homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.login_signup_prompt;
      GALoginSignUpPromptView loginSignupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupPrompt == null) {
        break missingId;
      }

      id = R.id.rowFoodSpecialContainer;
      // Fetched as a plain View and checked for null first, so a missing include is reported under
      // this layout's id rather than failing inside the nested binding.
      View rowFoodSpecialContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowFoodSpecialContainer == null) {
        break missingId;
      }
      // The nested bind runs only after this layout's own checks have passed. Any exception it
      // throws comes from that binding's handling of its own children.
      RowFoodSpecialTimerContainerBinding binding__rowFoodSpecialContainer = RowFoodSpecialTimerContainerBinding.bind(rowFoodSpecialContainer);

      // The root is cast again for rootView, so rootView and rootLayout refer to one instance.
      return new FragmentGetirfoodhometabBinding((ConstraintLayout) rootView, composeContainer,
          getirFoodHomeBottomSheetLayout, getirFoodHomeCategoryRecyclerView,
          getirFoodHomeCoordinatorLayout, getirFoodHomeIncludeDestinationAndETA, rootLayout,
          getirFoodHomeShadowView, getirFoodHomeSwipeRefresh, homeBannerView, loginSignupPrompt,
          binding__rowFoodSpecialContainer);
    }
    // getResourceName converts the id held at the break into its "package:id/name" text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGetirfoodhometabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetirfoodhometabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_getirfoodhometab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding at once means a layout missing any required id, including ones inside the included
    // row, fails here rather than when a field is first used.
    return bind(root);
  }
}
