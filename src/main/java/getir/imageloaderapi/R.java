package getir.imageloaderapi;

public final class R {
    public static final class string {
        public static final int app_version_name = 2132017786;
    }
}
