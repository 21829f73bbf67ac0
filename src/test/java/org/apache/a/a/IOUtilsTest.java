/*
 * Checks IOUtils decoding of multi-byte text from a stream, given the charset either by name or as
 * a Charset object. It also checks the character count that copy returns and the line-separator
 * constant.
 */
package org.apache.a.a;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class IOUtilsTest {

    /**
     * Mixes ASCII, an accented letter, a dash and CJK characters, so UTF-8 needs one, two and
     * three bytes per character.
     */
    private static final String TEXT = "héllo – 日本語";

    @Test
    public void toStringDecodesMultiByteText() throws Exception {
        assertEquals(TEXT, IOUtils.toString(new ByteArrayInputStream(TEXT.getBytes(StandardCharsets.UTF_8)), "UTF-8"));
        assertEquals(TEXT, IOUtils.toString(
                new ByteArrayInputStream(TEXT.getBytes(StandardCharsets.UTF_16)), StandardCharsets.UTF_16));
    }

    @Test
    public void copyReturnsTheCount() throws Exception {
        StringBuilder text = new StringBuilder();
        while (text.length() < 5000) {
            text.append(TEXT);
        }
        StringWriter writer = new StringWriter();
        // The count is in characters, equal to the text's length, not in encoded bytes.
        assertEquals(text.length(), IOUtils.copy(new StringReader(text.toString()), writer));
        assertEquals(text.toString(), writer.toString());
    }

    @Test
    public void lineSeparatorIsTheSystemOne() {
        assertEquals(System.lineSeparator(), IOUtils.LINE_SEPARATOR);
    }
}
