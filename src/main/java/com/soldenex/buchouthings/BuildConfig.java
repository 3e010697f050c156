package com.soldenex.buchouthings;

/**
 * 自动生成的类
 * 用来描述任何关于它为哪个app生成的详细信息
 */
public final class BuildConfig {
    /**
     * true表示Debug模式，false表示Release模式
     */
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.soldenex.buchouthings";
    public static final String BUILD_TYPE = "release";
    /**
     * versionName 用来描述显示给用户的版本名称
     */
    public static final String VERSION_NAME = "1.2506231000";
    /**
     * versionCode 仅用于管理应用的升级
     */
    public static final int VERSION_CODE = 107;
}
