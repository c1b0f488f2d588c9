// Stand-in for the Alipay bio SDK's upload result: only the fields the SDK fragments read.
package com.alipay.mobile.security.bio.service;

public class BioUploadResult {
    public int validationRetCode;
    public boolean hasNext;
    public String nextProtocol;
}
