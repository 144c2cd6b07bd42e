package unnamed;

public abstract class ServiceActionA extends ProtoMessage {
}
