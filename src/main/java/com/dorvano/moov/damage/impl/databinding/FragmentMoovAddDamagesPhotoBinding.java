/*
 * Binds the views of the add-damage-photo fragment layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child in a fixed order and builds the binding only once all eleven are found.
 * Otherwise it throws, naming the first missing id. getRoot returns the ScrollView at the top of
 * the layout.
 */
package com.dorvano.moov.damage.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.damage.impl.R;
import com.zaltario.view.GARoundedImageView;

/**
 * bind builds an instance only after every lookup succeeds, so a binding obtained through bind or
 * inflate never holds a null field.
 */
public final class FragmentMoovAddDamagesPhotoBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root it is given to that type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView carPhotoDelete;

  @NonNull
  public final TextView selectedDamageArea;

  @NonNull
  public final TextView selectedDamageAreaTitle;

  @NonNull
  public final Button vehicleDamageAddButton;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references at
   * once rather than to a single view.
   */
  @NonNull
  public final Group vehicleDamageBgGroup;

  @NonNull
  public final EditText vehicleDamageDescription;

  @NonNull
  public final GARoundedImageView vehicleDamageImage;

  @NonNull
  public final ImageView vehicleDamageImageBgIcon;

  @NonNull
  public final TextView vehicleDamageImageBgText;

  @NonNull
  public final ProgressBar vehicleDamageImageUploadLoadingProgress;

  @NonNull
  public final ImageView vehicleDamageImageUploadStatusIcon;

  public FragmentMoovAddDamagesPhotoBinding(@NonNull ScrollView rootView,
      @NonNull ImageView carPhotoDelete, @NonNull TextView selectedDamageArea,
      @NonNull TextView selectedDamageAreaTitle, @NonNull Button vehicleDamageAddButton,
      @NonNull Group vehicleDamageBgGroup, @NonNull EditText vehicleDamageDescription,
      @NonNull GARoundedImageView vehicleDamageImage,
      @NonNull ImageView vehicleDamageImageBgIcon, @NonNull TextView vehicleDamageImageBgText,
      @NonNull ProgressBar vehicleDamageImageUploadLoadingProgress,
      @NonNull ImageView vehicleDamageImageUploadStatusIcon) {
    // Stores each reference as given; the null checks live in bind, not here.
    this.rootView = rootView;
    this.carPhotoDelete = carPhotoDelete;
    this.selectedDamageArea = selectedDamageArea;
    this.selectedDamageAreaTitle = selectedDamageAreaTitle;
    this.vehicleDamageAddButton = vehicleDamageAddButton;
    this.vehicleDamageBgGroup = vehicleDamageBgGroup;
    this.vehicleDamageDescription = vehicleDamageDescription;
    this.vehicleDamageImage = vehicleDamageImage;
    this.vehicleDamageImageBgIcon = vehicleDamageImageBgIcon;
    this.vehicleDamageImageBgText = vehicleDamageImageBgText;
    this.vehicleDamageImageUploadLoadingProgress = vehicleDamageImageUploadLoadingProgress;
    this.vehicleDamageImageUploadStatusIcon = vehicleDamageImageUploadStatusIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its XML layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentMoovAddDamagesPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovAddDamagesPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_moov_add_damages_photo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from this layout; the ids are checked before the root's type, which is
   * checked only by the cast at construction.
   */
  @NonNull
  public static FragmentMoovAddDamagesPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id being looked up. For
      // example, if car_photo_delete is found but selected_damage_area is not, id equals
      // R.id.selected_damage_area when control reaches the throw.
      id = R.id.car_photo_delete;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      ImageView carPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoDelete == null) {
        break missingId;
      }

      id = R.id.selected_damage_area;
      TextView selectedDamageArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedDamageArea == null) {
        break missingId;
      }

      id = R.id.selected_damage_area_title;
      TextView selectedDamageAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedDamageAreaTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_add_button;
      Button vehicleDamageAddButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageAddButton == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_bg_group;
      Group vehicleDamageBgGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageBgGroup == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_description;
      EditText vehicleDamageDescription = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageDescription == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_image;
      GARoundedImageView vehicleDamageImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageImage == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_image_bg_icon;
      ImageView vehicleDamageImageBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageImageBgIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_image_bg_text;
      TextView vehicleDamageImageBgText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageImageBgText == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_image_upload_loading_progress;
      ProgressBar vehicleDamageImageUploadLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageImageUploadLoadingProgress == null) {
        break missingId;
      }

      id = R.id.vehicle_damage_image_upload_status_icon;
      ImageView vehicleDamageImageUploadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDamageImageUploadStatusIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a ScrollView fails here
      // with ClassCastException.
      return new FragmentMoovAddDamagesPhotoBinding((ScrollView) rootView, carPhotoDelete,
          selectedDamageArea, selectedDamageAreaTitle, vehicleDamageAddButton,
          vehicleDamageBgGroup, vehicleDamageDescription, vehicleDamageImage,
          vehicleDamageImageBgIcon, vehicleDamageImageBgText, vehicleDamageImageUploadLoadingProgress,
          vehicleDamageImageUploadStatusIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
