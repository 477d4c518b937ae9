/*
 * Rewrites each request passing through this OkHttp interceptor: the URL gains a random "t" query
 * parameter, and the request gains fixed client headers, an escaped User-Agent, the stored
 * register id and, when a token is stored, an Authorization header. After the chain answers,
 * responses on the login, SMS-login and registration paths have their Authorization header saved
 * through CommonAppConfig, and later calls then send that token. The token is the state shared
 * between calls: it is read before each request and written after those responses. The HMAC helper
 * hashes a key and hex-encodes the digest via byteArrayToHex and byteToHexString.
 */
package com.galbedex.common.net.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.utils.SpUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddGetParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // 添加新的参数
        Request newRequest = null;

        String timestamp = String.valueOf(System.currentTimeMillis());

        // Setting the same scheme and host leaves them unchanged, so the added query parameter is
        // the only change to the URL.
        HttpUrl.Builder authorizedUrlBuilder = oldRequest.url().newBuilder()
                .scheme(oldRequest.url().scheme()).host(oldRequest.url().host());

        // Math.random() lies in [0, 1), so num lies in 0..999999; for example 0.4215 gives
        // 421500.0 and then 421500. addQueryParameter appends, so any existing "t" stays next to
        // the new one.
        Double random1 = Math.random() * 1000000;
        int num = random1.intValue(); // 随机数
        authorizedUrlBuilder.addQueryParameter("t", num + "");

        String token = CommonAppConfig.getInstance().getToken();//获取token
        String register_id = SpUtil.getInstance().getStringValue("REGISTER_ID");// 用户注册id

        // With no stored token the Authorization header is left out entirely. In both branches a
        // null or empty register id becomes an empty header value. addHeader adds to any
        // same-named header the request already has rather than replacing it.
        if (TextUtils.isEmpty(token)) {
            newRequest = oldRequest.newBuilder().method(oldRequest.method(), oldRequest.body())
                    .addHeader("client_id", "YOUR_CLIENT_ID")
                    .addHeader("client_secret", "YOUR_CLIENT_SECRET")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("User-Agent", getUserAgent())
                    .addHeader("registerId", TextUtils.isEmpty(register_id) ? "" : register_id)
                    .url(authorizedUrlBuilder.build())
                    .build();
        } else {
            newRequest = oldRequest.newBuilder().method(oldRequest.method(), oldRequest.body())
                    .addHeader("client_id", "YOUR_CLIENT_ID")
                    .addHeader("client_secret", "YOUR_CLIENT_SECRET")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("User-Agent", getUserAgent())
                    .addHeader("Authorization", token)
                    .addHeader("registerId", TextUtils.isEmpty(register_id) ? "" : register_id)
                    .url(authorizedUrlBuilder.build())
                    .build();
        }

        // The token can only be taken once the server has answered. The response is returned
        // unchanged and its body is not read.
        Response response = chain.proceed(newRequest);
        // Paths are matched by substring, so any path containing one of these fragments stores the
        // response's Authorization header when one is present.
        if (oldRequest.url().url().getPath().indexOf("api-user/app/merchant/user/login") > -1 ||
                oldRequest.url().url().getPath().indexOf("/api-user/app/merchant/user/sms/login") > -1 ||
                oldRequest.url().url().getPath().indexOf("api-user/app/merchant/user/regiser") > -1) {
            //如果是登录，获取登录成功返回的token，并保存token
            Log.e("TOKEN_METHOD",oldRequest.method());
            String authorization = response.header("Authorization");
            if (!TextUtils.isEmpty(authorization)) {
                CommonAppConfig.getInstance().setToken(authorization);
            }
        }
        return response;
    }

    private static String getUserAgent() {
        StringBuffer userAgent = new StringBuffer();
        String sysUserAgent = System.getProperty("http.agent");
        for (int i = 0, length = sysUserAgent.length(); i < length; i++) {
            char c = sysUserAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                userAgent.append(String.format("\\u%04x", (int) c));
            } else {
                userAgent.append(c);
            }
        }
        return userAgent.toString();
    }

    /**
     * 生成 Hmac Sha256 加密后的字串
     *
     * @param key 生成Hmac Sha256 的KEY
     * @return 返回十六进制字符串
     */

    private String sha256Hmac(String key) {
        // The key's UTF-8 bytes are both the HMAC key and the message, so the result depends on
        // the key alone, and the 32-byte digest gives 64 hex characters. Any exception, including
        // one from a null key, makes the method return null.
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret = new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "HmacSHA256");

            mac.init(secret);
            byte[] digest = mac.doFinal(key.getBytes(Charset.forName("UTF-8")));
            return byteArrayToHex(digest);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps a signed byte to 0..255 and then to two hex digits, high nibble first; for example -1
     * becomes 255, giving d1 15 and d2 15, so "ff", and 10 gives "0a".
     */
    private String byteToHexString(byte b) {
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1]+HEX_DIGITS[d2];
    }

    /**
     * Emits two characters per byte in array order; an empty array gives an empty string.
     */
    private String byteArrayToHex(byte[] b) {
        StringBuilder ss = new StringBuilder();
        for (byte value : b) {
            ss.append(byteToHexString(value));
        }
        return ss.toString();
    }

    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
}
