// Stand-in for the Alipay ZIM gateway's JSON facade: only the call the SDK fragments make.
package com.alipay.bis.common.service.facade.gw.zim;

public interface ZimDispatchJsonGwFacade {
    ZimInitGwResponse initStandard(ZimInitGwRequest request);
}
