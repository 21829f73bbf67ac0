/*
 * Checks that RequestConfig.Builder yields a config holding the host and cookie it was given, plus
 * fixed retry, timeout and user-agent defaults.
 */
package com.rallanor.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestConfigTest {

    @Test
    public void builderGivesHostCookieAndDefaultsThatStayWhenTheBuilderChanges() {
        RequestConfig.Builder builder = new RequestConfig.Builder().setHost("h").setCookie("c");
        RequestConfig config = builder.build();
        // Changing the builder after build() must not reach the built config, so build takes the
        // values as they stand at that moment.
        builder.setHost("other").setCookie("other");
        assertEquals("h", config.getHost());
        assertEquals("c", config.getCookie());
        assertEquals(3, config.getRetryCount());
        assertEquals(15000, config.getConnectTimeout());
        assertEquals(10000, config.getReadTimeout());
        assertTrue(config.getUserAgent().startsWith("Mozilla/5.0 (Linux; Android 4.1.1;"));
    }
}
