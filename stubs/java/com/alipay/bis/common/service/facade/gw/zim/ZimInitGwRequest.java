// Stand-in for the Alipay ZIM gateway's init request: the SDK fragments use no member; these two
// fields are what it carries to the backend.
package com.alipay.bis.common.service.facade.gw.zim;

public class ZimInitGwRequest {
    public String bizData;
    public String metaInfo;
}
