/*
 * Every request to either local server goes through dispatch. A CONNECT is answered with a TLS
 * upgrade. Any other request gets a reply chosen by host or path, built from the JSON that start
 * loads once and from the request's form body. Both servers share the one dispatcher and its data,
 * and a second start in the same class loader returns at once.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Stand-in servers for the web services the app calls: the media sites' pages and APIs (Instagram,
 * the Twitter downloader, the TikTok/Moj/MX TakaTak video API, Facebook, ShareChat, Roposo,
 * Chingari, Josh, Mitron, Likee, SnackVideo), the app's settings service, ipify and ip-api. They
 * answer from the posts, users, settings and addresses in standin.json and from the request; an
 * unknown post or user gets what the real service gives for it.
 * <p>
 * One server takes HTTPS through the CONNECT tunnel of an HTTP proxy (https.proxyHost and
 * https.proxyPort point the JVM at standin.https.port), the other plain HTTP as a proxy
 * (http.proxyHost, standin.http.port) and directly (app.settings.url). Its certificate is in
 * standin.p12, which is also the JVM's trust store (javax.net.ssl.trustStore).
 */
public final class StandInServer extends Dispatcher {
    private static StandInServer running;
    private final JsonObject data;

    private StandInServer(JsonObject data) {
        this.data = data;
    }

    /** Starts the servers once per process, on the ports the system properties name. */
    public static synchronized void start() throws Exception {
        if (running != null) {
            return;
        }
        String dir = System.getProperty("standin.dir", "stubs/standin");
        try (Reader reader = new FileReader(dir + "/standin.json")) {
            running = new StandInServer(new Gson().fromJson(reader, JsonObject.class));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(dir + "/standin.p12")) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "standin".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        MockWebServer https = new MockWebServer();
        https.useHttps(tls.getSocketFactory(), true);
        MockWebServer http = new MockWebServer();
        for (MockWebServer server : new MockWebServer[]{https, http}) {
            server.setDispatcher(running);
            server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        }
        InetAddress local = InetAddress.getByName("127.0.0.1");
        try {
            https.start(local, Integer.getInteger("standin.https.port", 18443));
            http.start(local, Integer.getInteger("standin.http.port", 18080));
        } catch (BindException e) {
            // Another class loader of this process runs them already.
        }
    }

    /** Every HTTPS connection opens with CONNECT, after which TLS starts. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (request.getMethod().equals("CONNECT")) {
            return peek();
        }
        String target = request.getRequestLine().split(" ")[1];
        HttpUrl url = HttpUrl.get(target.startsWith("http") ? target : "https://" + request.getHeader("Host") + target);
        String host = url.host();
        String form = request.getBody().readUtf8();
        String id = lastSegment(url);
        if (url.encodedPath().startsWith("/media/")) {
            return media(id);
        }
        if (host.endsWith("ipify.org")) {
            // The caller is on this machine, so its address is the loopback one it reached us on.
            return json("{\"ip\":\"" + address(request.getRequestUrl().host()) + "\"}");
        }
        if (host.equals("ip-api.com")) {
            JsonElement place = data.getAsJsonObject("addresses").get(id);
            return json(place == null ? "{\"status\":\"fail\",\"message\":\"private range\"}" : place.toString());
        }
        if (url.encodedPath().equals("/get-app.php") || url.encodedPath().equals("/get-sponsored-apps.php")) {
            return settings(url.encodedPath(), field(form, "pkg_name"));
        }
        if (host.endsWith("twittervideodownloaderpro.com")) {
            return tweet(post("twitter.com", field(form, "id")));
        }
        if (host.endsWith("videodownloaderapi.com")) {
            HttpUrl link = HttpUrl.parse(field(form, "url").trim());
            JsonObject post = link == null ? null : post(link.host(), lastSegment(link));
            return json(post == null ? "{\"responsecode\":\"404\",\"data\":null}"
                    : "{\"responsecode\":\"200\",\"data\":{\"mainvideo\":\"" + mediaUrl(post) + "\"}}");
        }
        if (host.equals("g-api.snackvideo.com")) {
            return snackShare(url, form);
        }
        if (url.encodedPath().equals("/accounts/login/")) {
            return instagramLogin(form);
        }
        if (host.endsWith("instagram.com")) {
            return instagram(url, request.getHeader("Cookie"));
        }
        if (url.encodedPath().equals("/api/graphql/")) {
            return facebookStories();
        }
        // A request to any host not matched above is answered as a media page, so a host with no
        // post here gets the 404 page instead of reaching the real site.
        return page(post(host, id));
    }

    private static String address(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (IOException e) {
            return host;
        }
    }

    private static String lastSegment(HttpUrl url) {
        List<String> segments = new ArrayList<>(url.pathSegments());
        segments.removeAll(Collections.singleton(""));
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }

    private static String field(String form, String name) {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** The post of this site (a host ending in the site's domain) with this id, or null. */
    private JsonObject post(String host, String id) {
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            String site = post.get("site").getAsString();
            if ((host.equals(site) || host.endsWith("." + site)) && post.get("id").getAsString().equals(id)) {
                return post;
            }
        }
        return null;
    }

    private static String mediaUrl(JsonObject post) {
        return "https://" + post.get("site").getAsString() + "/media/" + post.get("media").getAsString();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/html").setBody("<html><body>Not found</body></html>");
    }

    /** A file's bytes: a one-pixel PNG for an image, an empty MP4 box for a video. */
    private static MockResponse media(String file) {
        boolean video = file.endsWith(".mp4");
        byte[] bytes = video ? new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'} : java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z/C/HgAGgwJ/lK3Q6wAAAABJRU5ErkJggg==");
        return new MockResponse().setHeader("Content-Type", video ? "video/mp4" : "image/png").setBody(new Buffer().write(bytes));
    }

    /** The media site's page for a post: the tags or script that each site puts its video in. */
    private MockResponse page(JsonObject post) {
        if (post == null) {
            return notFound();
        }
        String site = post.get("site").getAsString();
        String media = mediaUrl(post);
        String head;
        switch (site) {
            case "facebook.com":
                head = meta("og:video", media);
                break;
            case "roposo.com":
                head = meta("og:video", media) + meta("og:video:url", media);
                break;
            case "myjosh.in":
                head = nextData("{\"detail\":{\"data\":{\"mp4_url\":\"" + media + "\"}}}");
                break;
            case "mitron.tv":
                head = nextData("{\"video\":{\"videoUrl\":\"" + media + "\"}}");
                break;
            case "likee.video":
                head = "<script>window.data = {\"video_url\":\"" + media.replace(".mp4", "_4.mp4") + "\"};</script>";
                break;
            case "snackvideo.com":
                head = "<script>window.__INITIAL_STATE__ = {\"sharePhoto\":{\"mp4Url\":\"" + media + "\"},\"shortUrl\":\"https://sck.io/p/"
                        + post.get("id").getAsString() + "\"};</script>";
                break;
            default:
                head = meta("og:video:secure_url", media);
        }
        return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head>" + head + "</head><body></body></html>");
    }

    private static String meta(String property, String content) {
        return "<meta property=\"" + property + "\" content=\"" + content + "\">";
    }

    private static String nextData(String pageProps) {
        return "<script id=\"__NEXT_DATA__\" type=\"application/json\">{\"props\":{\"pageProps\":" + pageProps + "}}</script>";
    }

    /** The Twitter downloader's answer: the photo, or the video in two sizes, largest last. */
    private static MockResponse tweet(JsonObject post) {
        if (post == null) {
            return json("{\"videos\":[]}");
        }
        String media = mediaUrl(post);
        return json(post.get("kind").getAsString().equals("image")
                ? "{\"videos\":[{\"type\":\"image\",\"url\":\"" + media + "\"}]}"
                : "{\"videos\":[{\"type\":\"video\",\"url\":\"" + media.replace(".mp4", "_360.mp4") + "\"},{\"type\":\"video\",\"url\":\"" + media + "\"}]}");
    }

    private JsonObject instagramUser(String key, String value) {
        for (JsonElement user : data.getAsJsonArray("instagramUsers")) {
            JsonElement field = user.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Instagram's sign-in page: the right name and password set the session cookies. */
    private MockResponse instagramLogin(String form) {
        JsonObject user = instagramUser("username", field(form, "username"));
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(field(form, "password"))) {
            return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><form method=\"post\">"
                    + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button></form></body></html>");
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", "https://www.instagram.com/")
                .addHeader("Set-Cookie", "sessionid=" + user.get("session").getAsString() + "; Domain=.instagram.com; Path=/")
                .addHeader("Set-Cookie", "ds_user_id=" + user.get("pk").getAsString() + "; Domain=.instagram.com; Path=/")
                .addHeader("Set-Cookie", "csrftoken=csrf-" + user.get("pk").getAsString() + "; Domain=.instagram.com; Path=/");
    }

    /** An Instagram item of a post or story: its image, and its video when it is one. */
    private static JsonObject instagramItem(JsonObject post, String site) {
        JsonObject item = new JsonObject();
        String id = post.get("id").getAsString();
        String media = "https://" + site + "/media/" + post.get("media").getAsString();
        boolean video = post.get("kind").getAsString().equals("video");
        item.addProperty("id", id);
        item.addProperty("media_type", video ? 2 : 1);
        item.add("image_versions2", new Gson().fromJson("{\"candidates\":[{\"url\":\"" + media.replace(".mp4", ".jpg") + "\"}]}", JsonObject.class));
        if (video) {
            item.add("video_versions", new Gson().fromJson("[{\"id\":\"v" + id + "\",\"url\":\"" + media + "\"}]", JsonArray.class));
        }
        return item;
    }

    /**
     * Instagram answers only a signed-in session, others are sent to the login page: a post, the
     * story tray of the users it follows, or a user's stories.
     */
    private MockResponse instagram(HttpUrl url, String cookie) {
        JsonObject viewer = null;
        for (String part : (cookie == null ? "" : cookie).split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("sessionid")) {
                viewer = instagramUser("session", pair[1]);
            }
        }
        if (viewer == null) {
            return new MockResponse().setResponseCode(302).setHeader("Location", "https://www.instagram.com/accounts/login/")
                    .setHeader("Content-Type", "text/html").setBody("<html><body>Log in</body></html>");
        }
        String path = url.encodedPath();
        JsonArray items = new JsonArray();
        if (path.endsWith("/reels_tray/")) {
            JsonArray tray = new JsonArray();
            for (JsonElement pk : viewer.getAsJsonArray("follows")) {
                JsonObject user = instagramUser("pk", pk.getAsString()).deepCopy();
                user.remove("stories");
                JsonObject entry = new JsonObject();
                entry.add("user", user);
                tray.add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.add("tray", tray);
            return json(answer.toString());
        }
        if (path.endsWith("/full_detail_info/")) {
            JsonObject user = instagramUser("pk", url.pathSegments().get(url.pathSegments().size() - 3));
            if (user == null) {
                return notFound();
            }
            for (JsonElement story : user.getAsJsonArray("stories")) {
                items.add(instagramItem(story.getAsJsonObject(), "instagram.com"));
            }
            return json("{\"reel_feed\":{\"items\":" + items + "}}");
        }
        JsonObject post = post("instagram.com", lastSegment(url));
        if (post == null) {
            return notFound();
        }
        items.add(instagramItem(post, "instagram.com"));
        return json("{\"items\":" + items + "}");
    }

    /** Facebook's stories bucket: each story's medium, its preview and its owner. */
    private MockResponse facebookStories() {
        JsonArray edges = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("facebookStories")) {
            JsonObject story = element.getAsJsonObject();
            String media = "https://facebook.com/media/" + story.get("media").getAsString();
            JsonObject medium = new JsonObject();
            medium.addProperty("__typename", story.get("kind").getAsString());
            medium.addProperty("playable_url_quality_hd", story.get("kind").getAsString().equals("Video") ? media : null);
            medium.add("previewImage", new Gson().fromJson("{\"uri\":\"" + media.replace(".mp4", ".jpg") + "\"}", JsonObject.class));
            String node = "{\"id\":\"" + story.get("id").getAsString() + "\",\"attachments\":[{\"media\":" + medium
                    + "}],\"story_bucket_owner\":{\"name\":\"" + story.get("owner").getAsString()
                    + "\"},\"owner\":{\"profile_picture\":{\"uri\":\"https://facebook.com/media/" + story.get("id").getAsString() + ".jpg\"}}}";
            edges.add(new Gson().fromJson("{\"node\":" + node + "}", JsonObject.class));
        }
        return json("{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":" + edges + "}}}}");
    }

    /** SnackVideo's share API: the video of the short link, for a request signed as CPU signs it. */
    private MockResponse snackShare(HttpUrl url, String form) {
        List<String> signed = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            signed.add(url.queryParameterName(i) + "=" + (url.queryParameterValue(i) == null ? "" : url.queryParameterValue(i)));
        }
        signed.add("shortKey=" + field(form, "shortKey"));
        signed.add("os=" + field(form, "os"));
        signed.add("client_key=" + field(form, "client_key"));
        Collections.sort(signed);
        if (!signature(String.join("", signed).getBytes(StandardCharsets.UTF_8), 0).equals(field(form, "sig"))) {
            return json("{\"result\":109,\"error_msg\":\"sign error\"}");
        }
        JsonObject post = post("snackvideo.com", field(form, "shortKey"));
        return json(post == null ? "{\"result\":404,\"error_msg\":\"photo not found\"}"
                : "{\"result\":1,\"photo\":{\"main_mv_urls\":[{\"url\":\"" + mediaUrl(post) + "\"}]}}");
    }

    /** The signature that the native library gives: FNV-1a over the data and the value's bytes. */
    static String signature(byte[] bytes, int value) {
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < bytes.length + 4; i++) {
            int b = i < bytes.length ? bytes[i] & 0xff : (value >> (8 * (i - bytes.length))) & 0xff;
            hash = (hash ^ b) * 0x100000001b3L;
        }
        return String.format(Locale.ROOT, "%016x", hash);
    }

    /** The settings service: the settings or the sponsored apps it holds for a package. */
    private MockResponse settings(String path, String pkg) {
        JsonObject perPackage = data.getAsJsonObject(path.contains("sponsored") ? "sponsoredApps" : "settings");
        JsonElement answer = perPackage == null ? null : perPackage.get(pkg);
        if (answer == null) {
            return json(path.contains("sponsored") ? "[]" : "{\"packageName\":\"\"}");
        }
        return json(answer.toString());
    }
}
