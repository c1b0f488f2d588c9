/*
 * Loads local service descriptions from the JSON assets named in fileToBundle, once per process,
 * and fills the callers' maps from them. The first parse call builds the list under the class
 * lock. For each asset it reads through the bundle's resources when running on Quinox, else or on
 * failure through the app's own resources. It turns each entry into a BioServiceDescription by
 * loading its class, and records the first non-empty framework_version. Every parse call then
 * walks the cached list: lazy services go to setters by interface name, others are instantiated
 * into getters.
 */
package com.alipay.mobile.security.bio.service;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.security.bio.service.local.LocalService;
import com.alipay.mobile.security.bio.service.local.NotImplementedException;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.mobile.security.bio.utils.InputStreamUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地服务保存
 */
@SuppressWarnings("TryFinallyCanBeTryWithResources")
public class LocalizeAssistor {

    /**
     * Null means not yet parsed. Once set, the list is never rebuilt, so later asset changes are
     * not seen.
     */
    private static volatile List<BioServiceDescription> services;
    /**
     * Maps each asset file to the bundle tried first for it. HashMap order decides which file is
     * processed first.
     */
    private static HashMap<String, String> fileToBundle = new HashMap<String, String>();
    /**
     * Empty means no asset has supplied a version yet.
     */
    private static String frameworkVersion;

    static {
        fileToBundle.put("drabelio_biometric.json", "android-phone-securitycommon-biometric");
        fileToBundle.put("drabelio_eyemetric.json", "android-phone-securitycommon-eyemetric");
        frameworkVersion = "";
    }

    /**
     * 获取工程版本号
     */
    public static String getFrameworkVersion(Context context) {
        // parse with null maps only fills the version. If no asset carries one, the list is
        // already cached and each later call walks it again, still returning "".
        if(TextUtils.isEmpty(frameworkVersion)) {
            parse(context, null, null);
        }

        return frameworkVersion;
    }
    
    /**
     * The app's resources are tried only when the bundle attempt yields null. A description with
     * no services still counts as found and stops the fallback.
     */
    private static DrabelioDescription loadDescription(Context context, boolean onQuinox, String fileName, String bundleName) {
        DrabelioDescription description = null;
        if (onQuinox) {
            Resources resources = com.alipay.mobile.security.bio.runtime.Runtime.getResourcesByBundleName(bundleName);
            description = readDescription(fileName, resources);
        }
        if(description == null) {
            Resources resources = context.getResources();
            description = readDescription(fileName, resources);
        }
        return description;
    }
    
	/**
	 * Returns null for null resources, a missing asset, empty text, a parse failure or any thrown
	 * error. A description without services is still returned so its framework_version can be
	 * used. The stream is closed in finally on every path.
	 */
	private static DrabelioDescription readDescription(String fileName, Resources resources) {
		if(resources != null) {
            AssetManager assets = resources.getAssets();
            InputStream inputStream = null;
            try {
                try {
                    inputStream = assets.open(fileName);
                } catch (FileNotFoundException e) {
                    BioLog.i(resources + " : failed to open '" + fileName + "' -> FileNotFoundException");
                    inputStream = null;
                }
                if (inputStream != null) {
                    String json = "";
                    try {
                        json = InputStreamUtils.input2String(inputStream);
                        if (TextUtils.isEmpty(json)) {
                            BioLog.e("json is empty: fileName=" + fileName + ", resources=" + resources);
                            return null;
                        }
                        DrabelioDescription description = JSON.parseObject(json, DrabelioDescription.class);
                        if (description == null) {
                            BioLog.e("Failed to parse DrabelioDescription, fileName=" + fileName + ": " + json);
                            return null;
                        }
                        if(description.serviceDescriptions == null) {
                            BioLog.e("No ServiceDescription was parsed, fileName=" + fileName + ": " + json);
                            return description;
                        }
                        if(description.serviceDescriptions.isEmpty()) {
                            BioLog.e("No ServiceDescription was parsed, fileName=" + fileName + ": " + json);
                            return description;
                        }
                        BioLog.d("Success to parse " + description + ", fileName=" + fileName);
                        return description;
                    } catch (Throwable e) {
                        BioLog.w(e);
                    }
                }
            } catch (Throwable e1) {
                BioLog.w(e1);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable e1) {
                        BioLog.w(e1);
                    }
                }
            }
        }
		return null;
	}

    public static void parse(Context context, HashMap<String, LocalService> getters, HashMap<String, BioServiceDescription> setters) {

        // This is double-checked locking. services is volatile, so another thread that sees it set
        // also sees the fully published list.
        if (services == null) {
            synchronized (LocalizeAssistor.class) {
                if (services == null) {
                    List<BioServiceDescription> tmpSvrs = new ArrayList<BioServiceDescription>();
                    // Decided once and reused for every file and every class load below.
                    boolean onQuinox = com.alipay.mobile.security.bio.runtime.Runtime.isRunningOnQuinox(context);

                    for (Map.Entry<String, String> entry : fileToBundle.entrySet()) {
                        String fileName = entry.getKey();
                        String bundleName = entry.getValue();
                        DrabelioDescription description = loadDescription(context, onQuinox, fileName, bundleName);
                        if(description == null) {
                            continue;
                        }

                        List<ServiceDescription> serviceDescriptions = description.serviceDescriptions;
                        if(serviceDescriptions != null && !serviceDescriptions.isEmpty()) {
                            for (ServiceDescription svrDescript : serviceDescriptions) {
                                if(svrDescript.isEssential && TextUtils.isEmpty(svrDescript.className)) {
                                }
                                // A missing class or interface name aborts the whole parse with a
                                // RuntimeException. services stays null, so the next call tries
                                // again.
                                if (TextUtils.isEmpty(svrDescript.className)
                                        || TextUtils.isEmpty(svrDescript.interfaceName)) {
                                    throw new RuntimeException("Invalid ServiceDescription: " + svrDescript);
                                }

                                try {
                                    // A class that cannot be loaded throws
                                    // NotImplementedException. It is logged here and only that
                                    // entry is dropped.
                                    tmpSvrs.add(svrDescript.toBioServiceDescription(context, onQuinox, bundleName));
                                }catch (Throwable e1) {
                                    BioLog.e(e1.toString());
                                }
                            }
                        }
                        
                        // The first file with a version wins. If both files carry one, the winner
                        // depends on HashMap iteration order.
                        if(TextUtils.isEmpty(frameworkVersion) && !TextUtils.isEmpty(description.frameworkVersion)) {
                            frameworkVersion = description.frameworkVersion;
                            BioLog.i("FRAMEWORK_VERSION = " + frameworkVersion);
                        }
                    }

                    // Published only after every file is processed, so readers never see a partial
                    // list.
                    services = new ArrayList<BioServiceDescription>(tmpSvrs);
                }
            }
        }

        // Runs on every call, so each call creates fresh instances of all non-lazy services. With
        // a duplicate interface name, the later entry overwrites the earlier in the map.
        if (services != null) {
            for (BioServiceDescription service : services) {
                if (service.lazy == true) {
                    if (setters != null) {
                        setters.put(service.interfaceName, service);
                    }
                } else {
                    try {
                        if (getters != null) {
                            // newInstance needs an accessible no-arg constructor. A failure, or a
                            // class that is not a LocalService, is logged and that service
                            // skipped.
                            getters.put(service.interfaceName, (LocalService) service.getClazz().newInstance());
                        }
                    } catch (Throwable e) {
                        BioLog.e(e.toString());
                    }
                }
            }
        }

    }

    /**
     * Mirrors the asset JSON, whose top-level keys are framework_version and local_services.
     */
    public static class DrabelioDescription {
        @JSONField(name = "framework_version")
        public String frameworkVersion;
        @JSONField(name = "local_services")
        public List<ServiceDescription> serviceDescriptions;
        
        @Override
        public String toString() {
            return "DrabelioDescription{" +
                    "frameworkVersion='" + frameworkVersion + '\'' +
                    ", serviceDescriptions=" + serviceDescriptions +
                    '}';
        }
    }

    /**
     * One element of local_services; fastjson maps the JSON keys through the JSONField names.
     */
    public static class ServiceDescription {
        /**
         * 接口
         */
        @JSONField(name = "interface")
        public String interfaceName;
        /**
         * 必须、可选
         */
        @JSONField(name = "essential")
        public boolean isEssential;
        /**
         * 实现类
         */
        @JSONField(name = "class")
        public String className;
        /**
         * 懒加载
         */
        @JSONField(name = "lazy")
        public boolean isLazy;

        @Override
        public String toString() {
            return "ServiceDescription{" +
                    "interfaceName='" + interfaceName + '\'' +
                    ", isEssential=" + isEssential +
                    ", className='" + className + '\'' +
                    ", isLazy=" + isLazy +
                    '}';
        }
        
        /**
         * Loads className from the given bundle via Runtime.loadClass and throws
         * NotImplementedException when that returns null. Only the class, interface name and lazy
         * flag are carried over; isEssential is not.
         */
        public BioServiceDescription toBioServiceDescription(Context context, boolean onQuinox, String bundleName) {
            Class<?> clazz = com.alipay.mobile.security.bio.runtime.Runtime.loadClass(context, onQuinox, className, bundleName);
            if (clazz == null) {
                throw new NotImplementedException("ServiceDescription=" + toString() + ", isOnQuinox=" + onQuinox + ", bundleName=" + bundleName);
            }             
            
            BioServiceDescription svrDescript = new BioServiceDescription();
            svrDescript.setClazz(clazz);
            svrDescript.setInterfaceName(interfaceName);
            svrDescript.setLazy(isLazy);
            return svrDescript;
        }
    }
}
