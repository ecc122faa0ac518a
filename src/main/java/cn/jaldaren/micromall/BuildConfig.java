package cn.jaldaren.micromall;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cn.jaldaren.micromall";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String OAK = "YOUR_OAK";
    public static final String UTSVersion = "483545413842443836";
    public static final int VERSION_CODE = 590;
    public static final String VERSION_NAME = "1.2.59";
}
