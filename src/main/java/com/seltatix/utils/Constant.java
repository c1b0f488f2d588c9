package com.seltatix.utils;

import com.seltatix.bean.UpdateVersionBean;

/**
 * Process-wide settings and the logged-in session. The session values are filled by the login
 * screens and reloaded from SpUtils by the splash screen.
 */
public class Constant {

    /**
     * Base URL of the app's server; every request goes to baseUrl + "api/<Area>/<Action>". The
     * system property seltatix.baseUrl points it elsewhere (the tests and the start command point
     * it at the backend stand-in on this machine).
     */
    public static String baseUrl = System.getProperty("seltatix.baseUrl", "https://service.example/");

    /** Endpoint of the Aliyun OSS uploads; the same property points it at the backend stand-in. */
    public static String ossEndpoint = System.getProperty("seltatix.baseUrl", "https://oss-cn-beijing.aliyuncs.com/");

    public static final String DATABASE_NAME = "unfit_db";

    /** Splash delay in ms. */
    public static long splashDelay = 2000;

    /** Channel name from the manifest meta-data, and its id. */
    public static String channel;
    public static int channelId;

    // 登录用户
    public static String guid = "";
    public static String token = "";
    public static String dbName = "";
    public static String clubId = "";
    public static String employeeId = "";
    public static String shopId = "";
    public static String shopName = "";
    /** "lat,lon" of the last location; "0,0" while there is none. */
    public static String location = "0,0";
    public static String courseTypeCode = "";
    public static String defaultCourseType = "";
    public static String identityCodePrefix = "";
    public static String identityCodeSuffix = "";
    public static UpdateVersionBean updateVersionBean;

    // SharedPreferences keys
    public static final String guidKey = "guid";
    public static final String tokenKey = "token";
    public static final String dbNameSpKey = "dbName";
    public static final String clubIdKey = "clubId";
    public static final String employeeIdKey = "employeeId";
    public static final String voiceBroadcastKey = "voiceBroadcast";

    // task follow states (names shown in the task filter, codes sent) and the task actions
    public static final String[] FOLLOW_STATE_NAMES = {"待跟进", "跟进中", "已邀约", "已到访", "已成交", "已放弃"};
    public static final String[] FOLLOW_STATE_CODES = {"0", "1", "2", "3", "4", "5"};
    public static final String[] TASK_ACTION_ITEMS = {"电话联系", "发送短信", "添加跟进记录"};
}
