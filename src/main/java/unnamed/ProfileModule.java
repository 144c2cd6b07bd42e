package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * The signed-in user's observed values: the user id and the counters screens subscribe to.
 * logout sets them all back to 0.
 */
public class ProfileModule {

    private final ValueModel<Integer> id = new ValueModel<>("profile.id", 0);
    private final ValueModel<Integer> phone = new ValueModel<>("profile.phone", 0);
    private final ValueModel<Integer> username = new ValueModel<>("profile.username", 0);
    private final ValueModel<Integer> bio = new ValueModel<>("profile.bio", 0);
    private final ValueModel<Integer> currentUserName = new ValueModel<>("profile.currentUserName", 0);

    public ValueModel<Integer> id() {
        return id;
    }

    public ValueModel<Integer> phone() {
        return phone;
    }

    public ValueModel<Integer> username() {
        return username;
    }

    public ValueModel<Integer> bio() {
        return bio;
    }

    public ValueModel<Integer> currentUserName() {
        return currentUserName;
    }

    public void logout() {
        id.change(0);
        phone.change(0);
        username.change(0);
        bio.change(0);
        currentUserName.change(0);
    }
}
