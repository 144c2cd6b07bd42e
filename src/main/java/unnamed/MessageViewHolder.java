/*
 * Base list holder for one chat message drawn inside a bubble view. The adapter calls bind with
 * the item, its neighbours and the read and receive dates; bind sets the shared bubble state (date
 * header, selection marker, direction, avatar) and a highlight flag, then hands off to the
 * subclass's bindMessage. Clicks and long clicks on the bubble and its avatar are routed to the
 * adapter's dialog.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.conversation.view.BubbleContainer;
import im.diyalog.sdk.controllers.conversation.view.ReactionSpan;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Strings;

public abstract class MessageViewHolder extends BaseViewHolder2 implements BubbleContainer.OnAvatarClickListener, BubbleContainer.OnAvatarLongClickListener, View.OnClickListener, View.OnLongClickListener {

    public BubbleContainer bubble;
    public MessageAdapter controller;
    public MessageItem message;
    public boolean readOnly;
    /**
     * True when any ReactionSpan in the current text is highlighted; passed to the dialog on long
     * click.
     */
    public boolean highlighted;
    public Spannable text;

    public MessageViewHolder(MessageAdapter controller, View v, boolean readOnly) {
        super(v);

        this.controller = controller;
        // The root view must be a BubbleContainer, or this cast throws ClassCastException.
        this.bubble = (BubbleContainer) v;
        this.readOnly = readOnly;
        // Read-only holders get no click listeners, so none of the click callbacks below fire for
        // them.
        if (readOnly) {
            bubble.makeReadOnly();
        } else {
            // The casts pick between the bubble's overloads for whole-bubble clicks and avatar
            // clicks.
            this.bubble.setOnClickListener((View.OnClickListener) this);
            this.bubble.setOnClickListener((BubbleContainer.OnAvatarClickListener) this);
            this.bubble.setOnLongClickListener((View.OnLongClickListener) this);
            this.bubble.setOnLongClickListener((BubbleContainer.OnAvatarLongClickListener) this);
        }
    }

    public abstract void bindMessage(MessageItem item, long readDate, long receiveDate, boolean isUpdated, MessageText txt);

    public void onMessageClick(MessageItem item) {

    }

    /**
     * Runs at the end of a holder's constructor. Does nothing by default.
     */
    public void setupHolder() {
    }

    @Override
    public final void onClick(View v) {
        if (message != null) {
            // The dialog gets the first chance; onMessageClick runs only when the dialog returns
            // false.
            if (!controller.getDialog().onClick(message)) {
                onMessageClick(message);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Without a bound message the long click is reported as not consumed.
        if (message != null) {
            return controller.getDialog().onLongClick(message, highlighted);
        }
        return false;
    }

    @Override
    public void onAvatarClick(int uid) {
        controller.getDialog().onAvatarClick(uid);
    }

    @Override
    public void onAvatarLongClick(int uid) {
        controller.getDialog().onAvatarLongClick(uid);
    }


    public final void bind(MessageItem item, MessageItem previous, MessageItem next, long readDate, long receiveDate, MessageText txt) {

        // isUpdated is true on first bind or when the rid changes: old rid 5 and new rid 7 gives
        // true, while rebinding rid 5 gives false.
        boolean isUpdated = message == null || message.getRid() != item.getRid();

        this.message = item;

        // The date header is hidden when the previous message is from the same day
        if (previous != null && Strings.areSameDays(previous.getDate(), message.getDate())) {
            bubble.hideDate();
        } else {
            bubble.showDate(message.getDate());
        }
        if (item.getRid() == controller.getSelectedId()) {
            bubble.showMarker();
        } else {
            bubble.hideMarker();
        }

        if (!readOnly) {
            if (item.getSenderId() == DiyalogEngineMessenger.myUid()) {
                bubble.makeOutbound();
            } else {
                // When online help is active and the style asks for an agent avatar, a custom
                // image is used if its resource id is nonzero, otherwise the default agent icon.
                if (DiyalogEngine.diyalogInstance().isOnlineHelpActive() && DiyalogEngine.diyalogInstance().style.isShowOnlineHelpAgentAvatar()) {
                    if (DiyalogEngine.diyalogInstance().style.getOnlineHelpCustomAgentAvatarImg() != 0) {
                        bubble.showAgentAvatar(item.getSenderId(), DiyalogEngine.diyalogInstance().style.getOnlineHelpCustomAgentAvatarImg());
                    } else {
                        bubble.showAgentAvatar(item.getSenderId(), R.mipmap.agent_icon);
                    }
                } else {
                    // In group chats a sender whose status type is Bot causes the peer id to be
                    // passed to makeInbound; in every other case 0 is passed.
                    boolean showSenderKeySvg = false;
                    if (getStyle().getKind().equals(KeyGroupKind.GROUP)) {
                        StatusModel statusModel = (StatusModel) DiyalogEngineMessenger.users().get(item.getSenderId());
                        if ("Bot".equals(statusModel.getType().get())) {
                            showSenderKeySvg = true;
                        } else {
                            showSenderKeySvg = false;
                        }
                    }
                    bubble.makeInbound(getStyle().getKind() == KeyGroupKind.GROUP, item.getSenderId(), showSenderKeySvg ? getStyle().getPeerId() : 0);
                }
            }
        }

        bubble.setBubbleSelected(controller.isSelected(message));

        // Reset before scanning so a highlight from a previously bound item does not carry over.
        highlighted = false;
        if (txt != null) {
            this.text = txt.getText();
            if (this.text != null) {
                ReactionSpan[] sps = this.text.getSpans(0, this.text.length(), ReactionSpan.class);
                for (ReactionSpan sp : sps) {
                    if (sp.isHighlighted()) {
                        highlighted = true;
                    }
                }
            }
        }

        // The subclass binds its content only after the shared bubble state is set; afterwards the
        // sender id is posted as an event on the messenger.
        bindMessage(item, readDate, receiveDate, isUpdated, txt);
        DiyalogEngine.diyalogInstance().getMessenger().postEvent(item.getSenderId());
    }

    public MessageAdapter getController() {
        return controller;
    }

    public Context getContext() {
        return controller.getContext();
    }

    public Peer getStyle() {
        return controller.getDialog().getPeer();
    }

    public void bindText(TextView tvText) {
        CharSequence txt = null;
        if (text != null) {
            // The formatted time is appended after the message text, keeping its spans; without
            // text only the time is shown.
            txt = new SpannableStringBuilder(text).append(Strings.formatTime(message.getDate()));
        }
        if (txt == null) {
            txt = Strings.formatTime(message.getDate());
        }
        tvText.setText(txt);
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void unbind() {
        this.message = null;
    }
}
