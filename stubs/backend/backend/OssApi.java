package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.HexFormat;

import static backend.Api.obj;
import static backend.Api.ok;

/**
 * Backend stand-in for the upload token path and for Aliyun OSS itself: ossTokenGet hands out
 * STS-style credentials this stand-in makes up, and the OSS SDK (pointed at this server by the
 * app's OSS endpoint setting, an IP endpoint, hence path-style URLs /&lt;bucket&gt;/&lt;objectKey&gt;)
 * PUTs objects here; GET serves them back at the same URL. The SDK's request signature is not
 * checked: there is no real key to check it against. (The JDK server sends header names as
 * "Etag" / "X-oss-request-id", so the SDK's result carries no ETag; the app does not read it.)
 */
final class OssApi {

    static final String PUBLIC_BUCKET = "teacherjobs-public", PRIVATE_BUCKET = "teacherjobs-private";

    private OssApi() {}

    static void register(Backend b) {
        // Relative path in the app's API interface; with the base URL ending at the host it lands here.
        b.route("POST", "/union/file/app/upload/ossTokenGet", Backend.Access.USER, OssApi::token);
        b.rawPrefix("/" + PUBLIC_BUCKET + "/", (ex, body) -> object(b.store, ex, body));
        b.rawPrefix("/" + PRIVATE_BUCKET + "/", (ex, body) -> object(b.store, ex, body));
    }

    /** isPrivate=1 → the private bucket, else the public one. */
    private static JsonObject token(Api.Req r) {
        Store.OssCredential c = new Store.OssCredential();
        c.accessKeyId = "STS." + r.store.randomHex(12);
        c.accessKeySecret = r.store.randomHex(20);
        c.securityToken = r.store.randomHex(32);
        c.bucketName = "1".equals(r.p("isPrivate")) ? PRIVATE_BUCKET : PUBLIC_BUCKET;
        c.userId = r.user.id;
        r.store.ossCredentials.add(c);
        return ok(obj("accessKeyId", c.accessKeyId, "accessKeySecret", c.accessKeySecret,
                "securityToken", c.securityToken, "bucketName", c.bucketName,
                "expiration", Instant.now().plusSeconds(3600).toString()));
    }

    /** PUT stores the object, GET/HEAD return it (key = "bucket/objectKey", path decoded). */
    private static void object(Store store, HttpExchange ex, byte[] body) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", store.randomHex(12).toUpperCase());
        if ("PUT".equals(method)) {
            Store.StoredObject o = new Store.StoredObject();
            o.bytes = body;
            o.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            o.etag = md5(body);
            store.objects.put(key, o);
            ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        Store.StoredObject o = store.objects.get(key);
        if (("GET".equals(method) || "HEAD".equals(method)) && o != null) {
            ex.getResponseHeaders().set("Content-Type", o.contentType == null ? "application/octet-stream" : o.contentType);
            ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
            if ("HEAD".equals(method)) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(o.bytes.length));
                ex.sendResponseHeaders(200, -1);
                return;
            }
            ex.sendResponseHeaders(200, o.bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(o.bytes); }
            return;
        }
        boolean read = "GET".equals(method) || "HEAD".equals(method);
        String code = read ? "NoSuchKey" : "MethodNotAllowed";
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + (read ? "The specified key does not exist." : "The specified method is not allowed.")
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(read ? 404 : 405, "HEAD".equals(method) ? -1 : xml.length);
        if (!"HEAD".equals(method)) try (OutputStream os = ex.getResponseBody()) { os.write(xml); }
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
