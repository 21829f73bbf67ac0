/*
 * Character copying helpers. Byte streams are decoded with a charset through an InputStreamReader,
 * then copied through a 4096-char buffer into a writer, and toString collects that output in a
 * StringBuilderWriter. None of these methods close the streams passed to them.
 */
package org.apache.a.a;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.output.StringBuilderWriter;

public class IOUtils {


    public static final char DIR_SEPARATOR = File.separatorChar;



    /**
     * 行分隔符，取自 PrintWriter.println() 写出的内容。
     */
    public static final String LINE_SEPARATOR;

    static {

        // Printing an empty line through a PrintWriter captures the platform line ending, such as
        // "\n" or "\r\n"; an initial capacity of 4 chars is enough for it.
        StringBuilderWriter textBuffer = new StringBuilderWriter(4);
        PrintWriter printWriter = new PrintWriter(textBuffer);
        printWriter.println();
        LINE_SEPARATOR = textBuffer.toString();
        printWriter.close();
    }

    /**
     * 将reader中的字符复制到writer
     * 字符数超过Integer.MAX_VALUE时返回-1。
     * 要复制更大的流，使用copyLarge()方法。
     */
    public static int copy(Reader reader, Writer writer) throws IOException {
        final long count = copyLarge(reader, writer);
        // The copy has already finished by this point; for example, 3,000,000,000 chars copied
        // returns -1 even though all of them were written.
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * 将reader中的字符经由buffer复制到writer，返回复制的字符数。
     */
    public static long copyLarge(Reader reader, Writer writer, char[] buffer) throws IOException {
        long count = 0;
        int n = 0;
        // Loops until read reports -1 at end of stream; each chunk of n chars is written before
        // the next read, and count adds them up.
        while (-1 != (n = reader.read(buffer))) {
            writer.write(buffer, 0, n);
            count += n;
        }
        return count;
    }


    public static String toString(InputStream inputStream, String encoding) throws IOException {
        return toString(inputStream, Charsets.toCharset(encoding));
    }

    public static String toString(final InputStream inputStream, final Charset encoding) throws IOException {
        final StringBuilderWriter sw = new StringBuilderWriter();
        copy(inputStream, sw, encoding);
        return sw.toString();
    }

    /**
     * 从输入流中读取所有字节()并将它们直接写入指定的字符流writer，使用特定的字符编码。
     * 字节在指定的输入流上使用给定的{@linkplain Charset #字符集}。
     * 无论读取还是写入，这种方法都不会关闭任何一个流
     */
    public static void copy(InputStream inputStream, Writer writer, Charset encoding) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.toCharset(encoding));
        copy(inputStreamReader, writer);
    }

    public static long copyLarge(Reader reader, Writer writer) throws IOException {
        // Makes a new 4096-char buffer on each call, so concurrent copies share no state.
        return copyLarge(reader, writer, new char[4 * 1024]);
    }

}
