// Stand-in for the Alipay ZIM gateway's init response: only the field the SDK fragments use.
package com.alipay.bis.common.service.facade.gw.zim;

public class ZimInitGwResponse {
    public int retCode;
}
