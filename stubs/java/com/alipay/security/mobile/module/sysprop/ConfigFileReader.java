// Stand-in for the Alipay security module's config file reader: only the member the SDK fragments
// call. Reads a file under external storage; "" when it is missing.
package com.alipay.security.mobile.module.sysprop;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class ConfigFileReader {
    public static String readFile(String relativePath) {
        try {
            return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), relativePath).toPath()), "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
