/*
 * The Writer that IOUtils writes text into, handed on to the served commons-io.
 */
package org.apache.a.a.a;

import org.apache.commons.io.output.StringBuilderWriter;

public class a extends StringBuilderWriter {

    public a() {
    }

    public a(int capacity) {
        super(capacity);
    }
}
