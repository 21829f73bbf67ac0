/*
 * The charset lookup that IOUtils uses (null means the default), handed on to the served commons-io.
 */
package org.apache.a.a;

import java.nio.charset.Charset;

import org.apache.commons.io.Charsets;

public class a_2 {

    public static Charset a(String charset) {
        return Charsets.toCharset(charset);
    }

    public static Charset a(Charset charset) {
        return Charsets.toCharset(charset);
    }
}
