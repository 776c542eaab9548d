/*
 * Runs several unrelated roles through one class: the int kind chooses which behaviour a callback
 * follows, and the single target field holds that role's state, which each method casts to the
 * type it needs. Each constructor fixes a pairing, for example kind 3 with ParsableBytes for
 * parseWebvtt, kind 5 with BufferPool for performRequest, kind 8 with HashMap for
 * getOrCreateReference, and kind 4 with a ByteBuffer slice for the digest methods. performRequest
 * is the longest path: it sends a GET or POST with cache validation headers, reads the body
 * through pooled buffers and retries some failures once with a doubled timeout. Calling a method
 * whose role does not match the object's target fails at the cast.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;

import buffers.PooledByteStream;
import callbacks.ClientListener;
import connection.FailureListener;
import http.RawResponse;
import http.RetryInfo;
import logging.SdkLog;
import network.NetworkMonitorCallback;
import policy.RetryState;
import results.ResultCallback;
import status.FailureResult;
import tasks.TrackedTask;
import text.CueConsumer;
import wrapping.WrappedObject;
import wrapping.WrapperUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

public class MultiRoleAdapter
        implements ByteRangeSource, HttpStack, AdResultListener, FailureListener, SubtitleParser, EventHandler,
        ResultCallback, RendererFactory, ConfigSupplier {

    /**
     * Selects the branch taken in dispatchMessage, onEvent, onMessage and onError; constructors
     * set it and it never changes.
     */
    public final int kind;
    /**
     * Holds the role's state, so its runtime type depends on which constructor ran; it is null for
     * kinds the int constructor does not fill.
     */
    public Object target;

    private void handleError(Throwable error) {
    }

    private void handleFailure(Throwable throwable) {
    }

    /**
     * Returns null for a null context; otherwise returns a kind 0 adapter that is handed to the
     * registered callback, so the callback can reach it.
     */
    public static MultiRoleAdapter createNetworkMonitor(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        MultiRoleAdapter adapter = new MultiRoleAdapter(0);
        // With no connectivity service, nothing is registered and the adapter is still returned.
        if (manager != null) {
            try {
                manager.registerDefaultNetworkCallback(new NetworkMonitorCallback(adapter, 2));
            } catch (RuntimeException exception) {
                synchronized (MultiRoleAdapter.class) {
                    adapter.target = null;
                }
            }
        }
        return adapter;
    }

    @Override
    public void release(FailureResult target) {
        // target must be a RemoteClientHolder; its lock guards pendingCallback and client.
        RemoteClientHolder outer = (RemoteClientHolder) this.target;
        synchronized (outer.lock) {
            RemoteClientHolder inner = (RemoteClientHolder) this.target;
            inner.pendingCallback = null;
            if ((RemoteClient) inner.client != null) {
                inner.client = null;
            }
            // notifyAll runs while the lock's monitor is still held, as Object requires, and wakes
            // every thread waiting on that lock to see the cleared fields.
            Object lock = inner.lock;
            lock.notifyAll();
        }
    }

    @Override
    public long getCapacity() {
        // The kind 4 constructor stores a slice, so this is the number of bytes that were
        // remaining in the buffer it was given.
        return ((ByteBuffer) target).capacity();
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int size) {
        ByteBuffer buf;
        // Locking on the shared buffer stops two callers from interleaving their limit and
        // position changes before slice() runs.
        synchronized (((ByteBuffer) target)) {
            ((Buffer) (ByteBuffer) target).limit((int) offset + size);
            ((Buffer) (ByteBuffer) target).position((int) offset);
            buf = ((ByteBuffer) target).slice();
        }
        for (MessageDigest digest : digests) {
            ((Buffer) buf).position(0);
            digest.update(buf);
        }
    }

    @Override
    public HttpResult performRequest(HttpRequest request) {
        try {
            // The same retry state is changed on each failed attempt, and startMs is taken once,
            // so elapsed times cover all attempts together.
            RetryState policy = request.retryState;
            String url = request.url;
            long startMs = SystemClock.elapsedRealtime();
            while (true) {
                byte[] responseBody = null;
                RawResponse response = null;
                try {
                    // Validation headers are added only when there is a cache entry; request
                    // headers are put afterwards, so they win on a matching key.
                    Map<String, String> cacheHeaders = request.cacheEntry == null
                            ? Collections.emptyMap()
                            : MultiRoleAdapter.buildConditionalHeaders(request.cacheEntry);
                    HashMap<String, String> allHeaders = new HashMap<>();
                    allHeaders.putAll(cacheHeaders);
                    allHeaders.putAll(request.getHeaders());
                    URL parsedUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();
                    // Redirect following takes the JVM-wide HttpURLConnection setting.
                    connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
                    // Connect and read timeouts both use the retry state's current timeout, which
                    // doubles after each retried failure.
                    int timeout = policy.timeoutMs;
                    connection.setConnectTimeout(timeout);
                    connection.setReadTimeout(timeout);
                    // The platform cache is turned off; conditional requests rely on the cache
                    // entry only.
                    connection.setUseCaches(false);
                    connection.setDoInput(true);
                    // A connection whose body is handed out stays open; all others are closed here.
                    boolean hasBody = false;
                    try {
                        for (String key : allHeaders.keySet()) {
                            String value = allHeaders.get(key);
                            connection.setRequestProperty(key, value);
                        }
                        // Method 0 means GET; any other value is sent as POST, with a body only
                        // when getBody returns one.
                        if (request.method == 0) {
                            connection.setRequestMethod("GET");
                        } else {
                            connection.setRequestMethod("POST");
                            byte[] body = request.getBody();
                            if (body != null) {
                                connection.setDoOutput(true);
                                // The form-encoded type is set only when the caller gave no
                                // Content-Type.
                                if (!connection.getRequestProperties().containsKey("Content-Type")) {
                                    connection.setRequestProperty("Content-Type",
                                            "application/x-www-form-urlencoded; charset=UTF-8");
                                }
                                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                                out.write(body);
                                out.close();
                            }
                        }
                        // Asking for the code sends the request; -1 means the reply could not be
                        // read as HTTP and is treated as an I/O failure.
                        int responseCode = connection.getResponseCode();
                        if (responseCode == -1) {
                            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                        }
                        // 1xx, 204 and 304 replies carry no body, so the response has length -1
                        // and a null stream, and the connection is closed at once.
                        if ((responseCode >= 100 && responseCode < 200)
                                || responseCode == 204
                                || responseCode == 304) {
                            hasBody = false;
                            response = new RawResponse(responseCode,
                                    HeaderConverter.fromMap(connection.getHeaderFields()),
                                    -1,
                                    null);
                        } else {
                            // The body stream wraps the connection, so the connection stays open
                            // until that stream is closed in the read step below.
                            hasBody = true;
                            response = new RawResponse(responseCode,
                                    HeaderConverter.fromMap(connection.getHeaderFields()),
                                    connection.getContentLength(),
                                    new ConnectionInputStream(connection));
                        }
                    } catch (Throwable failure) {
                        if (!hasBody) {
                            connection.disconnect();
                        }
                        throw failure;
                    }
                    if (!hasBody) {
                        connection.disconnect();
                    }
                    int statusCode = response.statusCode;
                    List<HeaderEntry> resultHeaders =
                            Collections.unmodifiableList((List<HeaderEntry>) response.headers);
                    // A 304 is returned here, before any body read and before the 2xx check, so it
                    // never counts as a failure.
                    if (statusCode == 304) {
                        long elapsed = SystemClock.elapsedRealtime() - startMs;
                        CacheEntry cached = request.cacheEntry;
                        if (cached == null) {
                            // Without a cache entry the 304 result has null data and only the
                            // fresh headers.
                            return new HttpResult(304, null, true, elapsed, resultHeaders);
                        }
                        // Names are compared case-insensitively, so a fresh "ETag" hides a cached
                        // "etag".
                        TreeSet<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                        if (!resultHeaders.isEmpty()) {
                            for (HeaderEntry header : resultHeaders) {
                                headerNames.add(header.name);
                            }
                        }
                        // Fresh headers come first; cached headers are added only when the 304 did
                        // not send a header of the same name.
                        ArrayList<HeaderEntry> mergedHeaders = new ArrayList<>(resultHeaders);
                        // The cached header list is used when present; otherwise the older
                        // name-to-value map is turned into entries.
                        List<HeaderEntry> cachedHeaders = cached.allHeaders;
                        if (cachedHeaders != null) {
                            if (!cachedHeaders.isEmpty()) {
                                for (HeaderEntry header : (List<HeaderEntry>) cached.allHeaders) {
                                    if (!headerNames.contains(header.name)) {
                                        mergedHeaders.add(header);
                                    }
                                }
                            }
                        } else {
                            if (!cached.responseHeaders.isEmpty()) {
                                for (Object item : cached.responseHeaders.entrySet()) {
                                    Map.Entry header = (Map.Entry) item;
                                    if (!headerNames.contains(header.getKey())) {
                                        mergedHeaders.add(new HeaderEntry((String) header.getKey(),
                                                (String) header.getValue()));
                                    }
                                }
                            }
                        }
                        // The cached body is returned with the not-modified flag set, together
                        // with the merged headers.
                        return new HttpResult(304, cached.data, true, elapsed, mergedHeaders);
                    }
                    InputStream bodyStream = (InputStream) response.content;
                    if (bodyStream != null) {
                        // Both the pooled output stream and the 1024-byte read chunk come from the
                        // BufferPool that the kind 5 constructor stores in target.
                        PooledByteStream buffered = new PooledByteStream((BufferPool) target, response.contentLength);
                        byte[] chunk = null;
                        byte[] body;
                        try {
                            chunk = ((BufferPool) target).obtain(1024);
                            int len;
                            while ((len = bodyStream.read(chunk)) != -1) {
                                buffered.write(chunk, 0, len);
                            }
                            body = buffered.toByteArray();
                        } finally {
                            try {
                                bodyStream.close();
                            } catch (IOException ignored) {
                                HttpLog.warn("Error occurred when closing InputStream");
                            }
                            ((BufferPool) target).release(chunk);
                            buffered.close();
                        }
                        responseBody = body;
                    } else {
                        // A response without a stream gets an empty array, so the body length can
                        // be logged and returned.
                        responseBody = new byte[0];
                    }
                    long totalTime = SystemClock.elapsedRealtime() - startMs;
                    // Timing is logged when logging is enabled or when the request, retries
                    // included, took more than 3000 ms.
                    if (HttpLog.enabled || totalTime > 3000) {
                        Object[] debugArgs = new Object[5];
                        debugArgs[0] = request;
                        debugArgs[1] = totalTime;
                        debugArgs[2] = responseBody != null ? responseBody.length : "null";
                        debugArgs[3] = statusCode;
                        debugArgs[4] = policy.retryCount;
                        HttpLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", debugArgs);
                    }
                    // Any status outside 200 to 299 goes on as an IOException, so the handler
                    // below sees both response and responseBody set.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }
                    return new HttpResult(statusCode, responseBody, false,
                            SystemClock.elapsedRealtime() - startMs, resultHeaders);
                } catch (IOException exception) {
                    RetryInfo helper;
                    // A socket timeout is retried under the tag "socket".
                    if (exception instanceof SocketTimeoutException) {
                        helper = new RetryInfo("socket", 23, new RequestFailure());
                    } else if (exception instanceof MalformedURLException) {
                        // A malformed URL is never retried; it leaves as a RuntimeException that
                        // carries the URL.
                        throw new RuntimeException("Bad URL " + url, exception);
                    } else {
                        // A non-null response means the server answered; with no response at all,
                        // the failure becomes NoConnectionFailure without a retry.
                        if (response != null) {
                            HttpLog.error("Unexpected response code %d for %s",
                                    new Object[]{response.statusCode, url});
                            // A body that was read shows the status itself was rejected; a null
                            // body means the failure came while reading, which is retried as
                            // "network".
                            if (responseBody != null) {
                                List<HeaderEntry> error =
                                        Collections.unmodifiableList((List<HeaderEntry>) response.headers);
                                int code = response.statusCode;
                                if (error != null) {
                                    if (error.isEmpty()) {
                                        Collections.emptyMap();
                                    } else {
                                        TreeMap<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                                        for (HeaderEntry incoming : error) {
                                            headerMap.put(incoming.name, incoming.value);
                                        }
                                    }
                                }
                                if (error != null) {
                                    Collections.unmodifiableList(error);
                                }
                                // 401 and 403 are retried as "auth"; other 4xx throw ClientFailure
                                // at once, and every other rejected status throws RequestFailure,
                                // without retrying.
                                if (code == 401 || code == 403) {
                                    helper = new RetryInfo("auth", 23, new AuthFailure());
                                } else if (code >= 400 && code <= 499) {
                                    throw new ClientFailure();
                                } else {
                                    throw new RequestFailure();
                                }
                            } else {
                                helper = new RetryInfo("network", 23, new RequestFailure());
                            }
                        } else {
                            throw new NoConnectionFailure(exception);
                        }
                    }
                    String tag = (String) helper.first;
                    int timeout = policy.timeoutMs;
                    try {
                        HttpFailure finalError = (HttpFailure) helper.second;
                        // The count goes up and the timeout doubles before the check; for a count
                        // starting at 0 and a timeout of 2500, the first failure leaves count 1
                        // and timeout 5000 and loops, and the second leaves count 2 and throws.
                        policy.retryCount += 1;
                        policy.timeoutMs = (int) (float) timeout + timeout;
                        if (policy.retryCount > 1) {
                            throw finalError;
                        }
                    } catch (HttpFailure giveUp) {
                        // Both events record the timeout of the failed attempt, not the doubled
                        // value.
                        request.addEvent(tag + "-timeout-giveup [timeout=" + timeout + "]");
                        throw giveUp;
                    }
                    request.addEvent(tag + "-retry [timeout=" + timeout + "]");
                }
            }
        } catch (Throwable undeclared) {
            // Whatever was thrown, checked or not, leaves unwrapped even though the method
            // declares no exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public void dispatchMessage(AdResult message) {
        // Kinds 13, 14 and 15 pick their own listener type, and any other kind treats target as a
        // BannerAdListener.
        switch (kind) {
            case 13: {
                NativeAdListener listener = (NativeAdListener) target;
                try {
                    listener.onAdLoaded(message.unwrap());
                } catch (RemoteException remoteException) {
                    // A RemoteException from the listener is logged and not passed to the caller.
                    SdkLog.e("", remoteException);
                }
                return;
            }
            case 14: {
                CustomAdListener listener = (CustomAdListener) target;
                try {
                    listener.onAdLoaded(message.unwrap());
                } catch (RemoteException remoteException) {
                    SdkLog.e("", remoteException);
                }
                return;
            }
            case 15: {
                UnifiedAdListener listener = (UnifiedAdListener) target;
                try {
                    listener.onAdLoaded(message.unwrap());
                } catch (RemoteException remoteException) {
                    SdkLog.e("", remoteException);
                }
                return;
            }
            default: {
                BannerAdListener listener = (BannerAdListener) target;
                try {
                    listener.onAdLoaded(message.unwrap());
                } catch (RemoteException remoteException) {
                    SdkLog.e("", remoteException);
                }
            }
        }
    }

    /**
     * For the kind 8 map, it returns the one AtomicReference kept for each renderer key and
     * creates it on first use.
     */
    public AtomicReference getOrCreateReference(String renderer) {
        // Locking on this makes the check and the put one step, so two threads asking for the same
        // key get the same reference.
        synchronized (this) {
            if (!((HashMap) target).containsKey(renderer)) {
                AtomicReference reference = new AtomicReference();
                ((HashMap) target).put(renderer, reference);
            }
            return (AtomicReference) ((HashMap) target).get(renderer);
        }
    }

    public MediaRenderer[] createRenderers(Handler handler,
                               PlaybackListener consumer,
                               PlaybackListener drmConsumer) {
        // target must be RendererSettings; its context feeds both renderers.
        RendererSettings factory = (RendererSettings) target;
        Context context = factory.context;
        AudioStage[] toneProcessors = new AudioStage[0];
        AudioSinkBuilder builder = new AudioSinkBuilder(context);
        // The builder is marked built right after the check, so it cannot feed a second sink.
        Checks.checkState(!builder.built);
        builder.built = true;
        // With no processor chain given, a default one is built: a silence trimmer first, then a
        // speed adjuster at speed and pitch 1.0, both starting from the UNSET format.
        if ((ProcessorChain) builder.processorChain == null) {
            SilenceTrimmer toneConfig = new SilenceTrimmer();
            toneConfig.mode = 0;
            toneConfig.pendingBytes = 0;
            toneConfig.skippedBytes = 0;
            StreamFormat format = StreamFormat.UNSET;
            toneConfig.inputFormat = format;
            toneConfig.tailBuffer = toneConfig.holdBuffer = PlayerConstants.defaultBytes;
            SpeedAdjuster contentTone = new SpeedAdjuster();
            contentTone.speed = 1.0f;
            contentTone.pitch = 1.0f;
            contentTone.pendingInputFormat = format;
            contentTone.pendingOutputFormat = format;
            contentTone.inputFormat = format;
            contentTone.outputFormat = format;
            ByteBuffer buffer = AudioStage.sharedBuffer;
            contentTone.buffer = buffer;
            // The short view and both byte buffers all refer to the one shared AudioStage buffer.
            contentTone.shortBuffer = buffer.asShortBuffer();
            contentTone.outputBuffer = buffer;
            contentTone.targetSampleRate = -1;
            ProcessorChain datum = new ProcessorChain(0);
            AudioStage[] toneArray = new AudioStage[2];
            datum.stages = toneArray;
            System.arraycopy(toneProcessors, 0, toneArray, 0, 0);
            datum.trimmer = toneConfig;
            datum.adjuster = contentTone;
            toneArray[0] = toneConfig;
            toneArray[1] = contentTone;
            builder.processorChain = datum;
        }
        // A PremiumChecker is created only when the builder has none.
        if ((PremiumChecker) builder.checker == null) {
            builder.checker = new PremiumChecker(context, 17);
        }
        BufferedAudioSink renderersFactory = new BufferedAudioSink(builder);
        ContextBoundFactory drmProvider = new ContextBoundFactory(context, 6);
        // The audio renderer receives drmConsumer, while the video renderer receives consumer;
        // each gets its own ContextBoundFactory.
        AudioTrackRenderer oggRenderer = new AudioTrackRenderer(context, drmProvider, handler, drmConsumer, renderersFactory);
        Context opusContext = factory.context;
        ContextBoundFactory opusDrmProvider = new ContextBoundFactory(opusContext, 6);
        // The array always holds the audio renderer first and the video renderer second.
        return new MediaRenderer[]{oggRenderer, new VideoTrackRenderer(opusContext, opusDrmProvider, handler, consumer)};
    }

    @Override
    public void parseWebvtt(byte[] payload, int offsetInBytes, int length, CueConsumer consumer) {
        ParsableBytes subtitleData = (ParsableBytes) target;
        // The read window ends at offset + length, so bytesLeft counts only this payload and not
        // the rest of the array.
        subtitleData.reset(offsetInBytes + length, payload);
        subtitleData.setPosition(offsetInBytes);
        ArrayList<SubtitleCue> cues = new ArrayList<>();
        while (subtitleData.bytesLeft() > 0) {
            // Each top-level box starts with an 8-byte header, a size and a type read as two ints.
            Checks.checkParsing("Incomplete Mp4Webvtt Top Level box header found.", subtitleData.bytesLeft() >= 8);
            // The size includes the header; a box of 24 bytes leaves 16 bytes of sub-boxes.
            int cueAreaSize = subtitleData.readInt() - 8;
            int boxType = subtitleData.readInt();
            // Only this box type is unpacked into a cue; any other box is skipped whole below.
            if (boxType == 1987343459) {
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                // Each sub-box subtracts its 8-byte header and its payload; for a 16-byte box with
                // one 16-byte sub-box, 16 - 8 - 8 reaches 0 and the loop ends.
                while (cueAreaSize > 0) {
                    Checks.checkParsing("Incomplete vtt cue box header found.", cueAreaSize >= 8);
                    int subBoxSize = subtitleData.readInt();
                    int subBoxType = subtitleData.readInt();
                    cueAreaSize -= 8;
                    int payloadSize = subBoxSize - 8;
                    // The payload is decoded from the current position before it is skipped, so it
                    // holds exactly that sub-box's bytes.
                    String textPayload = new String(subtitleData.data, subtitleData.position, payloadSize,
                            CharsetConstants.TEXT_CHARSET);
                    subtitleData.skipBytes(payloadSize);
                    cueAreaSize -= payloadSize;
                    // One sub-box type supplies cue settings and another the cue text; other types
                    // are read and ignored.
                    if (subBoxType == 1937011815) {
                        CueInfoBuilder styleBuilder = new CueInfoBuilder();
                        CueTextParser.parseSettings(textPayload, styleBuilder);
                        cueBuilder = styleBuilder.toCueBuilder();
                    } else if (subBoxType == 1885436268) {
                        cueText = CueTextParser.parseText(null, textPayload.trim(), Collections.emptyList());
                    }
                }
                // A cue without a text sub-box gets empty text rather than null.
                CharSequence finalText = cueText == null ? "" : cueText;
                SubtitleCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = finalText;
                    cue = cueBuilder.build();
                } else {
                    CueInfoBuilder fallbackStyle = new CueInfoBuilder();
                    fallbackStyle.text = finalText;
                    cue = fallbackStyle.toCueBuilder().build();
                }
                cues.add(cue);
                continue;
            }
            subtitleData.skipBytes(cueAreaSize);
        }
        // All cues from the payload go to the consumer in a single group, with both time fields
        // set to the same constant.
        consumer.accept(new CueGroup(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 12: {
                ConnectionTracker host = (ConnectionTracker) target;
                // getClass throws NullPointerException when target is null, before the connection
                // is checked.
                host.getClass();
                // The state becomes 1 only when the client is connected; otherwise it is left
                // unchanged.
                if (((ConnectionEvent) event).source.client.isConnected()) {
                    host.state = 1;
                    return;
                }
                return;
            }
            // For kind 24, target's message is wrapped with code 12 and sent to the event's
            // receiver.
            case 24: {
                ((ErrorReceiver) event).receive(ErrorFactory.create(12, ((ServiceException) target).getMessage(), null));
                return;
            }
            case 25: {
                SessionHolder host = (SessionHolder) target;
                ((StateListener) event).onStateChanged(host.session.currentState);
                return;
            }
            case 26: {
                ((ItemListener) event).onItem((ItemInfo) target);
                return;
            }
            default: {
                ((PayloadListener) event).onPayload((Payload) target);
            }
        }
    }

    @Override
    public void onMessage(Object message) {
        // Kind 18 removes its task from the pending set here and in onError, so a task leaves the
        // set on either outcome.
        switch (kind) {
            case 18:
                TaskRegistry.pending.remove((TrackedTask) target);
                return;
            // Kind 22 turns the view active here and inactive in onError.
            case 22:
                ((ViewController) target).view.setActive(true);
                return;
            case 23:
                ((DialogController) target).dialog.dismiss();
                return;
            // By default, the message is a JsBridge and target is the map sent with the call.
            default:
                ((JsBridge) message).call("sendMessageToNativeJs", (Map) target);
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            case 18:
                TaskRegistry.pending.remove((TrackedTask) target);
                return;
            case 22:
                ((ViewController) target).view.setActive(false);
                return;
            // Kind 23, the default message kind and every other kind ignore errors.
            default:
                return;
        }
    }

    @Override
    public Object getFlagConfiguration() {
        // When nothing is stored, an empty JSON object is returned, so callers always get text to
        // parse.
        return ((SharedPreferences) target).getString("flag_configuration", "{}");
    }

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
        // Kinds 3, 5 and 8 create the state that parseWebvtt, performRequest and
        // getOrCreateReference expect; every other kind leaves target null.
        switch (kind) {
            case 3: {
                target = new ParsableBytes();
                return;
            }
            case 5: {
                target = new BufferPool(0);
                return;
            }
            case 8: {
                target = new HashMap();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Pairs any kind with a caller-supplied payload, which must match the type that kind's methods
     * cast to.
     */
    public MultiRoleAdapter(Object payload, int kind) {
        this.kind = kind;
        target = payload;
    }

    public MultiRoleAdapter(ByteBuffer buffer) {
        kind = 4;
        // Slicing means offsets in updateDigests count from the buffer's position at construction,
        // and later position changes on the passed buffer do not affect this adapter.
        target = buffer.slice();
    }

    public MultiRoleAdapter(RemoteNativeAd ad) {
        kind = 17;
        target = ad;
        // Each remote getter has its own try, so a RemoteException is logged and the remaining
        // getters still run.
        try {
            WrappedObject icon = ad.getIcon();
            if (icon != null) {
                final Drawable drawable = (Drawable) WrapperUtil.unwrap(icon);
            }
        } catch (RemoteException remoteException) {
            SdkLog.e("", remoteException);
        }
        try {
            ((RemoteNativeAd) target).getHeadline();
        } catch (RemoteException remoteException) {
            SdkLog.e("", remoteException);
        }
        try {
            ((RemoteNativeAd) target).getBody();
        } catch (RemoteException remoteException) {
            SdkLog.e("", remoteException);
        }
        try {
            ((RemoteNativeAd) target).getCallToAction();
        } catch (RemoteException remoteException) {
            SdkLog.e("", remoteException);
        }
        try {
            ad.getAdvertiser();
        } catch (RemoteException remoteException) {
            SdkLog.e("", remoteException);
        }
    }

    public MultiRoleAdapter(AppComponent dependencies,
                              Context context,
                              String apiKey,
                              ClientListener callback) {
        kind = 20;
        // Plain values are wrapped as providers so they can be passed beside the app component's
        // providers.
        ValueProvider contextF = ValueProvider.of(context);
        ValueProvider listenerF = ValueProvider.of(callback);
        ValueProvider keyF = ValueProvider.of(apiKey);
        SingletonProvider logging = dependencies.loggerProvider;
        // Wrapping in SingletonProvider lets the context provider and the client provider share
        // one backend API and one targeting instance.
        SingletonProvider backendApi = SingletonProvider.wrap(new ApiProvider(logging, 22));
        SingletonProvider targeting = SingletonProvider.wrap(new TargetingProvider(dependencies.targetingSource, 6));
        SingletonProvider frontendContext = SingletonProvider.wrap(new ContextProvider(contextF,
                dependencies.clockProvider,
                dependencies.configProvider,
                backendApi,
                targeting,
                14));
        // target becomes the singleton client provider, built from the caller's context, listener
        // and key plus the shared providers.
        target = SingletonProvider.wrap(new ClientProvider(contextF,
                listenerF,
                keyF,
                frontendContext,
                backendApi,
                targeting,
                dependencies.executorProvider,
                dependencies.storageProvider,
                dependencies.loggerProvider,
                2));
    }

    // Sets up the RC4 state permutation from the key.
    public MultiRoleAdapter(byte[] key) {
        kind = 6;
        // The 256-byte state array is stored in target and starts as the identity 0..255.
        byte[] state = new byte[256];
        target = state;
        int j = 0;
        for (int k = 0; k < 256; k++) {
            ((byte[]) target)[k] = (byte) k;
        }
        for (int k = 0; k < 256; k++) {
            int value = ((byte[]) target)[k];
            // Addition binds tighter than &, so the sum is masked to 0..255, which also corrects
            // the signed byte; with j 0, state value 0 and a key byte of 3, j becomes 3 and
            // entries 0 and 3 swap. An empty key throws ArithmeticException from the modulo.
            j = j + value + key[k % key.length] & 0xff;
            byte[] data = (byte[]) target;
            byte valueCopy = data[k];
            data[k] = data[j];
            data[j] = valueCopy;
        }
    }

    /**
     * Builds the validation headers for a cached entry and returns an empty map when it has
     * neither an ETag nor a positive timestamp.
     */
    private static Map<String, String> buildConditionalHeaders(CacheEntry entry) {
        HashMap<String, String> headers = new HashMap<>();
        String etag = entry.etag;
        if (etag != null) {
            headers.put("If-None-Match", etag);
        }
        long lastModified = entry.lastModified;
        if (lastModified > 0) {
            // lastModified is read as milliseconds since the epoch and formatted as an HTTP date
            // in GMT with a US locale, so day and month names are English.
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            headers.put("If-Modified-Since", formatter.format(new Date(lastModified)));
        }
        return headers;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
