// Stand-in for the Alipay bio SDK's file helper: only the member the SDK fragments call.
package com.alipay.mobile.security.bio.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    /** Copies the asset to the files dir under the same name; false when it can't be copied. */
    public static boolean extractAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            BioLog.w(e);
            return false;
        }
    }
}
