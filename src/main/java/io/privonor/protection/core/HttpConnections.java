/*
 * Helpers for sending a request over an HttpURLConnection and reading its reply. They copy the
 * request headers, write the body, read a response stream into a string, and close streams while
 * ignoring close errors. The body is gzip-compressed when the headers map holds "gzip" under
 * "content-encoding". Headers and output mode must be set before the connection is read, so
 * applyRequestHeaders and writeRequestBody come first.
 */
package io.privonor.protection.core;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

class HttpConnections {

    static void writeRequestBody(RequestData requestData, HttpURLConnection conn) throws IOException {
        // A null or empty body writes nothing and leaves output mode off.
        if (!TextUtils.isEmpty(requestData.body))
        {
            DataOutputStream writer = null;
            try {
                conn.setDoOutput(true);

                boolean hasGzip = false;
                // The lookup uses the exact lowercase key, so a header stored as
                // "Content-Encoding" sends the body uncompressed.
                if ("gzip".equals(requestData.headers.get("content-encoding")))
                {
                    writer = new DataOutputStream(new GZIPOutputStream(conn.getOutputStream()));
                    hasGzip = true;
                }

                if (!hasGzip)
                    writer = new DataOutputStream(conn.getOutputStream());

                // The body goes out as UTF-8, whatever its characters.
                writer.write(requestData.body.getBytes(StandardCharsets.UTF_8));
                writer.flush();
            } finally {
                // Closing the writer also closes the GZIPOutputStream, which writes the gzip
                // trailer that the body needs.
                HttpConnections.closeQuietly(writer);
            }
        }
    }

    static void applyRequestHeaders(RequestData requestData, HttpURLConnection conn) {
        for (Map.Entry<String, String> header : requestData.headers.entrySet())
            conn.setRequestProperty(header.getKey(), header.getValue());
    }

    static String readStream(InputStream is) throws IOException {

        if (is == null)
            return "";

        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            // No charset is given, so the platform default decodes the bytes.
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            // readLine drops line breaks, so "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null)
                sb.append(line);

            return sb.toString();
        } finally {
            HttpConnections.closeQuietly(reader);
            HttpConnections.closeQuietly(is);
        }
    }

    static void closeQuietly(Closeable stream) {
        if (stream == null)
            return;

        try {
            stream.close();
        } catch (IOException e) {
            // errors on close are ignored
        }
    }
}
