package unnamed;

public abstract class ServiceActionH extends ProtoMessage {
}
