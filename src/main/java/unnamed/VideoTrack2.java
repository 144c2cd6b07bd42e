package unnamed;

/**
 * Video content.
 */
public class VideoTrack2 extends AudioMessageWrapper {
    public VideoTrack2(FormatTrackHolder holder) {
        super(holder);
    }

    public VideoTrack2(ConfigSource source) {
        super(source);
    }

    /**
     * The local file of the video's preview; the record that would name it is not in the tree, so
     * none is known.
     */
    public TrackInfo getThumb() {
        return null;
    }
}
