package com.seltatix.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.WindowManager;

import com.seltatix.enums.ChannelType;

/**
 * App-wide helpers: loading display, app and channel info, distances and bitmaps.
 */
public class AndroidTools {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void showLoading(Activity activity) {
        DialogUtil.showLoadingDialog(activity);
    }

    public static void showLoadingMessage(Activity activity, String message) {
        DialogUtil.showSimpleProgressDialog(activity, message);
    }

    public static void dismissLoading(Context context) {
        DialogUtil.dismissLoadingDialog(context);
        DialogUtil.dismissProgressDialog(context);
    }

    /**
     * Every Retrofit reply's Value passes here before the reply is used; no code has a meaning
     * beyond the reply itself, so it is only logged.
     */
    public static void handleResultValue(int value, Activity activity) {
        if (value != 0) {
            LogUtils.logDebug("Value " + value + " in " + activity);
        }
    }

    /** Lets the screen draw under the status bar; the toolbars are padded by its height. */
    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** An application meta-data value from the manifest, or null. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null || info.metaData.get(key) == null ? null : String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Id of the channel named by the "channel" meta-data. */
    public static int getChannelId(Context context) {
        return ChannelType.getIdByName(getMetaData(context, "channel"));
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /** Great-circle distance in metres. */
    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The two bitmaps side by side (horizontal) or one above the other. */
    public static Bitmap joinBitmaps(Bitmap first, Bitmap second, boolean horizontal) {
        int w = horizontal ? first.getWidth() + second.getWidth() : Math.max(first.getWidth(), second.getWidth());
        int h = horizontal ? Math.max(first.getHeight(), second.getHeight()) : first.getHeight() + second.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, horizontal ? first.getWidth() : 0, horizontal ? 0 : first.getHeight(), null);
        return out;
    }

    /** overlay drawn centred on top of base. */
    public static Bitmap overlayBitmap(Bitmap base, Bitmap overlay) {
        Bitmap out = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(base, 0, 0, null);
        canvas.drawBitmap(overlay, (base.getWidth() - overlay.getWidth()) / 2f, (base.getHeight() - overlay.getHeight()) / 2f, null);
        return out;
    }

    /** The weekday of a "yyyy-MM-dd" date, as "周一" to "周日". */
    public static String getWeekday(String date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(TimeUtil.parseDate(date));
        return "周" + "日一二三四五六".charAt(calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1);
    }

    /** The password as sent to the server: its bytes in Base64. */
    public static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** After a request that failed: the screen's loading display goes away. */
    public static void handleRequestFailure(Activity activity) {
        dismissLoading(activity);
    }
}
