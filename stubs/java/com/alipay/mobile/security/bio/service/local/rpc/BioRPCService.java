// Stand-in for the Alipay bio SDK's RPC service: only getRpcProxy. The proxy posts each call's
// argument as JSON to <seltatix.baseUrl>api/Zim/<Method> (the backend stand-in) and returns the
// answer's Result as the method's type; IsError or an HTTP failure throws.
package com.alipay.mobile.security.bio.service.local.rpc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.bio.utils.InputStreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

public class BioRPCService {
    public <T> T getRpcProxy(Class<T> facade) {
        return facade.cast(Proxy.newProxyInstance(facade.getClassLoader(), new Class<?>[]{facade},
                (proxy, method, args) -> post(method, args[0])));
    }

    private static Object post(Method method, Object request) throws IOException {
        String action = Character.toUpperCase(method.getName().charAt(0)) + method.getName().substring(1);
        URL url = new URL(System.getProperty("seltatix.baseUrl", "http://127.0.0.1:8080/") + "api/Zim/" + action);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(JSON.toJSONString(request).getBytes("UTF-8"));
        }
        JSONObject answer;
        try (InputStream in = conn.getInputStream()) {
            answer = JSON.parseObject(InputStreamUtils.input2String(in));
        }
        if (answer.getBooleanValue("IsError")) {
            throw new IOException(answer.getString("Message"));
        }
        return answer.getObject("Result", method.getGenericReturnType());
    }
}
