/*
 * Plain holder for a user's username, title, phone, verified flag and avatar URL, with read-only
 * getters.
 */
package unnamed;

public class UserProfile {
    public String username;
    public String title;
    public String phone;
    public Boolean verified;
    public String avatarUrl;

    public UserProfile(String username, String title, String phone, Boolean verified, String avatarUrl) {
        this.username = username;
        this.title = title;
        this.phone = phone;
        this.verified = verified;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Every string starts as null but verified starts as FALSE, so getVerified is non-null here;
     * the full constructor may still pass null.
     */
    public UserProfile() {
        this.username = null;
        this.title = null;
        this.phone = null;
        this.verified = Boolean.FALSE;
        this.avatarUrl = null;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public Boolean getVerified() {
        return verified;
    }
}
