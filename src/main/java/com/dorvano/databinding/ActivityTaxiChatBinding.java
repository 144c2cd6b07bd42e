/*
 * Gives typed access to the views of the activity_taxi_chat layout. Both inflate overloads inflate
 * it and pass the root to bind. bind checks nine required IDs in a fixed order, casts the root to
 * ConstraintLayout and gives the views to the constructor, which stores them in public final
 * fields. If any ID is missing, the lookups stop and a NullPointerException names the first
 * missing one.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ActivityTaxiChatBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCallTaxiDriver;

  @NonNull
  public final EditText chatEditText;

  /**
   * One of two RecyclerViews in this layout; messagesRecyclerView and
   * recommendedMessagesRecyclerView are found under separate IDs, so their adapters are set on
   * them independently.
   */
  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final ConstraintLayout messagingContainer;

  @NonNull
  public final RecyclerView recommendedMessagesRecyclerView;

  /**
   * Typed as ImageView even though it is named as a button, so only ImageView and View methods are
   * available on it.
   */
  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView textStartConversation;

  @NonNull
  public final TextView titleToolbar;

  /**
   * An androidx.appcompat Toolbar; a different toolbar class under the same ID would not match
   * this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the nine views as given, relying on bind for the non-null guarantee.
   */
  public ActivityTaxiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCallTaxiDriver, @NonNull EditText chatEditText,
      @NonNull RecyclerView messagesRecyclerView, @NonNull ConstraintLayout messagingContainer,
      @NonNull RecyclerView recommendedMessagesRecyclerView, @NonNull ImageView sendButton,
      @NonNull TextView textStartConversation, @NonNull TextView titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCallTaxiDriver = buttonCallTaxiDriver;
    this.chatEditText = chatEditText;
    this.messagesRecyclerView = messagesRecyclerView;
    this.messagingContainer = messagingContainer;
    this.recommendedMessagesRecyclerView = recommendedMessagesRecyclerView;
    this.sendButton = sendButton;
    this.textStartConversation = textStartConversation;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiChatBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the failed lookup's ID. For example, if send_button is missing,
    // the first five lookups succeed and the exception names send_button.
    missingId: {
      id = R.id.button_call_taxi_driver;
      ImageButton buttonCallTaxiDriver = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallTaxiDriver == null) {
        break missingId;
      }

      // The resource ID is chat_edittext, not chat_edit_text, so it does not follow the field
      // name.
      id = R.id.chat_edittext;
      EditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      // The ID spelling messages_recyclerview differs from the field name; renaming the ID in the
      // layout requires changing this constant.
      id = R.id.messages_recyclerview;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.messaging_container;
      ConstraintLayout messagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagingContainer == null) {
        break missingId;
      }

      id = R.id.recommended_messages_recyclerview;
      RecyclerView recommendedMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedMessagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_start_conversation;
      TextView textStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (textStartConversation == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTaxiChatBinding((ConstraintLayout) rootView, buttonCallTaxiDriver,
          chatEditText, messagesRecyclerView, messagingContainer, recommendedMessagesRecyclerView,
          sendButton, textStartConversation, titleToolbar, toolbar);
    }
    // Builds the message from the full package:type/entry resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
