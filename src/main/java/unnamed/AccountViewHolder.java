/*
 * Binds one account row of a RecyclerView. The constructor looks up the row's child views once and
 * styles the unread badge. bindAccount fills the name, avatar and badge from an AccountVo and
 * wires the row click. The style comes from the DiyalogEngine singleton, so the engine must be
 * initialised before any holder is created. Clicks go to the listener given at construction, with
 * the adapter position captured during binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.DiyalogStyle;
import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.accounts.view.AccountVo;
import im.diyalog.sdk.util.Fonts;
import im.diyalog.sdk.util.Screen;
import im.diyalog.sdk.view.avatar.AvatarView;

public class AccountViewHolder extends RecyclerView.ViewHolder {

    public AccountListAdapter.OnAccountClickListener accountClickListener;
    public AvatarView avatarView;
    public TextView userNameView;
    public TextView unreadCountView;
    public TextView userActiveView;

    public LinearLayout rootLayout;
    /**
     * Read once per holder at construction, so a later style change does not reach the badge
     * settings made in the constructor.
     */
    public DiyalogStyle style = DiyalogEngine.diyalogInstance().style;

    public AccountViewHolder(View itemView, final AccountListAdapter.OnAccountClickListener accountClickListener) {
        super(itemView);
        this.accountClickListener = accountClickListener;
        avatarView = itemView.findViewById(R.id.accountUserImage);
        userNameView = itemView.findViewById(R.id.accountUserName);
        unreadCountView = itemView.findViewById(R.id.accountUnreadCount);
        userActiveView = itemView.findViewById(R.id.accountUserActive);
        rootLayout = itemView.findViewById(R.id.accountRootLL);

        // The avatar size is given in dp and converted to pixels, so it scales with screen
        // density.
        avatarView.init(Screen.dp(52),24);

        unreadCountView.setTextColor(style.getDialogsCounterTextColor());
        unreadCountView.setBackgroundColor(style.getDialogsCounterBackgroundColor());
        unreadCountView.setPadding(Screen.dp(4), 0, Screen.dp(4), 0);
        unreadCountView.setTextSize(10);
        unreadCountView.setTypeface(Fonts.regular());
        unreadCountView.setGravity(17);
        unreadCountView.setIncludeFontPadding(false);
        // The minimum width and height keep a one-digit badge at least a 14dp square.
        unreadCountView.setMinWidth(Screen.dp(14));
        unreadCountView.setMinHeight(Screen.dp(14));
    }

    /**
     * Writes to the views of the holder passed in, not to this one. Name and avatar are set only
     * when accountVo is non-null.
     */
    public void bindAccount(AccountViewHolder holder, final AccountVo accountVo, final int position) {
        if (accountVo != null) {
            holder.userNameView.setText(accountVo.getName());
            holder.avatarView.bind(accountVo.getUserImage(), accountVo.getName(), accountVo.getUserID());
        }

        int unreadCount = 0;
        // In the secure SDK with separated dialogs, the badge shows the insecure bot count;
        // otherwise it shows the general unread count. For example, a count of 3 shows "3", while
        // 0 or a negative value hides the badge with GONE so it takes no space.
        if (DiyalogEngine.diyalogInstance().isSecureDiyalogSdk() && DiyalogEngine.diyalogInstance().isDialogsSeparated()) {
            unreadCount = accountVo.getInsecureBotUnreadCount();
        } else {
            unreadCount = accountVo.getUnreadCount();
        }
        if (unreadCount > 0) {
            holder.unreadCountView.setText(String.valueOf(unreadCount));
            holder.unreadCountView.setVisibility(View.VISIBLE);
        } else {
            holder.unreadCountView.setVisibility(View.GONE);
        }
        holder.userNameView.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
        holder.userActiveView.setTextColor(DiyalogEngine.diyalogInstance().style.getTextSecondaryColor());
        // Each bind sets a new listener, replacing the one from the previous row this view showed,
        // so the reported position matches the latest bind.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountClickListener.onAccountClick(position);
            }
        });
    }
}
