// Stand-in for the Alipay bio SDK's service description: only the members the SDK fragments use.
package com.alipay.mobile.security.bio.service;

public class BioServiceDescription {
    public boolean lazy;
    public String interfaceName;
    private Class<?> clazz;

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setLazy(boolean lazy) {
        this.lazy = lazy;
    }
}
