package unnamed;

/**
 * A downloaded file on local storage, named by its path.
 */
public class TrackInfo {
    private final String descriptor;

    public TrackInfo(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
