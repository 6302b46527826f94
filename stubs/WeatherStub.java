// Stand-in for the weather service and the air-quality service that WeatherController asks; not the real services.
// Its figures are made up from the region's name, the same for the same region on the same hour.
// java stubs/WeatherStub.java <port>   weather at /weather/common, air quality at /air?city=

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Weather seeds a Random with the hash of province, city and county joined, a missing one joining
 * as null, draws a base of 5 to 24, gives 24 hourly degrees of base to base+5, five days from
 * yesterday with minimum base-3 to base and maximum 5 to 10 above it, and an empty alarm. Air
 * quality is plain text, 20 to 199 by the city's hash.
 */
public class WeatherStub {
    private static final String[] WEATHER = {"晴", "多云", "阴", "小雨"};
    private static final String[] WIND = {"东风", "南风", "西风", "北风"};

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/weather/common", ex -> {
            Map<String, String> q = query(ex);
            reply(ex, weather(q.get("province") + q.get("city") + q.get("county")));
        });
        server.createContext("/air", ex -> reply(ex, String.valueOf(airQualityIndex(query(ex).get("city")))));
        server.start();
        System.out.println("weather stand-in listening on " + args[0]);
    }

    static int airQualityIndex(String city) {
        return 20 + Math.floorMod(String.valueOf(city).hashCode(), 180);
    }

    static String weather(String region) {
        Random random = new Random(region.hashCode());
        int base = 5 + random.nextInt(20);
        StringBuilder hours = new StringBuilder();
        LocalDateTime hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < 24; i++) {
            hours.append(i == 0 ? "" : ",").append('"').append(i).append("\":{\"update_time\":\"")
                    .append(hour.plusHours(i).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")))
                    .append("\",\"degree\":\"").append(base + random.nextInt(6)).append("\"}");
        }
        StringBuilder days = new StringBuilder();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        for (int i = 0; i < 5; i++) {
            int min = base - 3 + random.nextInt(4);
            days.append(i == 0 ? "" : ",").append('"').append(i).append("\":{\"time\":\"").append(yesterday.plusDays(i))
                    .append("\",\"max_degree\":\"").append(min + 5 + random.nextInt(6)).append("\",\"min_degree\":\"").append(min)
                    .append("\",\"day_weather\":\"").append(WEATHER[random.nextInt(4)])
                    .append("\",\"night_weather\":\"").append(WEATHER[random.nextInt(4)])
                    .append("\",\"day_wind_direction\":\"").append(WIND[random.nextInt(4)])
                    .append("\",\"night_wind_direction\":\"").append(WIND[random.nextInt(4)])
                    .append("\",\"day_wind_power\":\"").append(1 + random.nextInt(4))
                    .append("\",\"night_wind_power\":\"").append(1 + random.nextInt(4)).append("\"}");
        }
        return "{\"status\":200,\"message\":\"OK\",\"data\":{\"observe\":{\"humidity\":\"" + (40 + random.nextInt(50))
                + "\",\"degree\":\"" + base + "\"},\"forecast_1h\":{" + hours + "},\"forecast_24h\":{" + days + "},\"alarm\":{}}}";
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static void reply(HttpExchange ex, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (body.startsWith("{") ? "application/json" : "text/plain") + ";charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
