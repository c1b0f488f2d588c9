// Stand-in for the Alipay bio SDK's upload callback: only the member the SDK fragments implement.
package com.alipay.mobile.security.bio.service;

public interface BioUploadCallBack {
    boolean onResponse(BioUploadResult result);
}
