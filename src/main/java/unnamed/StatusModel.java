package unnamed;

import im.diyalog.runtime.mvvm.ValueModel;

/**
 * View model of one user: its id and the observable values screens bind to.
 */
public class StatusModel {

    private final int id;
    private final ValueModel<String> name;
    private final ValueModel<ProfilePhotos> avatar;
    private final ValueModel<Boolean> contact;
    private final ValueModel<String> type;
    private final ValueModel<String> presence;
    private ClientVersion version = ClientVersion.V3;
    private boolean trusted;
    private boolean legacyTrusted;

    public StatusModel(UserKey user) {
        this.id = user.getId();
        this.name = new ValueModel<>("user." + id + ".name", user.getName());
        this.avatar = new ValueModel<>("user." + id + ".avatar", null);
        this.contact = new ValueModel<>("user." + id + ".contact", false);
        this.type = new ValueModel<>("user." + id + ".type", null);
        this.presence = new ValueModel<>("user." + id + ".presence", null);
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

    public ValueModel<Boolean> isContact() {
        return contact;
    }

    /**
     * The user's kind as the server names it ("Bot" for bots); null while unknown.
     */
    public ValueModel<String> getType() {
        return type;
    }

    /**
     * Nothing on the device tells a user's client version or trust yet, so a user counts as an
     * untrusted current-version client until that is known.
     */
    /**
     * The user's presence as the server words it; null while unknown.
     */
    public ValueModel<String> getPresence() {
        return presence;
    }

    /**
     * Nothing on the device tells the user's sex; null while unknown.
     */
    public String getSex() {
        return null;
    }

    public ClientVersion getVersion() {
        return version;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public boolean isLegacyTrusted() {
        return legacyTrusted;
    }
}
