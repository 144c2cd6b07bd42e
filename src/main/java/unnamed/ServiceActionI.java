package unnamed;

public abstract class ServiceActionI extends ProtoMessage {
}
