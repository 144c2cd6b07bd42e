/*
 * List adapter showing group members from an array snapshot of the collection it is given.
 * updateItems replaces the snapshot and notifies the list. Positions and item ids map straight
 * onto the array, with the member uid as the id. Each row's MemberViewHolder inflates and styles
 * the row once in init. bind then fetches the user model, reports the user as visible to the
 * messenger, binds the avatar, online text and name, and shows the admin flag only for
 * administrators.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.DiyalogEngineMessenger;
import im.diyalog.sdk.util.Screen;
import im.diyalog.sdk.view.avatar.AvatarView;

import java.util.Collection;

public class GroupMembersAdapter extends HolderAdapter<GroupMember> {

    public GroupMember[] items;
    public ql listener;

    public GroupMembersAdapter(Collection<GroupMember> groupMembers, Context context, ql listener) {
        super(context);

        this.listener = listener;
        // toArray copies the collection into a new array, so later changes to it are not seen
        // until updateItems is called.
        this.items = groupMembers.toArray(new GroupMember[0]);
    }

    public void updateItems(Collection<GroupMember> groupMembers) {
        items = groupMembers.toArray(new GroupMember[0]);

        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder<GroupMember> createHolder(GroupMember groupMember) {
        // Every item gets the same holder type, whatever the member.
        return new MemberViewHolder();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public GroupMember getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return items[position].getUid();
    }

    public class MemberViewHolder extends ItemViewHolder<GroupMember> {

        public View adminFlagView;
        public TextView nameView;
        public TextView onlineView;
        public AvatarView avatarView;

        public ViewBinder.Binding onlineBinding;
        public StatusModel user;

        @Override
        public View init(GroupMember item, ViewGroup viewGroup, Context context) {
            View res = ((Activity) context).getLayoutInflater().inflate(R.layout.fragment_group_item, viewGroup, false);
            nameView = (TextView) res.findViewById(R.id.name);
            avatarView = (AvatarView) res.findViewById(R.id.avatar);
            avatarView.init(Screen.dp(42), 24);
            adminFlagView = res.findViewById(R.id.adminFlag);
            onlineView = (TextView) res.findViewById(R.id.online);
            ((TextView) adminFlagView).setTextColor(DiyalogEngine.diyalogInstance().style.getGroupAdminColor());
            nameView.setTextColor(DiyalogEngine.diyalogInstance().style.getTextPrimaryColor());
            res.findViewById(R.id.divider).setBackgroundColor(DiyalogEngine.diyalogInstance().style.getDividerColor());
            res.setBackgroundColor(DiyalogEngine.diyalogInstance().style.getMainBackgroundColor());

            return res;
        }

        @Override
        public void bind(GroupMember item, int position, Context context) {
            // The cast assumes users().get returns a StatusModel. bind runs for each displayed
            // position, so every rebind fetches the model again and reports visibility again.
            user = (StatusModel) DiyalogEngineMessenger.users().get(item.getUid());

            DiyalogEngine.diyalogInstance().getMessenger().onUserVisible(item.getUid());

            // The binding returned for the online text is stored in onlineBinding, overwriting the
            // one from the row's previous bind.
            onlineBinding = listener.bindOnline(onlineView, user);
            avatarView.bind(user);

            nameView.setText(user.getName().get());

            if (item.isAdministrator()) {
                adminFlagView.setVisibility(View.VISIBLE);
            } else {
                adminFlagView.setVisibility(View.GONE);
            }
        }
    }
}
