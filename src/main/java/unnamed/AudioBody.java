package unnamed;

public abstract class AudioBody extends MessageBody {
}
