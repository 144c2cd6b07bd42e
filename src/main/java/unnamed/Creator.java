package unnamed;

public interface Creator<T> {
    T create();
}
