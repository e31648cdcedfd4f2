// Stand-in for the maker's weather server: answers MainApi's calls with weather it computes from
// the city code and the time (JDK only, on 127.0.0.1).
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Each city gets a base temperature from its code, to which a season curve and a day curve are
 * added; conditions and air quality change with the code and the day. Every call takes the city
 * as ?code=; without one it answers 400.
 */
public final class WeatherServer {
    private static final String[] TEXTS = {"晴", "多云", "阴", "小雨", "中雨", "雷阵雨"};

    private WeatherServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 takes a free one: read it off the address). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", WeatherServer::handle);
        server.start();
        return server;
    }

    /** Runs until stopped; the port is the first argument, else the property weather.port. */
    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("weather.port", "8385");
        HttpServer server = start(Integer.parseInt(port));
        System.out.println("Weather server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String code = query(exchange.getRequestURI().getRawQuery(), "code");
        String body = code == null || code.isEmpty() ? null
                : answer(exchange.getRequestURI().getPath(), code, LocalDateTime.now());
        int status = body != null ? 200 : code == null || code.isEmpty() ? 400 : 404;
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON for one call, or null for a path the server does not know. */
    static String answer(String path, String code, LocalDateTime now) {
        switch (path) {
            case "/weather/24h":
                return "{\"temp\":\"" + temp(code, now) + "\"}";
            case "/weather/now":
                return "{\"temp\":\"" + temp(code, now) + "\",\"text\":\"" + text(code, now.toLocalDate()) + "\"}";
            case "/air/now": {
                int aqi = 20 + Math.floorMod(code.hashCode() * 31 + now.getDayOfYear() * 7, 200);
                String category = aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染";
                return "{\"aqi\":\"" + aqi + "\",\"category\":\"" + category + "\"}";
            }
            case "/weather/15d": {
                StringBuilder days = new StringBuilder("[");
                for (int i = 0; i < 15; i++) {
                    LocalDate day = now.toLocalDate().plusDays(i);
                    days.append(i == 0 ? "" : ",").append("{\"date\":\"").append(day)
                            .append("\",\"tempMax\":\"").append(temp(code, day.atTime(14, 0)))
                            .append("\",\"tempMin\":\"").append(temp(code, day.atTime(4, 0))).append("\"}");
                }
                return days.append("]").toString();
            }
            case "/weather/hourly": {
                StringBuilder hours = new StringBuilder("[");
                for (int i = 0; i < 24; i++) {
                    LocalDateTime hour = now.plusHours(i);
                    hours.append(i == 0 ? "" : ",").append("{\"time\":\"")
                            .append(String.format("%02d:00", hour.getHour()))
                            .append("\",\"temp\":\"").append(temp(code, hour)).append("\"}");
                }
                return hours.append("]").toString();
            }
            case "/indices": {
                int t = temp(code, now);
                return "{\"name\":\"穿衣\",\"category\":\"" + (t < 10 ? "寒冷" : t <= 25 ? "舒适" : "炎热") + "\"}";
            }
            default:
                return null;
        }
    }

    /** Whole degrees: warmest mid-afternoon and in late July. */
    static int temp(String code, LocalDateTime time) {
        int base = Math.floorMod(code.hashCode(), 20);
        double day = Math.sin((time.getHour() - 8) * Math.PI / 12);
        double season = Math.sin((time.getDayOfYear() - 110) * 2 * Math.PI / 365);
        return (int) Math.round(base + 5 * day + 12 * season);
    }

    private static String text(String code, LocalDate day) {
        return TEXTS[Math.floorMod(code.hashCode() + day.getDayOfYear(), TEXTS.length)];
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
