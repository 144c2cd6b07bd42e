package unnamed;

/**
 * The messenger's account: the signed-in user's profile values.
 */
public class AccountModule {

    private final ProfileModule profile = new ProfileModule();

    public ProfileModule profile() {
        return profile;
    }
}
