/*
 * Turns received event names and Bundles into timestamped JSON breadcrumbs, handles failed
 * response dispatches, and mixes the fields of a shared WorkState in place, all through one
 * untyped target field. Which role works depends on what target holds. registerReceiver must store
 * an EventSink before events arrive. The constructors can seed a WorkState or any other object,
 * and deliverError expects a Supplier. Each method casts target to the type its role needs, so a
 * single instance serves one role at a time. Breadcrumbs are built by serializeEvent and handed to
 * the session's log worker executor, and the call returns without waiting for the write.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import app.ads2.CrashReporter;
import app.callback.ResultCallback;
import app.crash.BreadcrumbSession;
import app.crash.BreadcrumbTask;
import app.crash.LogWorker;
import app.delivery.ResponseDeliverer;
import app.work.WorkContext;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsBreadcrumbBridge implements ReceiverRegistrar, PayloadHandler, ResultCallback, ResponseDeliverer {
    /**
     * Holds an EventSink after registerReceiver, a WorkState for processBlock, or a Supplier for
     * deliverError. Each method casts it to its own type, so a mismatch throws ClassCastException,
     * while null passes any cast.
     */
    public Object target;

    /**
     * Stores the object unchecked; the role that later works is the one whose cast matches what
     * was passed here.
     */
    public AnalyticsBreadcrumbBridge(Object obj) {
        this.target = obj;
    }

    /**
     * Seeds target with the state that processBlock mutates; every later processBlock call on this
     * instance reads and writes that same WorkState.
     */
    public AnalyticsBreadcrumbBridge(WorkState state, WorkContext context) {
        this.target = state;
    }

    /**
     * Leaves target null, so onResultReceived ignores events until registerReceiver stores a sink;
     * processBlock and deliverError both dereference target and need it set first.
     */
    public AnalyticsBreadcrumbBridge() {}

    /**
     * Replaces whatever target held with the sink, so an instance used this way no longer serves
     * processBlock or deliverError; calling it again swaps in the new sink.
     */
    @Override
    public void registerReceiver(EventSink sink) {
        this.target = sink;
        // Level 3 is Log.DEBUG, so the confirmation is written only when this tag is loggable at
        // debug level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    /**
     * Builds one breadcrumb and queues it, doing nothing when no sink is registered. The
     * breadcrumb is the literal prefix "$A$:" followed by the JSON from serializeEvent. Its
     * timestamp is milliseconds since the session's startTime, not wall-clock time: with startTime
     * 1000 and currentTimeMillis 1250 the task receives 250.
     */
    @Override
    public void onResultReceived(String name, Bundle bundle) {
        EventSink sink = (EventSink) this.target;
        if (sink != null) {
            try {
                // Serialization runs before the session is touched, so a JSONException drops only
                // this event after the warning and leaves the session and its queue unchanged.
                String breadcrumb = "$A$:" + serializeEvent(name, bundle);
                // startTime and worker are read from this one session, so the offset and the queue
                // it lands on always belong to the same session.
                BreadcrumbSession breadcrumbSession = (BreadcrumbSession) sink.session;
                long timestamp = System.currentTimeMillis() - breadcrumbSession.startTime;
                LogWorker worker = breadcrumbSession.worker;
                // Only serializeEvent's JSONException is caught; a failed cast or a failure from
                // submit propagates to the caller.
                worker.executor.submit(new BreadcrumbTask(worker, timestamp, breadcrumb));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * Builds {"name": name, "parameters": {...}} with one parameters entry per Bundle key, each
     * value handed as-is to JSONObject.put. For name "screen_view" and a Bundle holding
     * screen="home", it returns {"name":"screen_view","parameters":{"screen":"home"}}. An empty
     * Bundle gives "parameters":{}, and a null Bundle throws NullPointerException at keySet.
     */
    public static String serializeEvent(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            // JSONObject.put throws JSONException for a NaN or infinite number, which aborts the
            // whole event; a null value leaves that key out of parameters instead.
            parameters.put(key, bundle.get(key));
        }
        // A null event name leaves the "name" key out of the result instead of failing, because
        // put with a null value removes the mapping.
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Logs the Throwable and reports it to CrashReporter under a fixed tag. It then answers with a
     * Response wrapping whatever the Supplier in target yields, so the caller gets a value instead
     * of the error. The argument must be a Throwable and target a Supplier. supplier.get() runs
     * after reporting, so an exception from it surfaces only after the error is already logged.
     */
    @Override
    public ListenableResult deliverError(Object obj) {
        Throwable th = (Throwable) obj;
        AdLog.error("Error occurred while dispatching http response in getter.", th);
        CrashReporter.reporter().report(th, "HttpGetter.deliverResponse.1");
        Supplier supplier = (Supplier) this.target;
        return new Response<>(supplier.get());
    }

    // Mixes the fields of the shared state in place; the byte arrays are not read.
    @Override
    public void processBlock(byte[] input, byte[] output) {
        // Every step below reads and writes fields of this one WorkState with no locals, so a
        // field overwritten by one step is seen with its new value by all later steps, and moving
        // a line changes the outcome. Fields such as O1, f and S are folded into themselves, so
        // each call also depends on the state the previous call left. No locking is done here.
        WorkState state = (WorkState) this.target;
        // b ends as ((A & o0) ^ J1 | Q) & ~u1. Example with A=1100, o0=1010, J1=0001, Q=0100,
        // u1=1000: 1000, then 1001, then 1101, then 0101.
        state.b = state.A & state.o0;
        state.b = state.J1 ^ state.b;
        state.b = state.b | state.Q;
        state.b = state.b & (~state.u1);
        // v2 = Y ^ (A & ~e) is folded into O1 first, so b then picks up the updated O1; reversing
        // these two steps would mix in the old O1.
        state.v2 = state.A & (~state.e);
        state.v2 = state.Y ^ state.v2;
        state.O1 = state.v2 ^ state.O1;
        state.b = state.O1 ^ state.b;
        // z2 is read before it is rewritten, so its old value decides which bits of A survive; the
        // result ripples into I1 and from I1 into s2.
        state.z2 = state.A & (~state.z2);
        state.z2 = state.C2 ^ state.z2;
        state.I1 = state.z2 ^ state.I1;
        state.s2 = state.I1 ^ state.s2;
        // I1 is reused as scratch here; its previous value has already gone into s2, which is why
        // that fold must stay ahead of this reassignment.
        state.I1 = state.A & (~state.e);
        state.I1 = state.o0 ^ state.I1;
        state.W0 = state.I1 ^ state.W0;
        state.S1 = state.W0 ^ state.S1;
        state.W0 = state.A & (~state.Y);
        state.S = state.W0 ^ state.S;
        state.m0 = state.S ^ state.m0;
        // J1 was last read when b was built. It now becomes y2 ^ (A & J1) and is folded into m2,
        // then narrowed by Q and mixed with t0, so m2 sees the middle value and J1 keeps the final
        // one.
        state.J1 = state.A & state.J1;
        state.J1 = state.y2 ^ state.J1;
        state.m2 = state.J1 ^ state.m2;
        state.J1 = state.Q & state.J1;
        state.J1 = state.t0 ^ state.J1;
        // E2 ends as m2 ^ (u1 | (x1 ^ (Q & ~(E2 ^ A)))), using the m2 just updated. Example with
        // E2=0110, A=0011, Q=1111 and x1, u1, m2 all 0000: E2 ^ A=0101, Q & ~0101=1010, result
        // 1010.
        state.E2 = state.E2 ^ state.A;
        state.E2 = state.Q & (~state.E2);
        state.E2 = state.x1 ^ state.E2;
        state.E2 = state.u1 | state.E2;
        state.E2 = state.m2 ^ state.E2;
        // The chain y1 ^= s1, X0 ^= y1, E0 ^= X0, f ^= E0 carries s1 into f; f drives most of the
        // next block, so the chain must finish before any step that reads f.
        state.y1 = state.s1 ^ state.y1;
        state.X0 = state.y1 ^ state.X0;
        state.E0 = state.X0 ^ state.E0;
        state.f = state.E0 ^ state.f;
        // X0 takes L | E0 while E0 still equals v | f, before E0 is narrowed to f ^ ((v | f) &
        // ~L).
        state.E0 = state.v | state.f;
        state.X0 = state.L | state.E0;
        state.y1 = state.E0 & (~state.v);
        state.E0 = state.E0 & (~state.L);
        state.E0 = state.f ^ state.E0;
        // s1 is replaced by f & v, discarding the value already folded into y1; m2, y1, x1, t0 and
        // y2 are each built from this new s1 with L and D.
        state.s1 = state.f & state.v;
        state.m2 = state.L | state.s1;
        state.m2 = state.y1 ^ state.m2;
        state.j2 = state.m2 ^ state.j2;
        state.y1 = state.L | state.s1;
        state.y1 = state.s1 ^ state.y1;
        state.x1 = state.s1 & (~state.L);
        state.t0 = state.L | state.s1;
        state.t0 = state.D & state.t0;
        // y2 ends as D & ~(s1 ^ (s1 & ~L)), and s1 ^ (s1 & ~L) equals s1 & L. Example: s1=1100,
        // L=1010 give 1000, so D=1111 yields 0111.
        state.y2 = state.s1 & (~state.L);
        state.y2 = state.s1 ^ state.y2;
        state.y2 = state.D & (~state.y2);
        // s1 is reassigned to Y1 & ~f. X, S and W0 mix it with H and r1, and W0 is recomputed as H
        // & ~s1 after X has consumed its earlier form.
        state.s1 = state.Y1 & (~state.f);
        state.X = state.s1 ^ state.X;
        state.X = state.r1 | state.X;
        state.S = state.H & (~state.s1);
        state.S = state.s1 ^ state.S;
        state.S = state.S & (~state.r1);
        state.W0 = state.H & (~state.s1);
        state.W0 = state.f ^ state.W0;
        state.X = state.W0 ^ state.X;
        state.W0 = state.H & (~state.s1);
        // I1 = f | s1 feeds o0, C and z2 before I1 itself is narrowed to s1 ^ (H & I1), so those
        // three read the wider value.
        state.I1 = state.f | state.s1;
        state.o0 = state.I1 & (~state.r1);
        state.C = state.I1 ^ state.C;
        state.z2 = state.I1 ^ state.H;
        state.I1 = state.H & state.I1;
        state.I1 = state.s1 ^ state.I1;
        // C2 and v2 are both taken from the narrowed I1 and from O1 = H & ~f, and v2 is then
        // widened by Z, so any bit set in Z is set in v2 before N0 is folded in later.
        state.C2 = state.I1 & (~state.r1);
        state.O1 = state.H & (~state.f);
        state.v2 = state.r1 | state.O1;
        state.v2 = state.z2 ^ state.v2;
        state.v2 = state.Z | state.v2;
        // z2 = f ^ v is the shared input for a0, k2, X0 and y1; a0 is built twice from z2 & ~L,
        // once with f and once with v.
        state.z2 = state.f ^ state.v;
        state.a0 = state.z2 & (~state.L);
        state.a0 = state.f ^ state.a0;
        state.k2 = state.D & (~state.z2);
        state.k2 = state.E0 ^ state.k2;
        state.k2 = state.G0 & (~state.k2);
        state.X0 = state.z2 ^ state.X0;
        state.X0 = state.D & (~state.X0);
        state.X0 = state.a0 ^ state.X0;
        state.a0 = state.z2 & (~state.L);
        state.a0 = state.v ^ state.a0;
        state.E0 = state.D & (~state.a0);
        state.E0 = state.f ^ state.E0;
        state.E0 = state.G0 & state.E0;
        state.E0 = state.j2 ^ state.E0;
        state.a0 = state.D & (~state.a0);
        state.a0 = state.y1 ^ state.a0;
        state.a0 = state.G0 & (~state.a0);
        state.y1 = state.D & (~state.z2);
        state.y1 = state.m2 ^ state.y1;
        state.y1 = state.G0 & state.y1;
        state.y1 = state.X0 ^ state.y1;
        // X0 must take r1 | y1 before y1 is reduced to y1 & r1; swapping the two steps would give
        // X0 the narrowed value.
        state.X0 = state.r1 | state.y1;
        state.y1 = state.y1 & state.r1;
        // x1, which held s1 & ~L, absorbs z2, then y2 and k2 absorb it in turn. y2 is reused
        // twice: first to update e1, then as P0 ^ e1, so e1 keeps the mixed value.
        state.x1 = state.z2 ^ state.x1;
        state.y2 = state.x1 ^ state.y2;
        state.k2 = state.y2 ^ state.k2;
        state.y2 = state.r1 | state.k2;
        state.y2 = state.E0 ^ state.y2;
        state.e1 = state.y2 ^ state.e1;
        state.y2 = state.P0 ^ state.e1;
        state.k2 = state.r1 & state.k2;
        state.k2 = state.E0 ^ state.k2;
        state.i2 = state.k2 ^ state.i2;
        // The updated i2 feeds P, G0, F and F0 together with M. g and r2 both get M & ~i2, and B1
        // and g0 both get M & i2, as separate fields that later steps change on their own.
        state.p1 = state.i2 & state.p1;
        state.p1 = state.B1 ^ state.p1;
        state.P = state.p1 ^ state.P;
        state.p1 = state.i2 ^ state.M;
        state.B1 = state.M & state.i2;
        state.g = state.i2 & (~state.g);
        state.g = state.r2 ^ state.g;
        state.G0 = state.g ^ state.G0;
        state.g = state.M & (~state.i2);
        state.r2 = state.M & (~state.i2);
        state.g0 = state.i2 & (~state.g0);
        state.g0 = state.q2 ^ state.g0;
        state.F = state.g0 ^ state.F;
        state.g0 = state.M & state.i2;
        // F0 first loses the bits set in i2, then is flipped by q2 and Y1; q2 still holds its
        // value from before this call, since it is only reset later to h & ~L.
        state.F0 = state.F0 & (~state.i2);
        state.F0 = state.q2 ^ state.F0;
        state.F0 = state.F0 ^ state.Y1;
        state.t0 = state.x1 ^ state.t0;
        state.a0 = state.t0 ^ state.a0;
        state.X0 = state.a0 ^ state.X0;
        state.I = state.X0 ^ state.I;
        state.S1 = state.I & state.S1;
        state.S1 = state.q0 ^ state.S1;
        state.f2 = state.S1 ^ state.f2;
        state.s2 = state.I & state.s2;
        state.s2 = state.E2 ^ state.s2;
        state.h = state.s2 ^ state.h;
        state.m0 = state.I & (~state.m0);
        state.m0 = state.w0 ^ state.m0;
        state.V = state.m0 ^ state.V;
        // m0, w0, s2 and E2 start from the same V & F and are each changed by a different later
        // step (E2 with N, w0 with l2, s2 with W0, m0 with Z1), so four copies are kept.
        state.m0 = state.V & state.F;
        state.w0 = state.V & state.F;
        state.s2 = state.V & state.F;
        state.E2 = state.V & state.F;
        state.J1 = state.I & (~state.J1);
        state.J1 = state.b ^ state.J1;
        state.v = state.J1 ^ state.v;
        state.J1 = state.G0 | state.v;
        // T1 absorbs a0 ^ y1. Each update through G1 below combines T1 with one field and then
        // with c, either clearing with & ~c or setting with | c.
        state.y1 = state.a0 ^ state.y1;
        state.T1 = state.y1 ^ state.T1;
        state.k1 = state.k1 & state.T1;
        state.k1 = state.p2 ^ state.k1;
        state.i0 = state.i0 & state.T1;
        state.i0 = state.T0 ^ state.i0;
        state.i0 = state.i0 & (~state.c);
        state.i0 = state.k1 ^ state.i0;
        state.k1 = state.T1 & (~state.D0);
        state.k1 = state.t2 ^ state.k1;
        state.k1 = state.k1 | state.c;
        state.t2 = state.T1 & (~state.M1);
        state.t2 = state.t ^ state.t2;
        state.t2 = state.t2 | state.c;
        state.Q0 = state.T1 & (~state.Q0);
        state.Q0 = state.M1 ^ state.Q0;
        state.Q0 = state.c & state.Q0;
        state.e0 = state.e0 & state.T1;
        state.e0 = state.O ^ state.e0;
        // p2 = D0 ^ (T1 | p2) is folded into both k1 and Q0, which already hold their T1-based
        // forms from the steps above.
        state.p2 = state.T1 | state.p2;
        state.p2 = state.D0 ^ state.p2;
        state.k1 = state.p2 ^ state.k1;
        state.Q0 = state.p2 ^ state.Q0;
        state.Y0 = state.Y0 ^ state.T1;
        state.t2 = state.Y0 ^ state.t2;
        state.l2 = state.T1 & state.l2;
        state.l2 = state.T0 ^ state.l2;
        state.l2 = state.l2 | state.c;
        state.l2 = state.e0 ^ state.l2;
        state.e0 = state.t & (~state.T1);
        state.e0 = state.c | state.e0;
        // T0 is replaced only after i0 and l2 have read its old value; t is flipped by T1 and
        // folded into T0 after T0 has been masked by ~c.
        state.T0 = state.T1 & (~state.T0);
        state.T0 = state.R0 ^ state.T0;
        state.e0 = state.T0 ^ state.e0;
        state.T0 = state.T1 & (~state.y);
        state.T0 = state.u0 ^ state.T0;
        state.T0 = state.T0 & (~state.c);
        state.t = state.t ^ state.T1;
        state.T0 = state.t ^ state.T0;
        state.G1 = state.T1 & (~state.G1);
        state.G1 = state.c2 ^ state.G1;
        state.G1 = state.c | state.G1;
        state.B2 = state.T1 & state.B2;
        state.B2 = state.D2 ^ state.B2;
        state.G1 = state.B2 ^ state.G1;
        state.B2 = state.H & (~state.f);
        state.D2 = state.H & (~state.f);
        state.D2 = state.s1 ^ state.D2;
        state.D2 = state.D2 & (~state.r1);
        // c2 = Y1 | f serves as a mask for t, u0 and s1 before c2 is reset to Y1 & f; R0 = f & ~Y1
        // then drives D2, X, O1 and N0.
        state.c2 = state.Y1 | state.f;
        state.t = state.H & (~state.c2);
        state.u0 = state.H & (~state.c2);
        state.u0 = state.s1 ^ state.u0;
        state.s1 = state.H & (~state.c2);
        state.s1 = state.c2 ^ state.s1;
        state.c2 = state.Y1 & state.f;
        state.R0 = state.f & (~state.Y1);
        state.D2 = state.R0 ^ state.D2;
        state.D2 = state.Z | state.D2;
        state.D2 = state.X ^ state.D2;
        state.X = state.H & (~state.R0);
        state.X = state.R0 ^ state.X;
        state.X = state.r1 & (~state.X);
        state.X = state.O1 ^ state.X;
        state.X = state.Z | state.X;
        state.O1 = state.f & (~state.R0);
        state.Y0 = state.r1 | state.O1;
        state.N0 = state.O1 ^ state.N0;
        state.v2 = state.N0 ^ state.v2;
        state.N0 = state.H & state.R0;
        state.N0 = state.R0 ^ state.N0;
        state.p2 = state.N0 & state.r1;
        state.p2 = state.O1 ^ state.p2;
        state.p2 = state.Z | state.p2;
        state.o0 = state.N0 ^ state.o0;
        state.o0 = state.Z | state.o0;
        state.O1 = state.r1 | state.N0;
        state.O1 = state.I1 ^ state.O1;
        state.p2 = state.O1 ^ state.p2;
        state.Y0 = state.N0 ^ state.Y0;
        state.Y0 = state.Y0 & (~state.Z);
        // N0 is reset to Y1 ^ f after its earlier forms went into v2, p2, o0, O1 and Y0. The new
        // N0 feeds W0 here and later t, B2, S and k2.
        state.N0 = state.Y1 ^ state.f;
        state.W0 = state.N0 ^ state.W0;
        state.W0 = state.W0 & (~state.r1);
        state.W0 = state.s1 ^ state.W0;
        state.Y0 = state.W0 ^ state.Y0;
        state.Y0 = state.t1 & (~state.Y0);
        state.Y0 = state.p2 ^ state.Y0;
        state.F1 = state.Y0 ^ state.F1;
        state.Y0 = state.A & state.F1;
        state.Y0 = state.Y0 & (~state.I);
        state.Y0 = state.b1 | state.Y0;
        state.p2 = state.k ^ state.F1;
        state.W0 = state.A & state.p2;
        state.s1 = state.p2 ^ state.A;
        state.O1 = state.k & (~state.F1);
        state.I1 = state.A & state.O1;
        state.I1 = state.k ^ state.I1;
        state.D0 = state.I1 | state.I;
        state.D0 = state.k ^ state.D0;
        state.D0 = state.b1 | state.D0;
        state.M1 = state.A & state.O1;
        state.y1 = state.I & (~state.M1);
        state.y1 = state.k ^ state.y1;
        state.a0 = state.I & (~state.M1);
        state.a0 = state.p2 ^ state.a0;
        state.M1 = state.I & state.M1;
        state.M1 = state.A ^ state.M1;
        state.M1 = state.M1 & (~state.b1);
        state.M1 = state.a0 ^ state.M1;
        state.a0 = state.A & (~state.O1);
        state.a0 = state.F1 ^ state.a0;
        state.b = state.A & (~state.F1);
        state.b = state.F1 ^ state.b;
        state.S1 = state.b & (~state.I);
        state.S1 = state.A ^ state.S1;
        state.S1 = state.b1 | state.S1;
        state.b = state.b & (~state.I);
        state.t2 = state.F1 & (~state.t2);
        state.t2 = state.Q0 ^ state.t2;
        // L absorbs Q0 ^ (F1 & ~t2). The following steps derive combinations of h and L, and x1 =
        // (h | L) & ~L equals h & ~L, the same as q2, while q0 and X0 both equal L & ~h.
        state.L = state.t2 ^ state.L;
        state.t2 = state.h ^ state.L;
        state.Q0 = state.h & state.L;
        state.q0 = state.L & (~state.Q0);
        state.X0 = state.L & (~state.h);
        state.t0 = state.h | state.L;
        state.x1 = state.t0 & (~state.L);
        state.q2 = state.h & (~state.L);
        state.l2 = state.F1 & (~state.l2);
        state.l2 = state.k1 ^ state.l2;
        state.L0 = state.l2 ^ state.L0;
        state.l2 = state.F1 & state.k;
        state.l2 = state.A & state.l2;
        state.l2 = state.O1 ^ state.l2;
        state.l2 = state.I & state.l2;
        state.k1 = state.k | state.F1;
        state.k2 = state.A & (~state.k1);
        state.k2 = state.O1 ^ state.k2;
        state.k2 = state.k2 & (~state.I);
        state.O1 = state.k1 ^ state.A;
        state.l2 = state.O1 ^ state.l2;
        state.D0 = state.l2 ^ state.D0;
        state.W0 = state.k1 ^ state.W0;
        state.W0 = state.W0 | state.I;
        state.W0 = state.I1 ^ state.W0;
        // p0 absorbs G1 ^ (F1 & ~i0); i0 and G1 are reset right after, so p0 keeps the only copy
        // of that combination.
        state.i0 = state.F1 & (~state.i0);
        state.i0 = state.G1 ^ state.i0;
        state.p0 = state.i0 ^ state.p0;
        state.i0 = state.A & (~state.F1);
        state.i0 = state.I & (~state.i0);
        state.G1 = state.A & state.F1;
        state.G1 = state.p2 ^ state.G1;
        state.G1 = state.G1 | state.I;
        state.G1 = state.k ^ state.G1;
        state.G1 = state.G1 & (~state.b1);
        state.G1 = state.W0 ^ state.G1;
        state.G1 = state.c & (~state.G1);
        state.G1 = state.D0 ^ state.G1;
        // E1 absorbs G1, the end of a chain that starts from A & F1 and passes through I, b1 and
        // c; E1 later masks the l and P combinations.
        state.E1 = state.G1 ^ state.E1;
        state.T0 = state.F1 & (~state.T0);
        state.T0 = state.e0 ^ state.T0;
        // p absorbs e0 ^ (F1 & ~T0) and later meets N in u2 and W0 in j1.
        state.p = state.T0 ^ state.p;
        state.T0 = state.F1 & (~state.k);
        state.e0 = state.F1 & (~state.T0);
        state.e0 = state.I & (~state.e0);
        state.e0 = state.b1 | state.e0;
        state.e0 = state.y1 ^ state.e0;
        state.e0 = state.c & (~state.e0);
        state.b = state.T0 ^ state.b;
        state.b = state.b1 | state.b;
        state.b = state.k2 ^ state.b;
        state.b = state.c & state.b;
        state.b = state.M1 ^ state.b;
        // N absorbs b, which combines M1 with c and the k2/T0 mix; b is reused at once as N & F,
        // so the folded value survives only inside N.
        state.N = state.b ^ state.N;
        state.b = state.N & state.F;
        state.M1 = state.V & state.b;
        state.M1 = state.N ^ state.M1;
        state.M1 = state.L0 & (~state.M1);
        state.k2 = state.V & state.b;
        state.y1 = state.V & (~state.N);
        state.y1 = state.F ^ state.y1;
        state.y1 = state.y1 | state.L0;
        state.G1 = state.N & state.h;
        state.D0 = state.h & (~state.G1);
        state.E2 = state.N ^ state.E2;
        state.W0 = state.V & (~state.N);
        state.p2 = state.N & (~state.h);
        // l2 = F ^ N is the base for O1, E0, z2, m2, w0 and j2; z2 and m2 both start as V & l2 and
        // diverge later.
        state.l2 = state.F ^ state.N;
        state.O1 = state.V & (~state.l2);
        state.O1 = state.F ^ state.O1;
        state.O1 = state.L0 & state.O1;
        state.O1 = state.N ^ state.O1;
        state.E0 = state.V & (~state.l2);
        state.E0 = state.b ^ state.E0;
        state.E0 = state.E0 & (~state.L0);
        state.z2 = state.V & state.l2;
        state.m2 = state.V & state.l2;
        state.w0 = state.l2 ^ state.w0;
        state.w0 = state.w0 & (~state.L0);
        state.j2 = state.V & (~state.l2);
        state.u2 = state.N & state.p;
        state.A2 = state.F | state.N;
        state.W0 = state.A2 ^ state.W0;
        state.h1 = state.W0 | state.L0;
        state.h1 = state.m2 ^ state.h1;
        state.M1 = state.W0 ^ state.M1;
        state.A2 = state.V & (~state.A2);
        state.A2 = state.b ^ state.A2;
        state.w0 = state.A2 ^ state.w0;
        state.A2 = state.L0 & state.A2;
        state.b = state.h & (~state.N);
        state.W0 = state.F & (~state.N);
        state.z2 = state.W0 ^ state.z2;
        state.y1 = state.z2 ^ state.y1;
        state.z2 = state.W0 | state.L0;
        state.w2 = state.V & (~state.W0);
        state.s2 = state.W0 ^ state.s2;
        state.V0 = state.s2 & (~state.L0);
        state.V0 = state.E2 ^ state.V0;
        state.s2 = state.s2 & (~state.L0);
        state.s2 = state.F ^ state.s2;
        // W0 is widened by N before h2, j2 and m2 read it; E2 is replaced by N | h only after m2
        // has folded in its old value.
        state.W0 = state.W0 | state.N;
        state.h2 = state.V & state.W0;
        state.h2 = state.h2 & (~state.L0);
        state.j2 = state.W0 ^ state.j2;
        state.j2 = state.L0 & state.j2;
        state.j2 = state.m2 ^ state.j2;
        state.m2 = state.V & state.W0;
        state.m2 = state.W0 ^ state.m2;
        state.m2 = state.m2 & (~state.L0);
        state.m2 = state.E2 ^ state.m2;
        state.E2 = state.N | state.h;
        state.W0 = state.E2 & (~state.h);
        state.j1 = state.p | state.W0;
        // Z1 = N & ~F is folded into k2, w2 and m0, each then masked by ~L0, so a bit set in L0
        // clears that bit in the result.
        state.Z1 = state.N & (~state.F);
        state.k2 = state.Z1 ^ state.k2;
        state.A2 = state.k2 ^ state.A2;
        state.k2 = state.k2 & (~state.L0);
        state.k2 = state.N ^ state.k2;
        state.w2 = state.Z1 ^ state.w2;
        state.z2 = state.w2 ^ state.z2;
        state.w2 = state.V & state.Z1;
        state.w2 = state.l2 ^ state.w2;
        state.h2 = state.w2 ^ state.h2;
        state.m0 = state.Z1 ^ state.m0;
        state.w2 = state.m0 & (~state.L0);
        state.w2 = state.Z1 ^ state.w2;
        state.m0 = state.m0 & (~state.L0);
        state.m0 = state.V ^ state.m0;
        state.Z1 = state.N ^ state.h;
        // T0, which holds F1 & ~k, builds l2 and i0; e0 takes i0 and is then flipped by H, and T0
        // is replaced by k1 ^ (A & ~T0) only after both reads.
        state.l2 = state.A & state.T0;
        state.i0 = state.l2 ^ state.i0;
        state.i0 = state.i0 & (~state.b1);
        state.l2 = state.I & (~state.T0);
        state.l2 = state.s1 ^ state.l2;
        state.i0 = state.l2 ^ state.i0;
        state.e0 = state.i0 ^ state.e0;
        state.e0 = state.e0 ^ state.H;
        state.T0 = state.A & (~state.T0);
        state.T0 = state.k1 ^ state.T0;
        state.k1 = state.I & (~state.T0);
        state.k1 = state.a0 ^ state.k1;
        state.S1 = state.k1 ^ state.S1;
        state.S1 = state.c & (~state.S1);
        state.T0 = state.I & state.T0;
        state.T0 = state.I1 ^ state.T0;
        state.Y0 = state.T0 ^ state.Y0;
        state.S1 = state.Y0 ^ state.S1;
        // T absorbs S1; S1 and Y0 are then both set to h & T, discarding earlier values that T and
        // S1 have already consumed.
        state.T = state.S1 ^ state.T;
        state.S1 = state.h & state.T;
        state.Y0 = state.h & state.T;
        state.x1 = state.T & (~state.x1);
        state.t = state.N0 ^ state.t;
        state.C2 = state.t ^ state.C2;
        state.B2 = state.N0 ^ state.B2;
        state.S = state.B2 ^ state.S;
        state.X = state.S ^ state.X;
        state.S = state.H & (~state.N0);
        state.S = state.Y1 ^ state.S;
        state.S = state.S & (~state.Z);
        state.S = state.u0 ^ state.S;
        state.S = state.t1 & (~state.S);
        state.S = state.X ^ state.S;
        // u absorbs S, a chain that began from t ^ C2 and B2 ^ S and ended masked by t1; u, e, K,
        // K1 and m then drive the next group.
        state.u = state.S ^ state.u;
        // S = (e | u) & ~e, which equals u & ~e. Example: e=1010, u=0110 give 1110 & 0101 = 0100.
        // X, u0, Y1 and B2 all start from K | S.
        state.S = state.e | state.u;
        state.S = state.S & (~state.e);
        state.X = state.K | state.S;
        state.X = state.e ^ state.X;
        state.u0 = state.K | state.S;
        state.Y1 = state.K | state.S;
        state.B2 = state.K | state.S;
        state.t = state.e & (~state.u);
        state.t = state.t & (~state.K);
        state.t = state.S ^ state.t;
        state.t = state.K1 & (~state.t);
        state.S = state.u & state.e;
        state.T0 = state.e & (~state.S);
        state.I1 = state.K | state.T0;
        state.I1 = state.S ^ state.I1;
        state.S = state.u & (~state.e);
        state.u0 = state.S ^ state.u0;
        state.u0 = state.K1 & (~state.u0);
        state.k1 = state.S & (~state.K);
        state.k1 = state.K1 & (~state.k1);
        state.S = state.S & (~state.K);
        state.S = state.T0 ^ state.S;
        state.u0 = state.S ^ state.u0;
        state.k1 = state.S ^ state.k1;
        state.S = state.K1 & state.u;
        state.T0 = state.u ^ state.e;
        state.Y1 = state.T0 ^ state.Y1;
        state.S = state.Y1 ^ state.S;
        state.Y1 = state.K1 & state.T0;
        state.Y1 = state.X ^ state.Y1;
        state.Y1 = state.Y1 & state.m;
        state.X = state.K | state.T0;
        state.X = state.u ^ state.X;
        state.t = state.X ^ state.t;
        state.Y1 = state.t ^ state.Y1;
        state.t = state.u1 & (~state.Y1);
        state.Y1 = state.Y1 & (~state.u1);
        state.X = state.K | state.T0;
        state.X = state.e ^ state.X;
        state.a0 = state.K1 & (~state.X);
        state.a0 = state.B2 ^ state.a0;
        state.a0 = state.m & state.a0;
        state.a0 = state.u0 ^ state.a0;
        state.t = state.a0 ^ state.t;
        // l0 absorbs t. Each of the next steps masks one field with l0 or ~l0 and XORs in a
        // partner: w2 with k2, M1 with z2, V0 with m2, s2 with h2, E0 with w0, h1 with j2, A2 with
        // y1, m0 with O1.
        state.l0 = state.t ^ state.l0;
        state.w2 = state.l0 & state.w2;
        state.w2 = state.k2 ^ state.w2;
        state.M1 = state.l0 & state.M1;
        state.M1 = state.z2 ^ state.M1;
        state.V0 = state.l0 & (~state.V0);
        state.V0 = state.m2 ^ state.V0;
        state.s2 = state.l0 & (~state.s2);
        state.s2 = state.h2 ^ state.s2;
        state.E0 = state.l0 & (~state.E0);
        state.E0 = state.w0 ^ state.E0;
        state.h1 = state.l0 & state.h1;
        state.h1 = state.j2 ^ state.h1;
        state.A2 = state.l0 & (~state.A2);
        state.A2 = state.y1 ^ state.A2;
        state.m0 = state.l0 & state.m0;
        state.m0 = state.O1 ^ state.m0;
        state.Y1 = state.a0 ^ state.Y1;
        state.b0 = state.Y1 ^ state.b0;
        state.X = state.K1 & (~state.X);
        state.X = state.e ^ state.X;
        state.X = state.m & (~state.X);
        state.X = state.S ^ state.X;
        state.T0 = state.K1 & state.T0;
        state.T0 = state.I1 ^ state.T0;
        state.T0 = state.m & state.T0;
        state.T0 = state.k1 ^ state.T0;
        state.k1 = state.u1 & (~state.T0);
        state.k1 = state.X ^ state.k1;
        // l absorbs X ^ (u1 & ~T0); l and P then combine with E1 into k1, I1, S and Y1.
        state.l = state.k1 ^ state.l;
        state.k1 = state.l & (~state.P);
        state.k1 = state.P ^ state.k1;
        state.I1 = state.l & state.P;
        state.S = state.l & state.P;
        state.S = state.P ^ state.S;
        state.Y1 = state.S & (~state.E1);
        state.Y1 = state.I1 ^ state.Y1;
        state.S = state.S & (~state.E1);
        state.I1 = state.l & (~state.P);
        // T0 is masked by ~u1, XORed with X, then flipped by t1. F0, p0 and this T0 then build X,
        // a0, O1, y1, j2, w0, h2, m2 and z2.
        state.T0 = state.T0 & (~state.u1);
        state.T0 = state.X ^ state.T0;
        state.T0 = state.T0 ^ state.t1;
        state.X = state.T0 & (~state.F0);
        state.a0 = state.X | state.F0;
        state.O1 = state.T0 | state.F0;
        state.y1 = state.p0 | state.O1;
        state.j2 = state.p0 | state.O1;
        state.w0 = state.T0 ^ state.F0;
        state.h2 = state.F0 & state.T0;
        state.m2 = state.F0 & (~state.T0);
        state.j2 = state.m2 ^ state.j2;
        state.z2 = state.F0 & (~state.m2);
        state.k2 = state.H & state.N0;
        state.k2 = state.c2 ^ state.k2;
        state.v1 = state.k2 ^ state.v1;
        state.v1 = state.v1 & (~state.Z);
        state.v1 = state.C2 ^ state.v1;
        state.v1 = state.t1 & state.v1;
        state.v1 = state.D2 ^ state.v1;
        // C1 absorbs v1, and many steps below read C1 either directly or through W, U0, V0 or g2
        // derived from it.
        state.C1 = state.v1 ^ state.C1;
        state.v1 = state.a ^ state.C1;
        state.D2 = state.K | state.C1;
        // C2, k2, a2 and L1 each combine C1 with a partner field and then pass through an | E
        // step, so bits set in E are set in all four before they are combined further.
        state.C2 = state.C1 & (~state.W);
        state.C2 = state.L1 ^ state.C2;
        state.C2 = state.E | state.C2;
        state.k2 = state.a1 & (~state.C1);
        state.k2 = state.F2 ^ state.k2;
        state.k2 = state.E | state.k2;
        state.a2 = state.C1 & (~state.a2);
        state.a2 = state.d ^ state.a2;
        state.C2 = state.a2 ^ state.C2;
        state.a2 = state.C1 & state.o;
        state.a2 = state.s ^ state.a2;
        state.a2 = state.E | state.a2;
        state.a2 = state.v1 ^ state.a2;
        state.L1 = state.C1 & (~state.L1);
        state.L1 = state.W ^ state.L1;
        state.L1 = state.E | state.L1;
        state.W = state.C1 & state.a1;
        state.W = state.a1 ^ state.W;
        state.v1 = state.W & (~state.E);
        state.v1 = state.W ^ state.v1;
        state.v1 = state.v1 | state.M;
        state.W = state.C1 & (~state.P0);
        state.s = state.e1 & state.W;
        state.d = state.W ^ state.e1;
        state.d = state.d & state.K;
        state.d = state.d & (~state.F2);
        state.c2 = state.W & state.K;
        state.g2 = state.C1 & (~state.g2);
        state.g2 = state.H1 ^ state.g2;
        state.r = state.g2 ^ state.r;
        state.v1 = state.r ^ state.v1;
        // i1 absorbs v1 and becomes, with l, P and E1, the base of the fields that follow; v1 is
        // reused at once as P ^ i1.
        state.i1 = state.v1 ^ state.i1;
        state.v1 = state.P ^ state.i1;
        state.r = state.v1 ^ state.l;
        state.r = state.r | state.E1;
        state.g2 = state.l & (~state.v1);
        state.H1 = state.l & (~state.v1);
        state.H1 = state.v1 ^ state.H1;
        state.H1 = state.H1 | state.E1;
        state.t = state.i1 & (~state.P);
        state.I1 = state.t ^ state.I1;
        state.I1 = state.E1 & state.I1;
        state.I1 = state.k1 ^ state.I1;
        state.u0 = state.i1 & (~state.t);
        state.u0 = state.l & (~state.u0);
        state.u0 = state.t ^ state.u0;
        state.u0 = state.u0 | state.E1;
        state.B2 = state.l & state.t;
        state.B2 = state.B2 & (~state.E1);
        state.i0 = state.t & (~state.E1);
        state.i0 = state.l ^ state.i0;
        state.l2 = state.t ^ state.l;
        state.s1 = state.l2 | state.E1;
        state.s1 = state.k1 ^ state.s1;
        state.k1 = state.l & (~state.t);
        state.k1 = state.v1 ^ state.k1;
        state.v1 = state.k1 | state.E1;
        state.k1 = state.k1 ^ state.E1;
        state.i = state.P & (~state.i1);
        state.g2 = state.i ^ state.g2;
        state.S = state.g2 ^ state.S;
        state.g2 = state.i1 | state.i;
        state.H0 = state.l & state.g2;
        state.H0 = state.i ^ state.H0;
        state.x2 = state.E1 & state.g2;
        state.x2 = state.l2 ^ state.x2;
        state.l2 = state.l & state.g2;
        state.l2 = state.t ^ state.l2;
        state.l2 = state.l2 ^ state.E1;
        state.e2 = state.l & state.g2;
        state.e2 = state.i1 ^ state.e2;
        state.e2 = state.e2 | state.E1;
        state.i = state.l & state.i;
        state.i = state.t ^ state.i;
        state.e2 = state.i ^ state.e2;
        state.i = state.l & state.i1;
        state.u0 = state.i ^ state.u0;
        state.i = state.l & state.i1;
        state.t = state.P & state.i1;
        state.i = state.t ^ state.i;
        state.H1 = state.i ^ state.H1;
        state.t = state.t ^ state.l;
        state.v1 = state.t ^ state.v1;
        state.t = state.i1 | state.P;
        state.t = state.l & (~state.t);
        state.t = state.g2 ^ state.t;
        state.t = state.t & (~state.E1);
        state.t = state.H0 ^ state.t;
        // S0 takes U0 ^ (C1 & ~S0) masked by ~E before U0 is reset to P0 ^ C1, so S0 reads the old
        // U0.
        state.S0 = state.C1 & (~state.S0);
        state.S0 = state.U0 ^ state.S0;
        state.S0 = state.S0 & (~state.E);
        state.U0 = state.P0 ^ state.C1;
        state.c2 = state.U0 ^ state.c2;
        state.c2 = state.F2 | state.c2;
        state.H0 = state.e1 & state.C1;
        state.g2 = state.P0 & state.C1;
        state.H0 = state.g2 ^ state.H0;
        state.H0 = state.K | state.H0;
        state.i = state.e1 & (~state.g2);
        state.i = state.g2 ^ state.i;
        state.i = state.i & (~state.F2);
        state.X1 = state.e1 & (~state.g2);
        state.X1 = state.W ^ state.X1;
        state.X1 = state.X1 & (~state.K);
        state.D1 = state.e1 & (~state.g2);
        state.D1 = state.C1 ^ state.D1;
        state.X1 = state.D1 ^ state.X1;
        state.d = state.X1 ^ state.d;
        state.d = state.K1 | state.d;
        state.X1 = state.e1 & state.g2;
        state.X1 = state.W ^ state.X1;
        state.X1 = state.X1 & (~state.K);
        state.D1 = state.C1 & (~state.g2);
        state.D1 = state.e1 & (~state.D1);
        state.U1 = state.e1 & state.g2;
        state.U1 = state.K | state.U1;
        state.U1 = state.U0 ^ state.U1;
        state.i = state.U1 ^ state.i;
        state.d = state.i ^ state.d;
        // n1 absorbs d; n1 then combines with m2, T0, w0, X, F0 and p0 to rebuild the T0-based
        // fields computed above.
        state.n1 = state.d ^ state.n1;
        state.a0 = state.n1 & state.a0;
        state.a0 = state.m2 ^ state.a0;
        state.a0 = state.p0 | state.a0;
        state.d = state.n1 & (~state.m2);
        state.d = state.m2 ^ state.d;
        state.i = state.p0 | state.d;
        state.U1 = state.n1 & (~state.m2);
        state.U0 = state.n1 & state.m2;
        state.U0 = state.F0 ^ state.U0;
        state.u0 = state.n1 & state.u0;
        state.u0 = state.v1 ^ state.u0;
        state.v1 = state.n1 & state.T0;
        state.v1 = state.w0 ^ state.v1;
        state.Q1 = state.p0 | state.v1;
        state.w1 = state.p0 | state.v1;
        state.n0 = state.n1 & state.w0;
        state.y1 = state.n0 ^ state.y1;
        state.n0 = state.n1 & state.X;
        state.N1 = state.n1 & state.T0;
        state.N1 = state.N1 & (~state.p0);
        state.N1 = state.U0 ^ state.N1;
        // r becomes f2 & (i0 ^ (n1 & ~r)) and is joined with B2 into o, then r is reset and reused
        // for the z2 and h2 combination.
        state.r = state.n1 & (~state.r);
        state.r = state.i0 ^ state.r;
        state.r = state.f2 & state.r;
        state.X = state.X ^ state.n1;
        state.X = state.p0 | state.X;
        state.X = state.d ^ state.X;
        state.d = state.n1 & state.m2;
        state.d = state.m2 ^ state.d;
        state.d = state.d & (~state.p0);
        state.i0 = state.p0 & (~state.n1);
        state.m2 = state.n1 & state.m2;
        state.m2 = state.T0 ^ state.m2;
        state.m2 = state.p0 | state.m2;
        state.U0 = state.n1 & (~state.T0);
        state.U0 = state.F0 ^ state.U0;
        state.M0 = state.U0 & state.p0;
        state.M0 = state.v1 ^ state.M0;
        state.w1 = state.U0 ^ state.w1;
        state.h2 = state.n1 & state.h2;
        state.h2 = state.O1 ^ state.h2;
        state.Q1 = state.h2 ^ state.Q1;
        state.h2 = state.n1 & (~state.F0);
        state.h2 = state.T0 ^ state.h2;
        state.m2 = state.h2 ^ state.m2;
        state.e2 = state.n1 & (~state.e2);
        state.e2 = state.t ^ state.e2;
        state.h2 = state.n1 & (~state.T0);
        state.h2 = state.O1 ^ state.h2;
        state.B2 = state.n1 & (~state.B2);
        state.B2 = state.k1 ^ state.B2;
        state.r = state.B2 ^ state.r;
        state.o = state.r ^ state.o;
        state.r = state.n1 & (~state.w0);
        state.r = state.z2 ^ state.r;
        state.r = state.p0 | state.r;
        state.r = state.h2 ^ state.r;
        state.h2 = state.n1 & state.T0;
        state.h2 = state.T0 ^ state.h2;
        state.i = state.h2 ^ state.i;
        state.l2 = state.l2 | state.n1;
        state.l2 = state.t ^ state.l2;
        state.H1 = state.n1 & (~state.H1);
        state.H1 = state.I1 ^ state.H1;
        state.H1 = state.H1 & state.f2;
        state.H1 = state.u0 ^ state.H1;
        state.b1 = state.H1 ^ state.b1;
        state.S = state.n1 & state.S;
        state.S = state.Y1 ^ state.S;
        state.S = state.f2 & (~state.S);
        state.S = state.e2 ^ state.S;
        // S is flipped by y0 and e2 is set to its bitwise complement, so at the end of the call e2
        // and S differ in every bit (S=5 gives e2=-6); s1 and l2 follow the same pattern with K.
        state.S = state.S ^ state.y0;
        state.e2 = ~state.S;
        state.s1 = state.n1 & (~state.s1);
        state.s1 = state.x2 ^ state.s1;
        state.s1 = state.f2 & (~state.s1);
        state.s1 = state.l2 ^ state.s1;
        state.s1 = state.s1 ^ state.K;
        state.l2 = ~state.s1;
        state.w0 = state.w0 ^ state.n1;
        state.a0 = state.w0 ^ state.a0;
        state.R1 = state.C1 & state.R1;
        state.R1 = state.F2 ^ state.R1;
        state.L1 = state.R1 ^ state.L1;
        state.L1 = state.M | state.L1;
        state.R1 = state.e1 & state.C1;
        state.R1 = state.C1 ^ state.R1;
        state.R1 = state.R1 & (~state.K);
        state.R1 = state.P0 ^ state.R1;
        state.R1 = state.F2 | state.R1;
        state.w0 = state.e1 & (~state.C1);
        state.w0 = state.w0 & (~state.K);
        state.a = state.C1 & (~state.a);
        state.a = state.B ^ state.a;
        state.k2 = state.a ^ state.k2;
        state.L1 = state.k2 ^ state.L1;
        // Z absorbs L1, built from R1 and k2 and widened by M; the new Z, with e0, f, v and G0,
        // fills the following group.
        state.Z = state.L1 ^ state.Z;
        state.L1 = state.Z & (~state.e0);
        state.k2 = state.Z & (~state.e0);
        state.v0 = state.C1 & (~state.v0);
        state.v0 = state.a1 ^ state.v0;
        state.v0 = state.v0 & (~state.E);
        state.A1 = state.C1 & (~state.A1);
        state.A1 = state.f0 ^ state.A1;
        state.S0 = state.A1 ^ state.S0;
        state.S0 = state.S0 & (~state.M);
        state.S0 = state.C2 ^ state.S0;
        // d0 absorbs S0 and selects bits in s2, m0, w2 and V0. u1, m0 and I0 are each updated and
        // then stored as complements in s2, E0 and w2.
        state.d0 = state.S0 ^ state.d0;
        state.s2 = state.d0 & (~state.s2);
        state.s2 = state.A2 ^ state.s2;
        state.u1 = state.s2 ^ state.u1;
        state.s2 = ~state.u1;
        state.m0 = state.d0 & state.m0;
        state.m0 = state.E0 ^ state.m0;
        state.m0 = state.m0 ^ state.F2;
        state.E0 = ~state.m0;
        state.w2 = state.d0 & (~state.w2);
        state.w2 = state.h1 ^ state.w2;
        state.I0 = state.w2 ^ state.I0;
        state.w2 = ~state.I0;
        state.V0 = state.d0 & state.V0;
        state.V0 = state.M1 ^ state.V0;
        // k absorbs M1 ^ (d0 & V0); V0 is reused as C1 ^ e1 and then as P0 | C1.
        state.k = state.V0 ^ state.k;
        state.V0 = state.C1 ^ state.e1;
        state.H0 = state.V0 ^ state.H0;
        state.V0 = state.P0 | state.C1;
        state.M1 = state.e1 & (~state.V0);
        state.M1 = state.g2 ^ state.M1;
        state.g2 = state.e1 & state.V0;
        state.g2 = state.V0 ^ state.g2;
        state.g2 = state.K | state.g2;
        state.g2 = state.M1 ^ state.g2;
        state.s = state.V0 ^ state.s;
        state.s = state.s & (~state.F2);
        state.s = state.g2 ^ state.s;
        state.g2 = state.e1 & (~state.V0);
        state.g2 = state.P0 ^ state.g2;
        state.g2 = state.g2 & (~state.K);
        state.g2 = state.y2 ^ state.g2;
        state.c2 = state.g2 ^ state.c2;
        state.g2 = state.e1 & (~state.V0);
        state.g2 = state.W ^ state.g2;
        state.g2 = state.g2 & state.K;
        state.g2 = state.P0 ^ state.g2;
        state.R1 = state.g2 ^ state.R1;
        state.R1 = state.R1 | state.K1;
        state.R1 = state.s ^ state.R1;
        // f absorbs R1, built through several reuses of g2. This is the second update of f in the
        // call, and every later step that reads f sees this value.
        state.f = state.R1 ^ state.f;
        // s = f & ~e0 and, a little later, k1 = e0 & ~f are the two bases of this group; g2, k2,
        // M1, y2 and others each combine one of them with Z.
        state.R1 = state.f & (~state.G0);
        state.s = state.f & (~state.e0);
        state.g2 = state.f & (~state.s);
        state.g2 = state.Z & (~state.g2);
        state.k2 = state.s ^ state.k2;
        state.W = state.s ^ state.Z;
        state.y2 = state.Z & state.s;
        state.M1 = state.Z & state.s;
        state.h1 = state.f & (~state.G0);
        state.h1 = state.v ^ state.h1;
        state.A2 = state.f & (~state.v);
        state.S0 = state.f ^ state.v;
        state.C2 = state.G0 | state.S0;
        state.A1 = state.S0 & (~state.G0);
        state.f0 = state.G0 | state.S0;
        state.a1 = state.S0 & (~state.G0);
        state.a = state.Z & state.f;
        state.x2 = state.Z & (~state.f);
        state.Y1 = state.G0 | state.f;
        state.Y1 = state.S0 ^ state.Y1;
        state.S0 = state.v | state.f;
        state.H1 = state.G0 | state.S0;
        state.S0 = state.S0 & (~state.v);
        state.u0 = state.G0 | state.S0;
        state.H1 = state.S0 ^ state.H1;
        state.S0 = state.Z & state.f;
        state.I1 = state.Z & (~state.f);
        state.t = state.e0 | state.f;
        state.h2 = state.t ^ state.Z;
        state.z2 = state.Z & (~state.t);
        state.z2 = state.e0 ^ state.z2;
        state.B2 = state.Z & (~state.t);
        state.L1 = state.t ^ state.L1;
        state.L1 = state.T0 & (~state.L1);
        state.t = state.Z & (~state.f);
        state.t = state.s ^ state.t;
        // k1 first holds f & v for O1 and J1, then is reset to e0 & ~f, so J1 must fold in the
        // first value before the reset.
        state.k1 = state.f & state.v;
        state.O1 = state.v & (~state.k1);
        state.C2 = state.O1 ^ state.C2;
        state.a1 = state.O1 ^ state.a1;
        state.U0 = state.G0 | state.O1;
        state.U0 = state.O1 ^ state.U0;
        state.J1 = state.k1 ^ state.J1;
        state.k1 = state.e0 & (~state.f);
        state.O1 = state.Z & (~state.k1);
        state.g2 = state.k1 ^ state.g2;
        state.S0 = state.k1 ^ state.S0;
        state.M1 = state.k1 ^ state.M1;
        state.v1 = state.k1 | state.f;
        state.y2 = state.v1 ^ state.y2;
        state.O1 = state.v1 ^ state.O1;
        state.O1 = state.T0 & state.O1;
        state.v1 = state.Z & (~state.k1);
        state.v1 = state.k1 ^ state.v1;
        state.s0 = state.Z & state.k1;
        state.s0 = state.s ^ state.s0;
        state.I1 = state.k1 ^ state.I1;
        state.b2 = state.k1 ^ state.Z;
        state.K0 = state.Z & state.f;
        state.K0 = state.e0 ^ state.K0;
        state.J0 = state.e0 ^ state.f;
        state.R = state.Z & state.J0;
        state.R = state.e0 ^ state.R;
        state.O0 = state.J0 ^ state.Z;
        state.x2 = state.J0 ^ state.x2;
        state.J0 = state.v & (~state.f);
        state.R1 = state.J0 ^ state.R1;
        state.r0 = state.f ^ state.G0;
        // V0 = (P0 | C1) & ~C1, which equals P0 & ~C1. K is rebuilt from K | V0, masked by ~F2 and
        // ~K1 and mixed with c2 before l1 absorbs it.
        state.V0 = state.V0 & (~state.C1);
        state.K = state.K | state.V0;
        state.K = state.D1 ^ state.K;
        state.K = state.K & (~state.F2);
        state.D1 = state.e1 & (~state.C1);
        state.D1 = state.C1 ^ state.D1;
        state.X1 = state.D1 ^ state.X1;
        state.K = state.X1 ^ state.K;
        state.K = state.K & (~state.K1);
        state.K = state.c2 ^ state.K;
        state.l1 = state.K ^ state.l1;
        // From l1 and L0: K, D1 and f1 all get L0 & ~l1, X1 and o1 both get l1 | L0, and J = E1 &
        // ~(L0 & l1 & i1).
        state.K = state.L0 & (~state.l1);
        state.c2 = state.L0 ^ state.l1;
        state.X1 = state.l1 | state.L0;
        state.D1 = state.L0 & (~state.l1);
        state.o1 = state.l1 | state.L0;
        state.f1 = state.L0 & (~state.l1);
        state.J = state.L0 & (~state.l1);
        state.J = state.L0 ^ state.J;
        state.J = state.J & state.i1;
        state.J = state.E1 & (~state.J);
        // A0 and v0 are built from C1 with B, a1 and E, widened by M and mixed with a2 before D
        // absorbs v0.
        state.A0 = state.C1 & (~state.A0);
        state.A0 = state.B ^ state.A0;
        state.v0 = state.A0 ^ state.v0;
        state.v0 = state.v0 | state.M;
        state.v0 = state.a2 ^ state.v0;
        // D absorbs v0; D, T, b0, L and h drive the rest, where A0, V1 and q2 are each rebuilt
        // several times, every rebuild after the previous value has been folded elsewhere.
        state.D = state.v0 ^ state.D;
        state.v0 = state.t0 & (~state.D);
        state.v0 = state.L ^ state.v0;
        state.v0 = state.T | state.v0;
        state.a2 = state.q2 & (~state.D);
        state.a2 = state.q2 ^ state.a2;
        state.A0 = state.a2 & (~state.T);
        state.A2 = state.A2 & state.D;
        state.A2 = state.U0 ^ state.A2;
        state.A2 = state.L & state.A2;
        state.B = state.D | state.t0;
        state.B = state.h ^ state.B;
        state.B = state.T & (~state.B);
        state.A1 = state.D & (~state.A1);
        state.A1 = state.H1 ^ state.A1;
        state.H1 = state.X0 & (~state.D);
        state.V1 = state.D | state.L;
        state.V1 = state.L ^ state.V1;
        state.A0 = state.V1 ^ state.A0;
        state.S1 = state.V1 ^ state.S1;
        state.S1 = state.b0 & (~state.S1);
        state.S1 = state.A0 ^ state.S1;
        state.V1 = state.V1 & (~state.T);
        state.A0 = state.D | state.h;
        state.g1 = state.T & (~state.A0);
        state.g1 = state.X0 ^ state.g1;
        state.g1 = state.b0 & state.g1;
        state.n = state.T & (~state.A0);
        state.n = state.H1 ^ state.n;
        state.g1 = state.n ^ state.g1;
        state.A0 = state.T & (~state.A0);
        state.A0 = state.L ^ state.A0;
        state.A0 = state.b0 & (~state.A0);
        state.q0 = state.D | state.q0;
        state.q0 = state.t0 ^ state.q0;
        state.x1 = state.q0 ^ state.x1;
        state.A0 = state.x1 ^ state.A0;
        // x1 = t2 ^ D reads t2 before t2 is rebuilt as t0 ^ (D | t2); B reads the rebuilt t2.
        state.x1 = state.t2 ^ state.D;
        state.V1 = state.x1 ^ state.V1;
        state.C2 = state.C2 & (~state.D);
        state.C2 = state.U0 ^ state.C2;
        state.C2 = state.L & (~state.C2);
        state.U0 = state.Q0 & (~state.D);
        state.U0 = state.q2 ^ state.U0;
        state.Y0 = state.U0 ^ state.Y0;
        state.Y0 = state.b0 & state.Y0;
        state.v0 = state.U0 ^ state.v0;
        state.Q0 = state.Q0 & (~state.D);
        state.Q0 = state.T & (~state.Q0);
        state.Q0 = state.x1 ^ state.Q0;
        // h1 combines D with r0 = f ^ G0 before r0 is reset to T | D for Y0.
        state.h1 = state.D & state.h1;
        state.h1 = state.r0 ^ state.h1;
        state.r0 = state.T | state.D;
        state.Y0 = state.r0 ^ state.Y0;
        state.f0 = state.D | state.f0;
        state.f0 = state.J0 ^ state.f0;
        state.f0 = state.L & state.f0;
        state.f0 = state.h1 ^ state.f0;
        state.J0 = state.D & state.J0;
        state.J0 = state.u0 ^ state.J0;
        state.J0 = state.L & (~state.J0);
        state.J0 = state.A1 ^ state.J0;
        state.A1 = state.q2 & (~state.D);
        state.A1 = state.t2 ^ state.A1;
        state.A1 = state.A1 & (~state.T);
        state.A1 = state.a2 ^ state.A1;
        state.A1 = state.b0 & (~state.A1);
        state.R1 = state.D & state.R1;
        state.R1 = state.Y1 ^ state.R1;
        state.C2 = state.R1 ^ state.C2;
        state.a1 = state.D & (~state.a1);
        state.a1 = state.J1 ^ state.a1;
        state.A2 = state.a1 ^ state.A2;
        state.a1 = state.t0 & (~state.D);
        state.a1 = state.X0 ^ state.a1;
        state.a1 = state.a1 & (~state.T);
        state.a1 = state.x1 ^ state.a1;
        state.A1 = state.a1 ^ state.A1;
        state.t2 = state.D | state.t2;
        state.t2 = state.t0 ^ state.t2;
        state.B = state.t2 ^ state.B;
        state.B = state.b0 & (~state.B);
        state.B = state.V1 ^ state.B;
        state.V1 = state.h & (~state.D);
        state.V1 = state.h ^ state.V1;
        state.V1 = state.V1 & (~state.T);
        state.V1 = state.D ^ state.V1;
        state.V1 = state.b0 & state.V1;
        state.V1 = state.v0 ^ state.V1;
        // q2 keeps only bits clear in D and set in T, then b0 & ~q2 is XORed with Q0. Example:
        // q2=1111, D=0011, T=0110 give 0100; b0=1111 then gives 1011 before Q0.
        state.q2 = state.q2 & (~state.D);
        state.q2 = state.q2 & state.T;
        state.q2 = state.b0 & (~state.q2);
        state.q2 = state.Q0 ^ state.q2;
        // Q0 = e1 & P0 & ~C1 is folded into both D2 and w0; D2 is masked by ~K1 and combined with
        // w0 before x absorbs it.
        state.Q0 = state.P0 & (~state.C1);
        state.Q0 = state.e1 & state.Q0;
        state.D2 = state.Q0 ^ state.D2;
        state.D2 = state.F2 | state.D2;
        state.D2 = state.V0 ^ state.D2;
        state.D2 = state.D2 & (~state.K1);
        state.w0 = state.Q0 ^ state.w0;
        state.w0 = state.F2 | state.w0;
        state.w0 = state.H0 ^ state.w0;
        state.D2 = state.w0 ^ state.D2;
        state.x = state.D2 ^ state.x;
        // N0 ends as H with every bit that was set in N0 cleared: N0=0101 and H=0111 give 0010.
        state.N0 = (~state.N0) & state.H;
    }
}
