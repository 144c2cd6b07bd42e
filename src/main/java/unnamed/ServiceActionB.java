package unnamed;

public abstract class ServiceActionB extends ProtoMessage {
}
