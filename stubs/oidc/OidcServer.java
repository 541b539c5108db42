// Stand-in for a sign-in service (an OpenID Connect provider such as Keycloak), for trying and testing the
// service's OIDC sign-in on this machine. Serves on localhost:
//   GET  /.well-known/openid-configuration   discovery document (issuer http://localhost:PORT)
//   GET  /jwks                                the RSA public key (generated at start) as a JWK set
//   POST /token  username=NAME                an RS256 access token for that user (any password; GET ?username= too)
// Usage: java OidcServer.java [PORT]   (or -Doidc.port=PORT; default 8281)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;

public class OidcServer {

    static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("oidc.port", "8281"));
        String issuer = "http://localhost:" + port;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // The discovery document lists only what token checks need; a full provider's document
        // also names endpoints such as the authorization endpoint.
        server.createContext("/.well-known/openid-configuration", ex -> send(ex, 200, "{\"issuer\":\"" + issuer
                + "\",\"jwks_uri\":\"" + issuer + "/jwks\",\"token_endpoint\":\"" + issuer + "/token\","
                + "\"grant_types_supported\":[\"password\",\"client_credentials\"],"
                + "\"id_token_signing_alg_values_supported\":[\"RS256\"]}"));
        server.createContext("/jwks", ex -> send(ex, 200, "{\"keys\":[{\"kty\":\"RSA\",\"use\":\"sig\",\"alg\":\"RS256\","
                + "\"kid\":\"k1\",\"n\":\"" + b64(pub.getModulus()) + "\",\"e\":\"" + b64(pub.getPublicExponent()) + "\"}]}"));
        // Only username is read, so grant_type, client credentials and password are ignored, and
        // any request naming a user gets a token; a real provider checks them.
        server.createContext("/token", ex -> {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String user = param(form, "username");
            user = user != null ? user : param(ex.getRequestURI().getRawQuery(), "username");
            if (user == null) {
                send(ex, 400, "{\"error\":\"invalid_request\",\"error_description\":\"username missing\"}");
                return;
            }
            long now = System.currentTimeMillis() / 1000;
            // Every user gets the same groups claim, user, unlike a provider that takes groups
            // from the user's settings.
            String claims = "{\"iss\":\"" + issuer + "\",\"sub\":\"" + user + "\",\"preferred_username\":\"" + user
                    + "\",\"groups\":[\"user\"],\"typ\":\"Bearer\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
            String jwt = b64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"k1\"}") + "." + b64(claims);
            try {
                Signature rs256 = Signature.getInstance("SHA256withRSA");
                rs256.initSign(keys.getPrivate());
                rs256.update(jwt.getBytes(StandardCharsets.US_ASCII));
                jwt += "." + B64.encodeToString(rs256.sign());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            send(ex, 200, "{\"access_token\":\"" + jwt + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
        });
        server.start();
        System.out.println("OIDC stand-in listening on " + issuer);
    }

    static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2 && !kv[1].isEmpty()) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String b64(String json) {
        return B64.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    static String b64(BigInteger n) { // unsigned big-endian, as JWK wants
        byte[] bytes = n.toByteArray();
        return B64.encodeToString(bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes);
    }

    static void send(HttpExchange ex, int status, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
