package unnamed;

public abstract class ServiceActionG extends ProtoMessage {
}
