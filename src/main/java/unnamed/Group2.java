package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

import java.util.HashSet;

/**
 * View model of one group: its id and the observable values screens bind to.
 */
public class Group2 {

    private final int id;
    private final ValueModel<String> name;
    private final ValueModel<ProfilePhotos> avatar;
    private final ValueModel<Boolean> member;
    private final ValueModel<Integer> onlineCount;
    private final ValueModel<HashSet<Integer>> members;

    public Group2(GroupInfo group) {
        this.id = group.getId();
        this.name = new ValueModel<>("group." + id + ".name", group.getTitle());
        this.avatar = new ValueModel<>("group." + id + ".avatar", null);
        this.member = new ValueModel<>("group." + id + ".member", false);
        this.onlineCount = new ValueModel<>("group." + id + ".online", 0);
        this.members = new ValueModel<>("group." + id + ".members", new HashSet<Integer>());
    }

    public int getId() {
        return id;
    }

    public ValueModel<String> getName() {
        return name;
    }

    public ValueModel<ProfilePhotos> getAvatar() {
        return avatar;
    }

    public ValueModel<Boolean> isMember() {
        return member;
    }

    public ValueModel<Integer> getOnlineCount() {
        return onlineCount;
    }

    public ValueModel<HashSet<Integer>> getMembers() {
        return members;
    }
}
