// Stand-in for the location SDK's obfuscated HTTP helper (not served anywhere): it really posts a
// CollectRequest through HttpURLConnection. The system property "collect.host" (for example
// "http://127.0.0.1:8080"), when set, replaces the scheme and host of every address, so runs and
// tests post to this machine.
package com.loc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Map;

import app.collect.CollectRequest;
import app.collect.HttpResult;

public final class c_2 {
    private static String host;

    /**
     * Reads the host setting; returns it, or null when requests go to their own address.
     */
    public static String c() {
        host = System.getProperty("collect.host");
        return host;
    }

    /**
     * Posts the body with the headers; throws for a failed connection or a status of 400 or more.
     */
    public static HttpResult a(CollectRequest request) throws IOException {
        String url = request.url;
        if (host != null) {
            URI uri = URI.create(url);
            url = host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body);
            }
            HttpResult result = new HttpResult();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    data.write(buffer, 0, n);
                }
                result.data = data.toByteArray();
            }
            result.headers = connection.getHeaderFields();
            return result;
        } finally {
            connection.disconnect();
        }
    }
}
