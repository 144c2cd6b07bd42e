/*
 * Binds the views of the activity_water_rate_order layout to typed final fields so callers can
 * reach them without repeated lookups. A binding comes from inflate, which builds the view tree
 * and passes its root to bind, or from bind called directly on an already inflated root. bind
 * looks up each required id under that root in a fixed order and stops at the first one that is
 * absent, reporting it by resource name in a NullPointerException. The include_basket_button child
 * is bound in turn through its own binding class, and callers reach that layout's views through
 * includeBasketButton.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltario.view.GARateBar;
import com.zaltario.view.ratingtagview.RatingTagView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again yields a new instance.
 */
public final class ActivityWaterRateOrderBinding implements ViewBinding {
  /**
   * Holds the layout's outer element, which getRoot returns; bind casts its argument to
   * ConstraintLayout to fill this, so the layout's outer element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBrandSection;

  @NonNull
  public final ConstraintLayout constraintMainSection;

  @NonNull
  public final ConstraintLayout constraintRateOrderSection;

  @NonNull
  public final GACourierTipView courierTipView;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final GARateBar gaRateBar;

  @NonNull
  public final ShapeableImageView imageBrandIcon;

  /**
   * Holds a nested binding rather than a view, built by passing the view found under
   * include_basket_button to that class's bind.
   */
  @NonNull
  public final LayoutWaterRateBasketButtonBinding includeBasketButton;

  @NonNull
  public final RatingTagView ratingTagView;

  @NonNull
  public final TextView textBrandDate;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textRateTitle;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final View waterRateOrderBottomButtonsView;

  @NonNull
  public final NestedScrollView waterRateOrderScrollView;

  @NonNull
  public final Button waterRateOrderSendButton;

  @NonNull
  public final Button waterRateOrderSkipButton;

  /**
   * Stores each argument as given and checks none of them for null, so a caller that builds a
   * binding here without bind must supply every view itself.
   */
  public ActivityWaterRateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBrandSection,
      @NonNull ConstraintLayout constraintMainSection,
      @NonNull ConstraintLayout constraintRateOrderSection,
      @NonNull GACourierTipView courierTipView, @NonNull EditText editTextComment,
      @NonNull GARateBar gaRateBar, @NonNull ShapeableImageView imageBrandIcon,
      @NonNull LayoutWaterRateBasketButtonBinding includeBasketButton,
      @NonNull RatingTagView ratingTagView, @NonNull TextView textBrandDate,
      @NonNull TextView textBrandName, @NonNull TextView textRateTitle, @NonNull GetirToolBar toolbar,
      @NonNull View waterRateOrderBottomButtonsView, @NonNull NestedScrollView waterRateOrderScrollView,
      @NonNull Button waterRateOrderSendButton, @NonNull Button waterRateOrderSkipButton) {
    this.rootView = rootView;
    this.constraintBrandSection = constraintBrandSection;
    this.constraintMainSection = constraintMainSection;
    this.constraintRateOrderSection = constraintRateOrderSection;
    this.courierTipView = courierTipView;
    this.editTextComment = editTextComment;
    this.gaRateBar = gaRateBar;
    this.imageBrandIcon = imageBrandIcon;
    this.includeBasketButton = includeBasketButton;
    this.ratingTagView = ratingTagView;
    this.textBrandDate = textBrandDate;
    this.textBrandName = textBrandName;
    this.textRateTitle = textRateTitle;
    this.toolbar = toolbar;
    this.waterRateOrderBottomButtonsView = waterRateOrderBottomButtonsView;
    this.waterRateOrderScrollView = waterRateOrderScrollView;
    this.waterRateOrderSendButton = waterRateOrderSendButton;
    this.waterRateOrderSkipButton = waterRateOrderSkipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an inflated activity_water_rate_order tree and either returns a complete
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityWaterRateOrderBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break leaves this labelled block, skipping the return and falling through to the error
    // path below; the block cannot end normally because its last statement is a return.
    missingId: {
      id = R.id.constraint_brand_section;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view of another class under this id throws ClassCastException instead of breaking out.
      ConstraintLayout constraintBrandSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintBrandSection == null) {
        break missingId;
      }

      id = R.id.constraint_main_section;
      ConstraintLayout constraintMainSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintMainSection == null) {
        break missingId;
      }

      id = R.id.constraint_rate_order_section;
      ConstraintLayout constraintRateOrderSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintRateOrderSection == null) {
        break missingId;
      }

      id = R.id.courierTip_view;
      GACourierTipView courierTipView = ViewBindings.findChildViewById(rootView, id);
      if (courierTipView == null) {
        break missingId;
      }

      id = R.id.editText_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.gaRateBar;
      GARateBar gaRateBar = ViewBindings.findChildViewById(rootView, id);
      if (gaRateBar == null) {
        break missingId;
      }

      id = R.id.image_brand_icon;
      ShapeableImageView imageBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandIcon == null) {
        break missingId;
      }

      id = R.id.include_basket_button;
      // Only the included view's existence is checked here; the nested bind on the next line then
      // checks that layout's own views and can throw from its own error path rather than from this
      // one.
      View includeBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (includeBasketButton == null) {
        break missingId;
      }
      LayoutWaterRateBasketButtonBinding binding_includeBasketButton = LayoutWaterRateBasketButtonBinding.bind(includeBasketButton);

      id = R.id.ratingTagView;
      RatingTagView ratingTagView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTagView == null) {
        break missingId;
      }

      id = R.id.text_brand_date;
      TextView textBrandDate = ViewBindings.findChildViewById(rootView, id);
      if (textBrandDate == null) {
        break missingId;
      }

      id = R.id.text_brand_name;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.text_rate_title;
      TextView textRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRateTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waterRateOrder_bottomButtonsView;
      View waterRateOrderBottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (waterRateOrderBottomButtonsView == null) {
        break missingId;
      }

      id = R.id.waterRateOrder_scrollView;
      NestedScrollView waterRateOrderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (waterRateOrderScrollView == null) {
        break missingId;
      }

      id = R.id.waterRateOrder_sendButton;
      Button waterRateOrderSendButton = ViewBindings.findChildViewById(rootView, id);
      if (waterRateOrderSendButton == null) {
        break missingId;
      }

      id = R.id.waterRateOrder_skip_button;
      Button waterRateOrderSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (waterRateOrderSkipButton == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast runs last, so a root that
      // is not a ConstraintLayout fails with ClassCastException even when every child is present.
      return new ActivityWaterRateOrderBinding((ConstraintLayout) rootView, constraintBrandSection,
          constraintMainSection, constraintRateOrderSection, courierTipView, editTextComment,
          gaRateBar, imageBrandIcon, binding_includeBasketButton, ratingTagView, textBrandDate,
          textBrandName, textRateTitle, toolbar, waterRateOrderBottomButtonsView,
          waterRateOrderScrollView, waterRateOrderSendButton, waterRateOrderSkipButton);
    }
    // Example: if editText_comment is absent, the first four lookups pass, id is left at
    // R.id.editText_comment, and the message ends with a name of the form
    // package:id/editText_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityWaterRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and the layout attributes on its outer
    // element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's own root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_water_rate_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
