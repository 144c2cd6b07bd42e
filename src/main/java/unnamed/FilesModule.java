package unnamed;

/**
 * The messenger's file state: the user's own avatar and the app domain files belong to.
 */
public class FilesModule {

    private AvatarHolder cacheInfo = new AvatarHolder();
    private String appDomain;

    public synchronized AvatarHolder getCacheInfo() {
        return cacheInfo;
    }

    public synchronized void setAppDomain(String domain) {
        this.appDomain = domain;
    }

    public synchronized void clear() {
        cacheInfo = new AvatarHolder();
        appDomain = null;
    }
}
