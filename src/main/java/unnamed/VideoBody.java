package unnamed;

/**
 * Local voice content; the duration is in milliseconds.
 */
public abstract class VideoBody extends MessageBody {
    public abstract int getDuration();
}
