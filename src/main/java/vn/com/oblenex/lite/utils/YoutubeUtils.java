/*
 * Turns watch URLs into video ids and fetches next-up suggestions by POSTing JSON to YouTube's web
 * client endpoint. getBaseUrl is the single source of the address, so getWatchUrl, getNextSuggest
 * and the host check in extractVideoIdFromYouTubeUrl all follow the system property on every call.
 * For suggestions, post returns the raw body, and collectSuggestions walks it depth-first. It
 * picks out renderer nodes and turns each into a flat object through toSuggest and the text
 * helpers. No state is kept between calls.
 */
package vn.com.oblenex.lite.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * YouTube helpers: the video id of a watch URL, and the videos YouTube suggests next to one.
 * <p>
 * The YouTube address is one setting: the system property {@value #PROPERTY_BASE_URL}, read on
 * every call, with {@value #DEFAULT_BASE_URL} when it is unset. A run that cannot reach YouTube
 * points it at a stand-in (for example the one in stubs/youtube/standin).
 */
public class YoutubeUtils {

    public static final String PROPERTY_BASE_URL = "youtube.base.url";
    public static final String DEFAULT_BASE_URL = "https://www.youtube.com";

    /** The "next" endpoint of YouTube's web client; it answers with the watch-next data as JSON. */
    private static final String NEXT_PATH = "/youtubei/v1/next?prettyPrint=false";
    /**
     * Sent in the request's context.client object, with hl fixed to en so the texts come back in
     * English.
     */
    private static final String CLIENT_NAME = "WEB";
    private static final String CLIENT_VERSION = "2.20240101.00.00";
    /**
     * Applies to both connecting and reading. A host that does not answer fails after about 15
     * seconds per phase, and getNextSuggest then returns an empty array.
     */
    private static final int TIMEOUT_MS = 15000;

    /** scheme, authority (user info, host, port), path, query. */
    private static final Pattern URL_PARTS =
            Pattern.compile("^([a-zA-Z][a-zA-Z0-9+.-]*)://([^/?#]*)([^?#]*)(?:\\?([^#]*))?");
    /**
     * validId matches this against the whole candidate, so an id with any other character, e.g.
     * "abc/" or "abc%20", is rejected rather than trimmed.
     */
    private static final Pattern VIDEO_ID = Pattern.compile("[A-Za-z0-9_-]+");

    private YoutubeUtils() {
    }

    /**
     * The configured YouTube address without a trailing slash.
     */
    public static String getBaseUrl() {
        String base = System.getProperty(PROPERTY_BASE_URL);
        if (base == null || base.trim().isEmpty()) {
            base = DEFAULT_BASE_URL;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    /**
     * The watch page of this video at the configured YouTube address.
     */
    public static String getWatchUrl(String videoId) {
        // The id is appended exactly as given.
        return getBaseUrl() + "/watch?v=" + videoId;
    }

    /**
     * The video id of a YouTube URL: {@code https://www.youtube.com/watch?v=ID} (also
     * {@code m.youtube.com}, {@code youtube.com} and the configured base's host, with the id in
     * any place of the query) and {@code https://youtu.be/ID}. Returns "" when the URL holds none.
     */
    public static String extractVideoIdFromYouTubeUrl(String url) {
        if (url == null) {
            return "";
        }
        // The ^ anchor makes find match only at the start, so text without a scheme, e.g.
        // "youtube.com/watch?v=x", gives "". The fragment never falls into any group.
        Matcher matcher = URL_PARTS.matcher(url.trim());
        if (!matcher.find()) {
            return "";
        }
        // Groups 2 and 3 always take part in the match, though they may be empty; group 4 is null
        // when there is no "?".
        String authority = hostAndPort(matcher.group(2));
        String path = matcher.group(3);
        String query = matcher.group(4);

        if (authority.equals("youtu.be")) {
            String id = path.startsWith("/") ? path.substring(1) : path;
            return validId(id);
        }

        // The path must be exactly /watch, so "/watch/" or "/embed/ID" give "".
        if (!isWatchHost(authority) || !path.equals("/watch") || query == null) {
            return "";
        }
        // The first parameter starting with v= decides the result. "?list=L&v=abc&v=def" gives
        // "abc", while an invalid first value gives "" without trying the later ones. The value is
        // not URL-decoded.
        for (String param : query.split("&")) {
            if (param.startsWith("v=")) {
                return validId(param.substring(2));
            }
        }
        return "";
    }

    /**
     * The videos YouTube suggests next to {@code videoId}, as objects with the string keys
     * {@code id}, {@code title}, {@code thumbnail}, {@code des} and {@code date}. Network call:
     * run it off the main thread. Never null: an empty array when there is no id, no answer or
     * no suggestion.
     */
    public static JSONArray getNextSuggest(String videoId) {
        // Filled in place and returned even after an exception, so anything collected before a
        // failure is kept.
        JSONArray result = new JSONArray();
        if (videoId == null || videoId.trim().isEmpty()) {
            return result;
        }
        try {
            JSONObject client = new JSONObject();
            client.put("clientName", CLIENT_NAME);
            client.put("clientVersion", CLIENT_VERSION);
            client.put("hl", "en");
            JSONObject context = new JSONObject();
            context.put("client", client);
            JSONObject body = new JSONObject();
            body.put("context", context);
            // The trimmed id is both what is sent and what collectSuggestions leaves out, so " abc
            // " behaves like "abc".
            body.put("videoId", videoId.trim());

            String answer = post(getBaseUrl() + NEXT_PATH, body.toString());
            // A body that is not a JSON object throws here and is caught below. The seen set is
            // new on each call, so duplicates are dropped only within one answer.
            collectSuggestions(new JSONObject(answer), videoId.trim(), result, new HashSet<>());
        } catch (Exception e) {
            // Network, HTTP status and parse failures all end here. Callers see an empty array and
            // cannot tell these apart from an answer with no suggestions.
            e.printStackTrace();
        }
        return result;
    }

    private static String post(String address, String json) throws Exception {
        // openConnection does not connect yet. Every setting below must come before
        // getOutputStream, which opens the connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            // Fixed-length mode sends Content-Length and streams the body without buffering it.
            // The length must equal the bytes written, so it comes from the same UTF-8 array.
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            // Any status outside 200 to 299 becomes an IOException, so an error body is never
            // parsed as JSON.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                // Reads in 8 KB chunks until end of stream and decodes only once at the end, so a
                // multi-byte UTF-8 character split across two chunks still decodes correctly.
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after success and after every throw, releasing the connection.
            connection.disconnect();
        }
    }

    /**
     * Walks the answer and adds every compactVideoRenderer (the entries of the "up next" column),
     * in order, once each, leaving out the requested video itself.
     */
    private static void collectSuggestions(Object node, String videoId, JSONArray out, Set<String> seen) throws Exception {
        // Array elements are visited in index order, which is why suggestions come out in the
        // order of the answer.
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                collectSuggestions(array.opt(i), videoId, out, seen);
            }
        } else if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            JSONObject renderer = object.optJSONObject("compactVideoRenderer");
            if (renderer != null) {
                String id = renderer.optString("videoId");
                // Only an id that is non-empty and differs from the requested one reaches
                // seen.add. That call returns false for a repeat, so a video listed twice appears
                // once, at its first position.
                if (!id.isEmpty() && !id.equals(videoId) && seen.add(id)) {
                    out.put(toSuggest(renderer));
                }
                // The walk does not go deeper than a renderer, even a skipped one, so renderers
                // nested inside it are never visited.
                return;
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                // Strings, numbers and JSONObject.NULL match neither branch, so the walk ends at
                // them.
                collectSuggestions(object.opt(keys.next()), videoId, out, seen);
            }
        }
    }

    private static JSONObject toSuggest(JSONObject renderer) throws Exception {
        JSONObject item = new JSONObject();
        item.put("id", renderer.optString("videoId"));
        item.put("title", text(renderer.optJSONObject("title")));
        item.put("thumbnail", thumbnail(renderer.optJSONObject("thumbnail")));
        // Each field takes the first non-empty text in key order. With no description snippet, the
        // channel byline becomes des; with no published time, the view count becomes date.
        item.put("des", firstText(renderer, "descriptionSnippet", "longBylineText", "shortBylineText"));
        item.put("date", firstText(renderer, "publishedTimeText", "viewCountText", "shortViewCountText"));
        return item;
    }

    /** The largest thumbnail's URL (YouTube lists them from small to large). */
    private static String thumbnail(JSONObject thumbnail) {
        if (thumbnail == null) {
            return "";
        }
        JSONArray list = thumbnail.optJSONArray("thumbnails");
        if (list == null || list.length() == 0) {
            return "";
        }
        // The last entry is used; an entry that is not an object gives "".
        JSONObject last = list.optJSONObject(list.length() - 1);
        String url = last == null ? "" : last.optString("url");
        return url.startsWith("//") ? "https:" + url : url;
    }

    private static String firstText(JSONObject renderer, String... keys) {
        for (String key : keys) {
            String value = text(renderer.optJSONObject(key));
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /** A YouTube text object: {"simpleText": "..."} or {"runs": [{"text": "..."}, ...]}. */
    private static String text(JSONObject value) {
        if (value == null) {
            return "";
        }
        // simpleText is used whenever it is present, even when runs exist too. Runs are joined
        // with no separator, so runs "By " and "Name" give "By Name".
        if (value.has("simpleText")) {
            return value.optString("simpleText");
        }
        JSONArray runs = value.optJSONArray("runs");
        if (runs == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < runs.length(); i++) {
            // Runs that are not objects are skipped, and a run without text adds nothing, because
            // optString returns "".
            JSONObject run = runs.optJSONObject(i);
            if (run != null) {
                builder.append(run.optString("text"));
            }
        }
        return builder.toString();
    }

    /** Lower-cased host with its port, without user info. */
    private static String hostAndPort(String authority) {
        int at = authority.lastIndexOf('@');
        if (at >= 0) {
            authority = authority.substring(at + 1);
        }
        return authority.toLowerCase(Locale.ROOT);
    }

    private static boolean isWatchHost(String authority) {
        String host = authority;
        int colon = host.lastIndexOf(':');
        // The port is removed only for comparing with the fixed names. An authority ending in "]"
        // is a bare IPv6 literal whose colons are not a port, while "[::1]:8080" becomes "[::1]".
        if (colon >= 0 && !host.endsWith("]")) {
            host = host.substring(0, colon);
        }
        // Any port is accepted on these three hosts, e.g. "youtube.com:1234".
        if (host.equals("youtube.com") || host.equals("www.youtube.com") || host.equals("m.youtube.com")) {
            return true;
        }
        Matcher base = URL_PARTS.matcher(getBaseUrl());
        return base.find() && hostAndPort(base.group(2)).equals(authority);
    }

    private static String validId(String id) {
        // An empty id fails the + quantifier, so it also gives "".
        return VIDEO_ID.matcher(id).matches() ? id : "";
    }
}
