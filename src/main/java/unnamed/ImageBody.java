package unnamed;

public abstract class ImageBody extends MessageBody {
}
