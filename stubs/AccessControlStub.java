// Stand-in for the access-control platform that AlarmImpl asks through the ICC SDK; not the real platform.
// It answers the SDK's version look-up and token request, and counts the card swings given on the
// command line: java stubs/AccessControlStub.java <port> ["yyyy-MM-dd HH:mm:ss,<openResult>" ...]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccessControlStub {
    private static final String COUNT_PATH = "/evo-apigw/evo-accesscontrol/1.0.0/card/accessControl/swingCardRecord/bycondition/combinedCount";

    public static void main(String[] args) throws IOException {
        String[][] swings = Arrays.stream(args).skip(1).map(s -> s.split(",")).toArray(String[][]::new);
        Set<String> tokens = ConcurrentHashMap.newKeySet();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/evo-apigw/evo-brm/version", ex -> reply(ex, "{\"success\":true,\"code\":\"0\",\"data\":{\"versionInfo\":[]}}"));
        server.createContext("/evo-apigw/evo-oauth/oauth/token", ex -> {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            reply(ex, "{\"success\":true,\"code\":\"0\",\"data\":{\"access_token\":\"" + token
                    + "\",\"token_type\":\"bearer\",\"expires_in\":7200,\"ttl\":7200,\"userId\":\"1\"}}");
        });
        server.createContext(COUNT_PATH, ex -> {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !tokens.contains(auth.replaceFirst("(?i)^bearer ", ""))) {
                reply(ex, "{\"success\":false,\"code\":\"27001007\",\"errMsg\":\"token invalid\"}");
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String start = field(body, "startSwingTime");
            String end = field(body, "endSwingTime");
            String openResult = field(body, "openResult");
            long count = Arrays.stream(swings).filter(s -> s[0].compareTo(start) >= 0 && s[0].compareTo(end) <= 0 && s[1].equals(openResult)).count();
            reply(ex, "{\"success\":true,\"code\":\"0\",\"data\":" + count + "}");
        });
        server.start();
        System.out.println("access-control stand-in listening on " + args[0]);
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    private static void reply(HttpExchange ex, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
