/*
 * Exercises MultiRoleAdapter, whose constructor takes some object plus an int, and that int
 * selects how a call behaves (kinds 13, 14, 15 and 1 all reach ad listeners, for example). The
 * HTTP tests call serve, which starts a JDK HttpServer on a free loopback port, and the handler
 * answers each request through reply. Because JUnit creates a new instance for each test, server,
 * pool, hits and seen start fresh every time, and stop closes the server and the threads
 * afterwards. The remaining tests build byte samples in memory or use Robolectric's application
 * context and shadows.
 */
package app.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TrackedTask;

/** MultiRoleAdapter's calls (HTTP against a loopback server the test starts, WebVTT, digests, the rest). */
@RunWith(RobolectricTestRunner.class)
public class FragmentsNetTest {
    private HttpServer server;
    private ExecutorService pool;
    /**
     * Handlers run on pool threads, which is why the counter and the list use thread-safe types.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private final List<String> seen = new CopyOnWriteArrayList<>();

    private String serve(HttpHandler handler) throws IOException {
        // Port 0 lets the system choose a free port; the URL returned is built from the actual
        // port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(pool = Executors.newCachedThreadPool());
        server.createContext("/", handler);
        server.start();
        // The context at "/" catches every path, so the "/r" path and any query string all reach
        // the same handler.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/r";
    }

    @After
    public void stop() {
        if (server != null) {
            // A test can set server to null after stopping it itself, which avoids a second stop
            // here.
            server.stop(0);
        }
        if (pool != null) {
            // shutdownNow interrupts handlers that are still sleeping; the timeout handler returns
            // without replying in that case.
            pool.shutdownNow();
        }
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        // A length of -1 tells HttpServer there is no body, which a 304 requires; an empty write
        // follows harmlessly.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * Returns the first header whose name matches regardless of case, or null.
     */
    private static String header(List<HeaderEntry> headers, String name) {
        for (HeaderEntry h : headers) {
            if (h.name.equalsIgnoreCase(name)) {
                return h.value;
            }
        }
        return null;
    }

    /**
     * Returns what performRequest threw, or null if it returned, so tests can check the failure
     * type.
     */
    private static Throwable failure(HttpRequest request) {
        try {
            new MultiRoleAdapter(5).performRequest(request);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Test
    public void performRequestGetAndPost() throws Exception {
        String url = serve(ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            ex.getResponseHeaders().add("X-Echo", "" + ex.getRequestHeaders().getFirst("X-Req"));
            reply(ex, 200, ex.getRequestMethod() + "|" + body + "|" + ex.getRequestHeaders().getFirst("Content-Type"));
        });
        HttpRequest get = new HttpRequest(0, url);
        get.headers.put("X-Req", "a");
        HttpResult r = new MultiRoleAdapter(5).performRequest(get);
        assertEquals(200, r.statusCode);
        assertFalse(r.notModified);
        // Kind 0 sends a GET without a Content-Type, so the echoed header is the string "null";
        // X-Echo shows that the custom request header was sent.
        assertEquals("GET||null", new String(r.data, UTF_8));
        assertEquals("a", header(r.headers, "X-Echo"));

        HttpRequest post = new HttpRequest(1, url);
        post.body = "k=v".getBytes(UTF_8);
        r = new MultiRoleAdapter(5).performRequest(post);
        // Kind 1 sends the body as a POST, and when the request sets no Content-Type it gets a
        // form-encoded one with UTF-8.
        assertEquals("POST|k=v|application/x-www-form-urlencoded; charset=UTF-8", new String(r.data, UTF_8));
    }

    @Test
    public void performRequestNotModifiedMergesTheCachedEntry() throws Exception {
        String url = serve(ex -> {
            seen.add(ex.getRequestHeaders().getFirst("If-None-Match") + "|" + ex.getRequestHeaders().getFirst("If-Modified-Since"));
            ex.getResponseHeaders().add("ETag", "e2");
            reply(ex, 304, "");
        });
        CacheEntry cached = new CacheEntry();
        cached.etag = "e1";
        cached.lastModified = 1000;
        cached.allHeaders = Arrays.asList(new HeaderEntry("ETag", "e1"), new HeaderEntry("X-Old", "o"));
        cached.data = "cached".getBytes(UTF_8);
        HttpRequest request = new HttpRequest(0, url);
        request.cacheEntry = cached;
        HttpResult r = new MultiRoleAdapter(5).performRequest(request);
        // The cached etag goes out as If-None-Match, and lastModified 1000 ms goes out as the HTTP
        // date one second after the epoch.
        assertEquals("e1|Thu, 01 Jan 1970 00:00:01 GMT", seen.get(0));
        assertEquals(304, r.statusCode);
        assertTrue(r.notModified);
        // On a 304 the cached byte array itself is returned, not a copy; the new ETag e2 replaces
        // e1 while X-Old is kept from the cache.
        assertSame(cached.data, r.data);
        assertEquals("e2", header(r.headers, "ETag"));
        assertEquals("o", header(r.headers, "X-Old"));

        // Without a header list the cached map is merged; without a cache entry nothing is.
        cached.allHeaders = null;
        cached.responseHeaders = Collections.singletonMap("X-Map", "m");
        assertEquals("m", header(new MultiRoleAdapter(5).performRequest(request).headers, "X-Map"));
        r = new MultiRoleAdapter(5).performRequest(new HttpRequest(0, url));
        assertTrue(r.notModified);
        // Without a cache entry a 304 is still marked notModified, but there is no data to return.
        assertNull(r.data);
    }

    @Test
    public void performRequestRetriesATimeoutOnceWithTwiceTheTimeout() throws Exception {
        String url = serve(ex -> {
            // Every request except the second sleeps 2 s, longer than any timeout used here.
            if (hits.incrementAndGet() != 2) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ignored) {
                    return;
                }
            }
            reply(ex, 200, "late");
        });
        HttpRequest request = new HttpRequest(0, url);
        request.retryState.timeoutMs = 300;
        HttpResult r = new MultiRoleAdapter(5).performRequest(request);
        assertEquals("late", new String(r.data, UTF_8));
        assertEquals(Collections.singletonList("socket-retry [timeout=300]"), request.events);
        // The first attempt at 300 ms times out, the retry at 600 ms is hit 2 and answers at once,
        // and the doubled timeout stays on the request.
        assertEquals(600, request.retryState.timeoutMs);

        // A second timeout gives up.
        HttpRequest slow = new HttpRequest(0, url);
        slow.retryState.timeoutMs = 200;
        assertTrue(failure(slow) instanceof RequestFailure);
        // Hits 3 and 4 both sleep, so 200 ms and then 400 ms time out and the second timeout ends
        // in RequestFailure.
        assertEquals(Arrays.asList("socket-retry [timeout=200]", "socket-timeout-giveup [timeout=400]"), slow.events);
    }

    @Test
    public void performRequestErrorStatusesAndBadUrls() throws Exception {
        // The query string gives the status code to answer with, for example "?404".
        String url = serve(ex -> reply(ex, Integer.parseInt(ex.getRequestURI().getQuery()), "err"));
        assertTrue(failure(new HttpRequest(0, url + "?404")) instanceof ClientFailure);
        assertTrue(failure(new HttpRequest(0, url + "?503")) instanceof RequestFailure);
        HttpRequest auth = new HttpRequest(0, url + "?401");
        assertTrue(failure(auth) instanceof AuthFailure);
        // A 401 is retried once with the timeout doubled from 2500 to 5000 ms and then fails as
        // AuthFailure.
        assertEquals(Arrays.asList("auth-retry [timeout=2500]", "auth-timeout-giveup [timeout=5000]"), auth.events);
        // An unsupported URL scheme surfaces as a RuntimeException.
        assertTrue(failure(new HttpRequest(0, "nope://x")) instanceof RuntimeException);
        server.stop(0);
        server = null;
        // With the server stopped the connection is refused, which becomes NoConnectionFailure.
        assertTrue(failure(new HttpRequest(0, url + "?200")) instanceof NoConnectionFailure);
    }

    /** An MP4 box: size, type, then the parts (strings as UTF-8). */
    private static byte[] box(String type, Object... parts) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object part : parts) {
            body.write(part instanceof String ? ((String) part).getBytes(UTF_8) : (byte[]) part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // DataOutputStream writes the 4-byte size big-endian, and the size counts the 8 header
        // bytes, so box("vtte") comes out as 8 bytes: size 8 followed by the type.
        new DataOutputStream(out).writeInt(8 + body.size());
        out.write(type.getBytes(UTF_8));
        body.writeTo(out);
        return out.toByteArray();
    }

    private static List parse(byte[] sample, int offset) {
        List<CueGroup> groups = new ArrayList<>();
        // Parses from offset to the end of the sample and collects each CueGroup that the callback
        // receives.
        new MultiRoleAdapter(3).parseWebvtt(sample, offset, sample.length - offset, groups::add);
        // Each parse call must deliver exactly one group, even when that group holds no cues.
        assertEquals(1, groups.size());
        return groups.get(0).cues;
    }

    @Test
    public void parseWebvttGivesTheCuesWithTextAndSettings() throws Exception {
        ByteArrayOutputStream sample = new ByteArrayOutputStream();
        sample.write(new byte[3]);
        sample.write(box("vttc", box("sttg", "line:10% position:20% align:start"), box("payl", "<b>Hi</b> &amp; bye\n")));
        sample.write(box("vtte"));
        sample.write(box("vttc", box("payl", "two")));
        // Offset 3 skips the three leading zero bytes.
        List cues = parse(sample.toByteArray(), 3);
        assertEquals(2, cues.size());
        SubtitleCue first = (SubtitleCue) cues.get(0);
        assertEquals("Hi & bye", first.text.toString());
        // "line:10%" becomes the fraction 0.1 with lineIsFraction set, and "position:20%" becomes
        // 0.2.
        assertEquals(0.1f, first.line, 1e-6);
        assertTrue(first.lineIsFraction);
        assertEquals(0.2f, first.position, 1e-6);
        assertEquals("start", first.align);
        SubtitleCue second = (SubtitleCue) cues.get(1);
        assertEquals("two", second.text.toString());
        // A vtte box adds no cue; a vttc box without a settings box leaves line at UNSET.
        assertEquals(SubtitleCue.UNSET, second.line, 0);
    }

    @Test
    public void parseWebvttEmptySamplesAndBrokenBoxes() throws Exception {
        assertTrue(parse(box("vtte"), 0).isEmpty());
        assertTrue(parse(new byte[0], 0).isEmpty());
        // A vttc box without a payl box still gives one cue, with empty text.
        assertEquals("", ((SubtitleCue) parse(box("vttc"), 0).get(0)).text.toString());
        try {
            // Five bytes are fewer than the 8-byte box header, so parsing must throw.
            parse(new byte[5], 0);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
            assertEquals("Incomplete Mp4Webvtt Top Level box header found.", expected.getMessage());
        }
    }

    @Test
    public void byteBufferSourceDigestsRangesAsMessageDigest() throws Exception {
        byte[] data = new byte[64];
        for (int i = 0; i < data.length; i++) {
            // i * 7 wraps modulo 256 in the cast, giving non-repeating bytes across the 64.
            data[i] = (byte) (i * 7);
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.position(10);
        MultiRoleAdapter source = new MultiRoleAdapter(buffer);
        // Capacity is counted from the buffer's position: 64 - 10 = 54.
        assertEquals(54, source.getCapacity());
        for (int[] range : new int[][]{{5, 20}, {40, 10}, {0, 54}}) {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            source.updateDigests(new MessageDigest[]{sha, md5}, range[0], range[1]);
            // Ranges are relative to position 10, so {5, 20} covers data[15] to data[34]; each
            // digest must equal one computed directly over those bytes.
            byte[] expected = Arrays.copyOfRange(data, 10 + range[0], 10 + range[0] + range[1]);
            assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(expected), sha.digest());
            assertArrayEquals(MessageDigest.getInstance("MD5").digest(expected), md5.digest());
        }
    }

    @Test
    public void otherCallsOnTheirTypes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MultiRoleAdapter monitor = MultiRoleAdapter.createNetworkMonitor(context);
        boolean registered = false;
        for (Object callback : Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            // The monitor counts as registered only if a NetworkMonitorCallback in
            // ConnectivityManager points back at this adapter.
            registered |= callback instanceof network.NetworkMonitorCallback && ((network.NetworkMonitorCallback) callback).adapter == monitor;
        }
        assertTrue(registered);
        assertNull(MultiRoleAdapter.createNetworkMonitor(null));

        MultiRoleAdapter references = new MultiRoleAdapter(8);
        assertSame(references.getOrCreateReference("a"), references.getOrCreateReference("a"));
        assertNotSame(references.getOrCreateReference("a"), references.getOrCreateReference("b"));

        SharedPreferences prefs = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
        MultiRoleAdapter flags = new MultiRoleAdapter(prefs, 0);
        assertEquals("{}", flags.getFlagConfiguration());
        prefs.edit().putString("flag_configuration", "{\"a\":1}").commit();
        // The flag string is read from the preferences on each call, so a later commit shows up
        // without a new adapter; a missing key gives "{}".
        assertEquals("{\"a\":1}", flags.getFlagConfiguration());

        RemoteClientHolder holder = new RemoteClientHolder();
        holder.pendingCallback = "callback";
        holder.client = new RemoteClient();
        new MultiRoleAdapter(holder, 0).release(new status.FailureResult());
        assertNull(holder.pendingCallback);
        // release clears both the pending callback and the client in the holder.
        assertNull(holder.client);

        RendererSettings settings = new RendererSettings();
        settings.context = context;
        // Renderer order is fixed: audio first, video second.
        MediaRenderer[] renderers = new MultiRoleAdapter(settings, 0).createRenderers(new Handler(Looper.getMainLooper()), null, null);
        assertTrue(renderers[0] instanceof AudioTrackRenderer && renderers[1] instanceof VideoTrackRenderer);

        // The key schedule gives RC4's state: key "Key" enciphers "Plaintext" as BBF316E8D940AF0AD3.
        byte[] s = (byte[]) new MultiRoleAdapter("Key".getBytes(UTF_8)).target;
        StringBuilder out = new StringBuilder();
        // Runs the RC4 output loop for nine bytes over the state that the adapter set up; masking
        // with 255 keeps indices right even though Java bytes are signed.
        for (int k = 0, i = 0, j = 0; k < 9; k++) {
            i = (i + 1) & 255;
            j = (j + s[i]) & 255;
            byte t = s[i];
            s[i] = s[j];
            s[j] = t;
            out.append(String.format("%02X", ("Plaintext".charAt(k) ^ s[(s[i] + s[j]) & 255]) & 255));
        }
        assertEquals("BBF316E8D940AF0AD3", out.toString());
    }

    @Test
    public void listenerCallsByKind() throws Exception {
        List<Object> got = new ArrayList<>();
        AdResult ad = () -> "ad";
        new MultiRoleAdapter((NativeAdListener) got::add, 13).dispatchMessage(ad);
        new MultiRoleAdapter((CustomAdListener) got::add, 14).dispatchMessage(ad);
        new MultiRoleAdapter((UnifiedAdListener) got::add, 15).dispatchMessage(ad);
        new MultiRoleAdapter((BannerAdListener) got::add, 1).dispatchMessage(ad);
        new MultiRoleAdapter((BannerAdListener) o -> {
            throw new RemoteException();
        }, 1).dispatchMessage(ad);
        // Each listener receives the ad's string rather than the ad object; the listener that
        // throws RemoteException adds nothing and the exception stays inside dispatchMessage.
        assertEquals(Arrays.asList("ad", "ad", "ad", "ad"), got);

        ConnectionTracker tracker = new ConnectionTracker();
        ConnectionEvent event = new ConnectionEvent();
        event.source = new ConnectionEvent.Source();
        event.source.client = () -> true;
        new MultiRoleAdapter(tracker, 12).onEvent(event);
        // Kind 12 sets tracker.state to 1 when the event's client reports true.
        assertEquals(1, tracker.state);
        got.clear();
        new MultiRoleAdapter(new ServiceException("down"), 24).onEvent((ErrorReceiver) got::add);
        ErrorFactory.Status status = (ErrorFactory.Status) got.get(0);
        // Kind 24 turns the exception into a Status with code 12 and the exception's message.
        assertEquals(12, status.code);
        assertEquals("down", status.message);
        SessionHolder session = new SessionHolder();
        session.session = new SessionHolder.Session();
        session.session.currentState = 3;
        new MultiRoleAdapter(session, 25).onEvent((StateListener) got::add);
        ItemInfo item = new ItemInfo();
        new MultiRoleAdapter(item, 26).onEvent((ItemListener) got::add);
        Payload payload = new Payload();
        new MultiRoleAdapter(payload, 0).onEvent((PayloadListener) got::add);
        // Kind 25 passes the session's current state, while kinds 26 and 0 pass the held object
        // itself.
        assertEquals(Arrays.asList(status, 3, item, payload), got);

        TrackedTask task = new TrackedTask();
        TaskRegistry.pending.add(task);
        new MultiRoleAdapter(task, 18).onMessage(null);
        // Kind 18 removes the task from TaskRegistry.pending on both onMessage and onError.
        assertFalse(TaskRegistry.pending.contains(task));
        TaskRegistry.pending.add(task);
        new MultiRoleAdapter(task, 18).onError(null);
        assertFalse(TaskRegistry.pending.contains(task));
        ViewController controller = new ViewController();
        controller.view = got::add;
        new MultiRoleAdapter(controller, 22).onMessage(null);
        new MultiRoleAdapter(controller, 22).onError(null);
        new MultiRoleAdapter(controller, 0).onError(null);
        Map<String, String> args = new HashMap<>();
        new MultiRoleAdapter(args, 0).onMessage((JsBridge) (function, arguments) -> got.add(function + arguments));
        // Index 4 onward: kind 22 passes true on onMessage and false on onError, kind 0 onError
        // adds nothing, and the map holder calls the bridge with the function name and the empty
        // map.
        assertEquals(Arrays.asList(true, false, "sendMessageToNativeJs{}"), got.subList(4, 7));
    }

    @Test
    public void resourceVersionEqualsByVersionAndTimestamp() {
        ResourceVersion v = new ResourceVersion(1, 100L, "a");
        assertEquals(v, new ResourceVersion(1, 100L, "b"));
        // Here the hash equals the timestamp, 100.
        assertEquals(100, new ResourceVersion(1, 100L, "b").hashCode());
        // Equality compares the first two arguments and ignores the third; null and other types
        // are never equal.
        assertNotEquals(v, new ResourceVersion(2, 100L, "a"));
        assertNotEquals(v, new ResourceVersion(1, 101L, "a"));
        assertNotEquals(v, null);
        assertNotEquals(v, "a");
    }
}
