/*
 * Holds a module's name, bundle name and optional versions. An absent or empty versions argument
 * is stored as null, not as an empty list.
 */
package com.alipay.mobile.security.bio.runtime;

import java.util.Arrays;
import java.util.List;

public class ModuleInfo {
    final String name;
    final String bundleName;
    final List<Integer> versions;

    ModuleInfo(String name, String bundleName, Integer... versions) {
        this.bundleName = bundleName;
        this.name = name;
        if (versions != null && versions.length != 0) {
            // Arrays.asList gives a fixed-size list backed by the varargs array.
            this.versions = Arrays.asList(versions);
        } else {
            this.versions = null;
        }
    }
}
