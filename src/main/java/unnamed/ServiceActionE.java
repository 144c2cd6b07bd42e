package unnamed;

public abstract class ServiceActionE extends ProtoMessage {
}
