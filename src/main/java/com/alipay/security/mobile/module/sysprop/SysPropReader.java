package com.alipay.security.mobile.module.sysprop;

import com.alipay.security.mobile.module.common.StringUtil;

import java.io.File;

public final class SysPropReader
{
  /**
   * Returns the JVM property, or the content of ".SystemConfig/<key>" when it is empty or unset.
   */
  public static String getSystemProperty(String key)
  {
    String result = "";
    try
    {
      // Any exception here, such as a security refusal, leaves result at its initial value and
      // moves on to the file fallback.
      result = System.getProperty(key);
    }
    catch (Throwable t) {}
    // Fall back to the stored configuration file when the property is not set
    if (StringUtil.isEmpty(result)) {
      result = ConfigFileReader.readFile(".SystemConfig" + File.separator + key);
    }
    return result;
  }
}
