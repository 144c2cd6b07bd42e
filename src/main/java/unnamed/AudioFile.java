package unnamed;

/**
 * Voice content; the duration is in milliseconds.
 */
public class AudioFile extends AudioMessageWrapper {
    public int duration;

    /**
     * The holder content must be a VideoBody, or the cast throws ClassCastException.
     */
    public AudioFile(FormatTrackHolder holder) {
        super(holder);
        duration = ((VideoBody) holder.getContent()).getDuration();
    }

    /**
     * The content must be a LegacyBody with a VideoPayload, or the casts throw ClassCastException.
     */
    public AudioFile(ConfigSource source) {
        super(source);
        duration = ((VideoPayload) ((LegacyBody) source.getContent()).getPayload()).getDuration();
    }

    public int getDuration() {
        return duration;
    }
}
