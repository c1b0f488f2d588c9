// Stand-in for the Alipay bio SDK's runtime helper (outside the Quinox bundle container, as here):
// only the members the SDK fragments call.
package com.alipay.mobile.security.bio.runtime;

import android.content.Context;
import android.content.res.Resources;

public class Runtime {
    public static boolean isRunningOnQuinox(Context context) {
        return false;
    }

    /** Bundles exist only on Quinox, so there are no bundle resources. */
    public static Resources getResourcesByBundleName(String bundleName) {
        return null;
    }

    public static Class<?> loadClass(Context context, boolean onQuinox, String className, String bundleName) {
        try {
            return Class.forName(className, true, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
