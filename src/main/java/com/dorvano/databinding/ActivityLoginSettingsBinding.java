/*
 * Binds the settings screen layout to typed fields. `inflate` or `inflateAttached` turns the
 * layout into a view tree, and `bind` walks that tree once. `bind` finds each required child by id
 * and passes all of them, with the root, to the constructor. Every field is final and non-null, so
 * once a binding exists all 24 views can be used without checks. `bind` stops at the first child
 * it cannot find and throws a NullPointerException naming that id, so a binding is either complete
 * or never created. The root view must be a LinearLayout, because `bind` casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityLoginSettingsBinding implements ViewBinding {

    /**
     * The object returned by `getRoot`. It is the same view `bind` received, cast to LinearLayout,
     * not a child found by id.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView accountManagementArrowIcon;

    @NonNull
    public final ConstraintLayout accountManagementLayout;

    @NonNull
    public final TextView actionTextApple;

    @NonNull
    public final TextView actionTextFacebook;

    @NonNull
    public final TextView actionTextGoogle;

    @NonNull
    public final ConstraintLayout appleAccountLayout;

    @NonNull
    public final ImageView appleArrowIcon;

    @NonNull
    public final ImageView appleIcon;

    @NonNull
    public final TextView appleText;

    @NonNull
    public final ImageView dataManagementArrowIcon;

    @NonNull
    public final ConstraintLayout dataManagementLayout;

    @NonNull
    public final ConstraintLayout facebookAccountLayout;

    @NonNull
    public final ImageView facebookArrowIcon;

    @NonNull
    public final ImageView facebookIcon;

    @NonNull
    public final TextView facebookText;

    @NonNull
    public final ConstraintLayout googleAccountLayout;

    @NonNull
    public final ImageView googleArrowIcon;

    @NonNull
    public final ImageView googleIcon;

    @NonNull
    public final TextView googleText;

    @NonNull
    public final LinearLayout secondSectionHolder;

    @NonNull
    public final TextView accountManagementTitle;

    @NonNull
    public final TextView dataManagementTitle;

    /**
     * Found under the plain `toolbar` id, which the other bindings in this package also look up.
     * The search runs only within this binding's own root, so the ids never clash.
     */
    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Only stores the references and does no lookups or checks. The arguments are positional and
     * many share a type, so swapping two TextViews or two ConstraintLayouts still compiles but
     * binds the wrong views.
     */
    public ActivityLoginSettingsBinding(
      @NonNull final LinearLayout root,
      @NonNull final ImageView accountManagementArrowIcon,
      @NonNull final ConstraintLayout accountManagementLayout,
      @NonNull final TextView actionTextApple,
      @NonNull final TextView actionTextFacebook,
      @NonNull final TextView actionTextGoogle,
      @NonNull final ConstraintLayout appleAccountLayout,
      @NonNull final ImageView appleArrowIcon,
      @NonNull final ImageView appleIcon,
      @NonNull final TextView appleText,
      @NonNull final ImageView dataManagementArrowIcon,
      @NonNull final ConstraintLayout dataManagementLayout,
      @NonNull final ConstraintLayout facebookAccountLayout,
      @NonNull final ImageView facebookArrowIcon,
      @NonNull final ImageView facebookIcon,
      @NonNull final TextView facebookText,
      @NonNull final ConstraintLayout googleAccountLayout,
      @NonNull final ImageView googleArrowIcon,
      @NonNull final ImageView googleIcon,
      @NonNull final TextView googleText,
      @NonNull final LinearLayout secondSectionHolder,
      @NonNull final TextView accountManagementTitle,
      @NonNull final TextView dataManagementTitle, @NonNull final GetirToolBar toolbar) {
    this.root = root;
    this.accountManagementArrowIcon = accountManagementArrowIcon;
    this.accountManagementLayout = accountManagementLayout;
    this.actionTextApple = actionTextApple;
    this.actionTextFacebook = actionTextFacebook;
    this.actionTextGoogle = actionTextGoogle;
    this.appleAccountLayout = appleAccountLayout;
    this.appleArrowIcon = appleArrowIcon;
    this.appleIcon = appleIcon;
    this.appleText = appleText;
    this.dataManagementArrowIcon = dataManagementArrowIcon;
    this.dataManagementLayout = dataManagementLayout;
    this.facebookAccountLayout = facebookAccountLayout;
    this.facebookArrowIcon = facebookArrowIcon;
    this.facebookIcon = facebookIcon;
    this.facebookText = facebookText;
    this.googleAccountLayout = googleAccountLayout;
    this.googleArrowIcon = googleArrowIcon;
    this.googleIcon = googleIcon;
    this.googleText = googleText;
    this.secondSectionHolder = secondSectionHolder;
    this.accountManagementTitle = accountManagementTitle;
    this.dataManagementTitle = dataManagementTitle;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies `ViewBinding` with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to be resolved
   * against, and the view is left unattached.
   */
  @NonNull
  public static ActivityLoginSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Returns the binding for the new root whether or not it was attached. When a parent is given,
   * the root's layout params are built for that parent.
   */
  @NonNull
  public static ActivityLoginSettingsBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here. Passing `parent` still lets the inflater create layout
    // params for the root, and the inflater returns the layout root itself rather than `parent`,
    // which `bind` needs.
    final View view = inflater.inflate(R.layout.activity_login_settings, parent, false);
    // A true flag needs a non-null parent, since `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after any attach, so a missing id throws only after the view has already been
    // added to `parent`.
    return bind(view);
  }

  /**
   * Works on any view tree that already holds this layout, including one inflated elsewhere.
   * `rootView` must contain all 23 child ids and must be a LinearLayout.
   */
  @NonNull
  public static ActivityLoginSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Leaving this labelled block with `break` skips the constructor call and falls through to the
    // error path. At that point `id` still holds the id that was just searched for.
    missingId: {
      // `id` is assigned before each lookup so that, on a miss, the error message names exactly
      // that id.
      id = R.id.account_management_arrowIconImageView;
      ImageView accountManagementArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountManagementArrowIcon == null) {
        break missingId;
      }

      id = R.id.account_managementConstraintLayout;
      ConstraintLayout accountManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountManagementLayout == null) {
        break missingId;
      }

      id = R.id.action_text_apple;
      TextView actionTextApple = ViewBindings.findChildViewById(rootView, id);
      if (actionTextApple == null) {
        break missingId;
      }

      id = R.id.action_text_facebook;
      TextView actionTextFacebook = ViewBindings.findChildViewById(rootView, id);
      if (actionTextFacebook == null) {
        break missingId;
      }

      id = R.id.action_text_google;
      TextView actionTextGoogle = ViewBindings.findChildViewById(rootView, id);
      if (actionTextGoogle == null) {
        break missingId;
      }

      // This starts a group of four lookups: layout, arrow icon, icon and text. Two more groups
      // below follow the same pattern with other id prefixes. All of them are required, so
      // dropping any one from the layout makes `bind` throw for the whole screen.
      id = R.id.apple_account_cl;
      ConstraintLayout appleAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (appleAccountLayout == null) {
        break missingId;
      }

      id = R.id.apple_arrowIconImageView;
      ImageView appleArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (appleArrowIcon == null) {
        break missingId;
      }

      id = R.id.apple_iconImageView;
      ImageView appleIcon = ViewBindings.findChildViewById(rootView, id);
      if (appleIcon == null) {
        break missingId;
      }

      id = R.id.apple_text;
      TextView appleText = ViewBindings.findChildViewById(rootView, id);
      if (appleText == null) {
        break missingId;
      }

      id = R.id.data_management_arrowIconImageView;
      ImageView dataManagementArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (dataManagementArrowIcon == null) {
        break missingId;
      }

      id = R.id.data_managementConstraintLayout;
      ConstraintLayout dataManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataManagementLayout == null) {
        break missingId;
      }

      id = R.id.facebook_account_cl;
      ConstraintLayout facebookAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookAccountLayout == null) {
        break missingId;
      }

      id = R.id.facebook_arrowIconImageView;
      ImageView facebookArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookArrowIcon == null) {
        break missingId;
      }

      id = R.id.facebook_iconImageView;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.facebook_text;
      TextView facebookText = ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.google_account_cl;
      ConstraintLayout googleAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleAccountLayout == null) {
        break missingId;
      }

      id = R.id.google_arrowIconImageView;
      ImageView googleArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleArrowIcon == null) {
        break missingId;
      }

      id = R.id.google_iconImageView;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.google_text;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      // Worked example: if this id is absent, the 19 lookups above succeed and this one returns
      // null. The last three ids are never searched, and the message ends with the resource name
      // of `second_section_holderLinearLayout`.
      id = R.id.second_section_holderLinearLayout;
      LinearLayout secondSectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionHolder == null) {
        break missingId;
      }

      id = R.id.text_account_management_title;
      TextView accountManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountManagementTitle == null) {
        break missingId;
      }

      id = R.id.text_data_management_title;
      TextView dataManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataManagementTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // `findChildViewById` is generic, so its result is cast to the assigned type here. A view
      // with this id but another class throws ClassCastException instead of reaching the
      // missing-id path.
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of `rootView` happens here, so a
      // non-LinearLayout root fails with ClassCastException only after all children were found.
      return new ActivityLoginSettingsBinding((LinearLayout) rootView, accountManagementArrowIcon,
          accountManagementLayout, actionTextApple, actionTextFacebook, actionTextGoogle,
          appleAccountLayout, appleArrowIcon, appleIcon, appleText, dataManagementArrowIcon,
          dataManagementLayout, facebookAccountLayout, facebookArrowIcon, facebookIcon, facebookText,
          googleAccountLayout, googleArrowIcon, googleIcon, googleText, secondSectionHolder,
          accountManagementTitle, dataManagementTitle, toolbar);
    }
    // `getResourceName` turns the numeric id into its full package, type and entry name for a
    // readable message. It runs only on the failure path.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
