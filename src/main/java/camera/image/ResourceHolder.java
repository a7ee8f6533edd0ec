/*
 * Holds one payload object whose type depends on kind, and serves as the implementation behind
 * several unrelated interfaces, each method casting payload to the type it expects. The
 * constructors fix kind and payload; kind 18 wraps a copied list that the list helpers filter by
 * class, kind 6 holds the value that updateLatest replaces in a retry loop, and kind 28 nests a
 * kind-29 holder that flush reaches through. Other members forward messages and handlers to a
 * payload, upload posts a gzipped JSON request over HTTP, s deletes old rows from an SQLite table,
 * and resolveFeatureGroup searches combinations of optional features recursively. Calling a method
 * on a holder whose payload has another type fails with a ClassCastException.
 */
package camera.image;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.widget.EditText;

import c2.s0_2;

import e7.e6_2;
import e7.s6_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Holds a payload chosen by the kind passed to the constructor.
 * Each kind uses its own subset of the methods below. See the field kind.
 */
public final class ResourceHolder implements
        k0.c_2,
        e6.b_2,
        f9.f0_2,
        g3.c_2,
        j6.b_2,
        q9.f_2,
        io.flutter.plugin.editing.a_2,
        g9.l_2 {
    /**
     * Fixed at construction; e, a and get branch on it, while the other methods only cast payload.
     */
    public final int kind;
    /**
     * Not final and not set by the (int, boolean) constructor, so it stays null there.
     */
    public Object payload;

    /**
     * Creates a holder whose payload is chosen by kind.
     *
     * @param kind selects the payload and the behaviour of the shared methods
     */
    public ResourceHolder(int kind) {
        this.kind = kind;
        // Any kind not listed gets an AtomicInteger starting at 0. Kind 6 seeds its bb.s_2 with
        // c2.a1_2.b, which updateLatest treats as the first-write case.
        switch (kind) {
            case 6: payload = new bb.s_2(c2.a1_2.b); break;
            case 11: payload = new e3.d_2(5, 1.f, false); break;
            case 12: payload = new SparseArray<>(); break;
            case 19: payload = new i1_2(24); break;
            // flush relies on this nesting: it reads payload.payload as the j7.g_2 created for
            // kind 29.
            case 28: payload = new ResourceHolder(29); break;
            case 29: payload = new j7.g_2(); break;
            default: payload = new AtomicInteger(0); break;
        }
    }

    /**
     * The flag is ignored and payload is left null.
     */
    public ResourceHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /** Instantiates the holder with a given payload.
     * @param kind selects the behaviour of the shared methods
     * @param payload is the held object
     */
    public ResourceHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach findAll, findFirst,
     * hasInstanceOf or describeItems.
     */
    public ResourceHolder(List list) {
        this.kind = 18;
        this.payload = new ArrayList<>(list);
    }

    public ResourceHolder(boolean enabled) {
        this.kind = 14;
        this.payload = new AtomicBoolean(enabled);
    }

    public ResourceHolder(EditText text) {
        this.kind = 23;
        this.payload = new i2.a_2(text);
    }

    /**
     * Joins the simple class names of the list items with " | ", for example items of classes A
     * and B give "A | B" and an empty list gives an empty string. Items must be g0.y1_2 or the
     * cast fails.
     */
    public static String describeItems(ResourceHolder holder) {
        ArrayList list = new ArrayList();
        for (Object e : (ArrayList) holder.payload) {
            list.add(((g0.y1_2) e).getClass().getSimpleName());
        }

        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        // The separator is added only after checking for a next item, so there is never a trailing
        // " | ".
        if (it.hasNext()) {
            while (true) {
                sb.append(it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append(" | ");
            }
        }
        return sb.toString();
    }

    /**
     * Checks the list against the kind of the given feature and returns a result naming the use
     * cases that the feature needs and the list lacks, or null if the list holds one of them.
     */
    public static e0.d_2 createCaptureRequest(b0.a_2 feature, List list) {
        // hasImageCapture ends true only when an l1_2 item is found; hasStreamUseCase is set by
        // the second scan below.
        boolean hasStreamUseCase = false;
        boolean hasImageCapture = false;

        search:
        {
            notFound:
            {
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (it.next() instanceof l1_2) {
                            hasImageCapture = true;
                            break search;
                        }
                    }
                    break notFound;
                }
            }
            // Reached when the list holds no image capture. hasStreamUseCase is still false here,
            // so both flags end up false.
            hasImageCapture = hasStreamUseCase;
        }

        // Stops at the first item that is a b2_2 or passes l0.g_2.z; items are cast to s2_2 until
        // then. An empty list leaves the flag false.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                s2_2 featureSettings = (s2_2) it.next();
                if (featureSettings instanceof b2_2 || l0.g_2.z(featureSettings)) {
                    hasStreamUseCase = true;
                    break;
                }
            }
        }

        // Ordinals 0, 1 and 2 need a preview or video item, ordinal 3 needs an image capture item,
        // and any other ordinal throws. Example: ordinal 3 with no l1_2 in the list sets format to
        // the IMAGE_CAPTURE text, so a result is returned.
        int i = feature.a().ordinal();
        String format;
        String str;
        if (i != 0) {
            if (i == 1 || i == 2) {
                str = c0.d_2.PREVIEW + " or " + c0.d_2.VIDEO_CAPTURE;
                if (!hasStreamUseCase) {
                    format = str;
                } else {
                    format = null;
                }
            } else if (i == 3) {
                str = c0.d_2.IMAGE_CAPTURE.toString();
                if (!hasImageCapture) {
                    format = str;
                } else {
                    format = null;
                }
            } else {
                throw new androidx.fragment.app.g0_2();
            }
        } else {
            str = c0.d_2.PREVIEW + " or " + c0.d_2.VIDEO_CAPTURE;
            if (!hasStreamUseCase) {
                format = str;
            } else {
                format = null;
            }
        }

        // A non-null format names the missing use case; null means the requirement is met.
        if (format != null) {
            return new e0.d_2(format, feature);
        }
        else {
            return null;
        }
    }

    /**
     * Reads the current value, computes a replacement and retries until d returns true, reading
     * the value afresh on each pass. An s0_2 or the initial c2.a1_2.b is replaced by latest, a
     * c2.c_2 gives way only to a larger a, and a c2.q0_2 is kept; any other type throws.
     */
    public void updateLatest(c2.z0_2 latest) {
        // Throws a NullPointerException when latest is null, before any state is read.
        latest.getClass();

        while (true) {
            Object value = ((bb.s_2) this.payload).a();
            c2.z0_2 item = (c2.z0_2) value;
            Object channelResultItem;

            if (item instanceof s0_2 || qa.g_2.a(item, c2.a1_2.b)) {
                channelResultItem = latest;
            }
            else {
                if (item instanceof c2.c_2) {
                    // Strictly greater: with current a = 3, latest a = 5 is stored, but equal
                    // values keep the current item.
                    if (latest.a > item.a) {
                        channelResultItem = latest;
                    }
                    else {
                        channelResultItem = item;
                    }
                }
                else {
                    if (!(item instanceof c2.q0_2)) {
                        throw new androidx.fragment.app.g0_2();
                    }

                    channelResultItem = item;
                }
            }

            db.t_2 nullSymbol = cb.g_2.a;

            // Null values are passed to d as cb.g_2.a rather than as null.
            if (value == null) {
                value = nullSymbol;
            }

            if (channelResultItem == null) {
                channelResultItem = nullSymbol;
            }

            if (((bb.s_2) this.payload).d(value, channelResultItem)) {
                return;
            }
        }
    }

    /**
     * Types that are not images per r2.d0_2.i, or a null type, give z(0, 0, 0, 0). PNG, BMP, WebP
     * and JPEG give z(4, 0, 0, 0) on every level; HEIF and HEIC need level O or higher and AVIF
     * needs UPSIDE_DOWN_CAKE, otherwise z(1, 0, 0, 0), as for any other image type.
     */
    public int getImageCapability(r2.o_2 format) {
        String mimeType = format.m;
        if (mimeType == null || !r2.d0_2.i(mimeType)) {
            return y2.a1_2.z(0, 0, 0, 0);
        }
        int n = u2.s_2.a;
        int stringSwitchField = -1;
        // Unlisted types keep -1 and reach the default branch of the second switch.
        switch (mimeType) {
            case "image/png":
                stringSwitchField = 6;
                break;
            case "image/bmp":
                stringSwitchField = 5;
                break;
            case "image/webp":
                stringSwitchField = 4;
                break;
            case "image/jpeg":
                stringSwitchField = 3;
                break;
            case "image/heif":
                stringSwitchField = 2;
                break;
            case "image/heic":
                stringSwitchField = 1;
                break;
            case "image/avif":
                stringSwitchField = 0;
                break;
            default:
                break;
        }

        switch (stringSwitchField) {
            case 0:
                if (n >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    return y2.a1_2.z(4, 0, 0, 0);
                break;
            case 1:
            case 2:
                if (n >= Build.VERSION_CODES.O)
                    return y2.a1_2.z(4, 0, 0, 0);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                return y2.a1_2.z(4, 0, 0, 0);
            default:
                return y2.a1_2.z(1, 0, 0, 0);
        }
        return y2.a1_2.z(1, 0, 0, 0);
    }

    /**
     * Kind 0 closes its f1_2 payload and ignores the error, kind 1 does nothing, and every other
     * kind reports the error through the e1.z_2 payload with code 0.
     */
    @Override
    public void e(Throwable error) {
        switch (kind) {
            case 0:
                ((f1_2) this.payload).close();
                return;
            case 1:
                break;
            default:
                ((e1.z_2) this.payload).b(0, "Unable to acquire InputBuffer.", error);
                break;
        }
    }

    /**
     * Calls a with layer.d on the current surface, if one is set.
     */
    @Override
    public void x() {
        f9.g0_2 layer = (f9.g0_2) this.payload;
        io.flutter.embedding.engine.renderer.j surface = layer.b;
        if (surface != null) {
            surface.a(layer.d);
        }
    }

    /**
     * The previous surface gets e with layer.d before the new one is stored, matching the detach
     * that o performs.
     */
    @Override
    public void J(io.flutter.embedding.engine.renderer.j surface) {
        f9.g0_2 layer = (f9.g0_2) this.payload;
        io.flutter.embedding.engine.renderer.j prev = layer.b;
        if (prev != null) {
            prev.e(layer.d);
        }
        layer.b = surface;
    }

    /**
     * Makes layer.a fully transparent, detaches the surface with e and clears it, so a later x
     * does nothing until J sets a surface again.
     */
    @Override
    public void o() {
        f9.g0_2 layer = (f9.g0_2) this.payload;
        layer.a.setAlpha(0.0f);
        io.flutter.embedding.engine.renderer.j surface = layer.b;
        if (surface != null) {
            surface.e(layer.d);
        }
        layer.b = null;
    }

    /**
     * Kind 0 ignores the call and kind 1 runs its q0.j payload; other kinds take data as an e1.r_2
     * and payload as the e1.z_2 that owns it.
     */
    @Override
    public void a(Object data) {
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                ((q0.j) this.payload).run();
                break;
            }
            default: {
                e1.r_2 inputBuffer = (e1.r_2) data;
                e1.z_2 encoder = (e1.z_2) this.payload;
                inputBuffer.b(encoder.r.h());

                // A buffer whose f flag is set is only logged; otherwise it is marked, c is
                // called, and w_2 is chained on d using encoder.i_3.
                if (!inputBuffer.f.get()) {
                    inputBuffer.h = true;
                    inputBuffer.c();
                    // w_2 receives this holder, so its callback can reach the same encoder
                    // payload.
                    k0.l_2.a(k0.l_2.f(inputBuffer.d), new w_2(9, this), encoder.i_3);
                }
                else {
                    i.t_2.i("The buffer is submitted or canceled.");
                }
            }
        }
    }

    /**
     * Forwards to the h9.h_2 payload unchanged.
     */
    @Override
    public l8.a_2 g(q9.l_2 options) {
        h9.h_2 base = (h9.h_2) this.payload;
        return base.g(options);
    }

    public UUID getDefaultUuid() {
        return r2.g_2.a;
    }

    public int getTypeCode() {
        return 1;
    }

    /**
     * Kind 8 builds an n2_2 from the context in the d3.c_2 payload; every other kind takes its
     * context from the ba.a_2 payload's get and names it with the fixed event string.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 8:
                Context context = (Context) ((d3.c_2) this.payload).q;
                return new n2_2(context, new i8.a_2(15), new d7.u_2(15), 8);
            default:
                Context arg = (Context) ((ba.a_2) this.payload).get();
                return new i6.h_2(4, arg, "com.google.android.datatransport.events");
        }
    }

    /**
     * Works only on a kind-28 holder from the int constructor; any other payload fails the cast.
     */
    public void flush() {
        j7.g_2 q = (j7.g_2) ((ResourceHolder) this.payload).payload;
        q.g(null);
    }

    /**
     * Matches subclasses as well as the class itself and keeps list order.
     */
    public ArrayList findAll(Class clazz) {
        ArrayList list = new ArrayList();
        for (Object value : (ArrayList) this.payload) {
            if (clazz.isAssignableFrom(((g0.y1_2) value).getClass())) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * Needs the exact class, so a subclass item is not returned, unlike findAll and hasInstanceOf;
     * returns null when nothing matches.
     */
    public g0.y1_2 findFirst(Class clazz) {
        for (Object value : (ArrayList) this.payload) {
            if (((g0.y1_2) value).getClass() == clazz) {
                return (g0.y1_2) value;
            }
        }
        return null;
    }

    /**
     * Same test as findAll, but stops at the first match.
     */
    public boolean hasInstanceOf(Class clazz) {
        for (Object result : (ArrayList) this.payload) {
            if (clazz.isAssignableFrom(((g0.y1_2) result).getClass())) {
                return true;
            }
        }

        return false;
    }

    public void onDetach(d3.f_2 engine) {}

    public void onAttach(d3.f_2 engine) {}

    public d3.d_2 getDelegate() {
        return (d3.d_2) payload;
    }

    /**
     * Returns the raw stored value, without the null mapping that updateLatest applies.
     */
    public c2.z0_2 getLatest() {
        return (c2.z0_2) ((bb.s_2) payload).a();
    }

    public d3.k_2 getFallbackConfig() {
        return null;
    }

    /** Removes all events older than the configured age from the database.
     * @return [Integer] Deleted events.
     */
    @Override
    public Object s() {
        // The cutoff is now from storer.r minus storer.t.d: with now 10000 and d 3000, rows with
        // timestamp_ms below 7000 are deleted and a row at exactly 7000 stays.
        i6.f_2 storer = (i6.f_2) this.payload;
        long currentTimeMs = storer.r.n();
        long cutTimestamp = currentTimeMs - storer.t.d;
        SQLiteDatabase db = storer.c();

        // The transaction is marked successful only after delete returns; if it throws,
        // endTransaction in finally ends it without committing.
        db.beginTransaction();
        try {
            int result = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutTimestamp)});
            db.setTransactionSuccessful();
            return result;
        }
        finally {
            db.endTransaction();
        }
    }

    private final void handleError(Throwable v) {}

    /**
     * The id is removed from manager.C even when no view is registered for it in manager.w; only a
     * known id reaches p2.b_2.e.
     */
    public void disposeView(int viewId) {
        io.flutter.plugin.platform.j manager = (io.flutter.plugin.platform.j) this.payload;
        manager.C.remove(viewId);
        if (manager.w.get(viewId) == null) {
            Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
            return;
        }
        p2.b_2.e();
    }

    /**
     * Sends the request as gzipped JSON.
     * @param bufferInfo the target URL, the request and an optional API key
     * @return the status code with the redirect location for 301, 302 and 307, or with the value read from a
     *         successful response; 400 if the request can't be written, 500 if the connection can't be opened.
     */
    public a6.b_2 upload(n2_2 bufferInfo) throws IOException {

        a6.c_2 message = (a6.c_2) this.payload;
        URL url = (URL) bufferInfo.r;
        e6_2.a("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        // The read timeout comes from message.g; the connect timeout is fixed at 30 seconds.
        connection.setReadTimeout(message.g);
        connection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the caller together with their
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) bufferInfo.t_3;
        // The key header is sent only when bufferInfo carries one.
        if (apiKey != null)
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);

        // Resources close in reverse order, so the gzip stream is closed before the connection
        // stream.
        try (OutputStream out = connection.getOutputStream();
             OutputStream gzippedOut = new GZIPOutputStream(out)) {

            r9.a_2 encoder = message.a;
            b6.i_2 request = (b6.i_2) bufferInfo.s;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzippedOut));
            u7.d_2 config = (u7.d_2) encoder.r;
            u7.e_2 jsonWriter = new u7.e_2(writer, config.q, config.r, config.s, config.t);
            jsonWriter.e(request);
            jsonWriter.g();
            // The BufferedWriter is not a try resource, so text it still buffers has to be flushed
            // before gzippedOut closes.
            jsonWriter.b.flush();
        }
        catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new a6.b_2(500, null, 0L);
        }
        catch (s7.b_2 | IOException e) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new a6.b_2(400, null, 0L);
        }

        // Runs only after the request body was written and its streams closed.
        int responseCode = connection.getResponseCode();
        Log.i("TransportRuntime.CctTransportBackend", i0.g_2.h(responseCode, "Status Code: "));
        Log.i("TransportRuntime.CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String redirUrl = connection.getHeaderField("Location");
            return new a6.b_2(responseCode, new URL(redirUrl), 0L);
        }

        // Any other status, including other 2xx and 3xx codes, is returned without reading the
        // body.
        if (responseCode != 200) {
            return new a6.b_2(responseCode, null, 0L);
        }

        // The body is unzipped only when the response declares gzip encoding; otherwise it is read
        // as sent.
        try (InputStream in = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(in) : in) {

            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            // The long field a of the parsed response becomes the value carried in the result.
            long result = b6.m_2.a(reader).a;
            return new a6.b_2(responseCode, null, result);
        }
    }

    @Override
    public void b(String channel, ByteBuffer message, q9.e_2 replyHandler) {
        h9.h_2 queue = (h9.h_2) this.payload;
        queue.b(channel, message, replyHandler);
    }

    /**
     * Same as b, with no reply handler.
     */
    @Override
    public void f(String channel, ByteBuffer message) {
        h9.h_2 queue = (h9.h_2) this.payload;
        queue.b(channel, message, null);
    }

    /**
     * Registers the handler on the h9.h_2 payload together with the given task queue.
     */
    @Override
    public void c(String channel, q9.d_2 handler, l8.a_2 taskQueue) {
        h9.h_2 queue = (h9.h_2) this.payload;
        queue.c(channel, handler, taskQueue);
    }

    @Override
    public void d(String channel, q9.d_2 handler) {
        // Same as c without a task queue.
        h9.h_2 queue = (h9.h_2) this.payload;
        queue.c(channel, handler, null);
    }

    /**
     * Start with i = 0. At each index the option is first added and the search recurses, and the
     * branch without it is tried only if that fails, so earlier options take priority. With
     * options A and B and no features, the checked sets are {A, B}, {A}, {B} and then {}; up to
     * 2^n checks run, and the first supported set wins.
     */
    public e0.e_2 resolveFeatureGroup(v1_2 strategy, ArrayList unsupportedFeatures, int i, List features) {
        e0.e_2 result;

        if (i >= unsupportedFeatures.size()) {
            // Every option has been decided; check the combined feature set.
            Set baseFeatures = strategy.v;
            baseFeatures.getClass();
            features.getClass();

            // LinkedHashSet keeps the base features first in insertion order and drops duplicates.
            Set resolvedList = new LinkedHashSet(da.u_2.c(baseFeatures.size() + features.size()));
            resolvedList.addAll(baseFeatures);
            resolvedList.addAll(features);

            f_2.a("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + resolvedList + ", useCases = " + strategy.t);

            g0.d0_2 cameraInfoInternal = (g0.d0_2) this.payload;
            c0.c_2 featureGroup = new c0.c_2(resolvedList);

            // Each getClass call throws a NullPointerException if an element is null, before the
            // support check runs.
            Iterator it = resolvedList.iterator();
            while (it.hasNext()) {
                b0.a_2 feature = (b0.a_2) it.next();
                feature.getClass();
            }

            // The check returns nothing: it throws when the request lacks a needed use case or the
            // camera can't do this combination.
            try {
                s6_2.a(cameraInfoInternal, strategy, featureGroup);
            }
            catch (IllegalArgumentException | l0.e_2 exception) {
                f_2.b("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", exception);
                // An unsupported combination gives e0.b_2.a, which makes the caller try the branch
                // without the last added option.
                return e0.b_2.a;
            }

            return new e0.a_2(new c0.c_2(resolvedList));
        }

        int optionFallbackIndex = i + 1;
        Object option = unsupportedFeatures.get(i);
        features.getClass();

        List newRequested = new ArrayList<>(features.size() + 1);
        newRequested.addAll(features);
        newRequested.add(option);

        result = resolveFeatureGroup(strategy, unsupportedFeatures, optionFallbackIndex, newRequested);
        if (result instanceof e0.a_2)
            return result;

        // If this branch also fails, its failure result is what gets returned.
        return resolveFeatureGroup(strategy, unsupportedFeatures, optionFallbackIndex, features);
    }
}
