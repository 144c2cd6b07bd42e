package im.diyalog.sdk.controllers.conversation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;
import im.diyalog.sdk.view.avatar.AvatarView;

import java.text.DateFormat;
import java.util.Date;

import unnamed.StatusModel;

/**
 * Root of a message row: a day header, an unread marker and the sender's avatar stand above the
 * bubble inflated into it; the row aligns to the end for own messages and to the start otherwise.
 */
public class BubbleContainer extends LinearLayout {

    public interface OnAvatarClickListener {
        void onAvatarClick(int uid);
    }

    public interface OnAvatarLongClickListener {
        void onAvatarLongClick(int uid);
    }

    private final TextView dateView;
    private final View markerView;
    private final AvatarView avatarView;
    private int avatarUid;
    private OnAvatarClickListener onAvatarClickListener;
    private OnAvatarLongClickListener onAvatarLongClickListener;

    public BubbleContainer(Context context) {
        this(context, null);
    }

    public BubbleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dateView = new TextView(context);
        dateView.setGravity(Gravity.CENTER_HORIZONTAL);
        dateView.setVisibility(GONE);
        addView(dateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        markerView = new View(context);
        markerView.setBackgroundColor(0xFF808080);
        markerView.setVisibility(GONE);
        addView(markerView, new LayoutParams(LayoutParams.MATCH_PARENT, Screen.dp(1)));
        avatarView = new AvatarView(context);
        avatarView.init(Screen.dp(32), 14f);
        avatarView.setVisibility(GONE);
        avatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAvatarClickListener != null) {
                    onAvatarClickListener.onAvatarClick(avatarUid);
                }
            }
        });
        avatarView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onAvatarLongClickListener != null) {
                    onAvatarLongClickListener.onAvatarLongClick(avatarUid);
                    return true;
                }
                return false;
            }
        });
        addView(avatarView, new LayoutParams(Screen.dp(32), Screen.dp(32)));
    }

    public void setOnClickListener(OnAvatarClickListener listener) {
        this.onAvatarClickListener = listener;
    }

    public void setOnLongClickListener(OnAvatarLongClickListener listener) {
        this.onAvatarLongClickListener = listener;
    }

    /**
     * Drops every listener, so the row takes no clicks.
     */
    public void makeReadOnly() {
        super.setOnClickListener(null);
        super.setOnLongClickListener(null);
        setClickable(false);
        setLongClickable(false);
        onAvatarClickListener = null;
        onAvatarLongClickListener = null;
    }

    public void showDate(long date) {
        dateView.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(date)));
        dateView.setVisibility(VISIBLE);
    }

    public void hideDate() {
        dateView.setVisibility(GONE);
    }

    public void showMarker() {
        markerView.setVisibility(VISIBLE);
    }

    public void hideMarker() {
        markerView.setVisibility(GONE);
    }

    public void makeOutbound() {
        setGravity(Gravity.END);
        avatarView.setVisibility(GONE);
    }

    /**
     * In groups the sender's avatar is shown. badgePeerId names the group when the sender is a bot
     * (0 otherwise); no badge is drawn for it here.
     */
    public void makeInbound(boolean isGroup, int uid, int badgePeerId) {
        setGravity(Gravity.START);
        if (isGroup) {
            StatusModel user = DiyalogEngineMessenger.users().get(uid);
            avatarView.bind(user.getAvatar().get(), user.getName().get(), uid);
            avatarUid = uid;
            avatarView.setVisibility(VISIBLE);
        } else {
            avatarView.setVisibility(GONE);
        }
    }

    public void showAgentAvatar(int uid, int imageResId) {
        setGravity(Gravity.START);
        avatarView.setImageResource(imageResId);
        avatarUid = uid;
        avatarView.setVisibility(VISIBLE);
    }

    public void setBubbleSelected(boolean isSelected) {
        setSelected(isSelected);
    }
}
