package unnamed;

import android.os.Bundle;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.controllers.fragment.BaseFragment;

/**
 * Fragment showing one conversation's messages. It handles no message clicks itself (onClick and
 * onLongClick return false); a tap on a sender's avatar opens that user's profile.
 */
public class MessagesFragment extends BaseFragment {

    private static final String ARG_PEER = "peer";

    public static MessagesFragment create(Peer peer) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PEER, peer.getUniqueId());
        fragment.setArguments(args);
        return fragment;
    }

    public Peer getPeer() {
        return Peer.fromUniqueId(requireArguments().getLong(ARG_PEER));
    }

    public boolean onClick(MessageItem item) {
        return false;
    }

    public boolean onLongClick(MessageItem item, boolean hasMyReaction) {
        return false;
    }

    public void onAvatarClick(int uid) {
        DiyalogEngine.diyalogInstance().startProfileActivity(getActivity(), uid);
    }

    public void onAvatarLongClick(int uid) {
    }
}
