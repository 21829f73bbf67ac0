/*
 * Immutable holder of HTTP request settings (cookie, retry count, user agent, connect and read
 * timeouts, host), built only through the nested Builder. The private constructor copies each
 * builder field once, so a built config never changes afterwards.
 */
package com.rallanor.core.config;

/**
 * 配置默认配置和传入配置的管理
 */
public class RequestConfig {
    //cookie
    private final String cookie;
    //超时重拾次数
    private final int retryCount;
    private final String userAgent;

    private final int connectTimeout;
    private final int readTimeout;

    private final String host;




    private RequestConfig(Builder builder) {
        cookie = builder.cookie;
        retryCount = builder.retryCount;
        userAgent = builder.userAgent;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        host=builder.host;

    }

    public String getCookie() {
        return cookie;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getHost() {
        return host;
    }

    /**
     * Only host and cookie have setters, so retry count, timeouts and user agent always keep the
     * defaults below. Each setter returns the builder for chaining, and every build() call
     * snapshots the current values into a new config.
     */
    public static class Builder {
        private int retryCount = 3;
        private int connectTimeout = 15000;
        private int readTimeout = 10000;

        /**
         * Host and cookie default to null, so getHost and getCookie return null unless they were
         * set.
         */
        private String host=null;

        private String cookie = null;
        private String userAgent = "Mozilla/5.0 (Linux; Android 4.1.1; Nexus 7 Build/JRO03D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Safari/535.19";


        public Builder() {
        }

        public Builder setHost(String host){
            this.host=host;
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(this);
        }

        public Builder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }
    }
}
