/*
 * Combines many unrelated callbacks in one class, with kind choosing the branch inside each
 * method. Kinds 0 to 7 decode an o2_2 from a Bundle, 8 and 9 act on an a7_2.a_2 entry, 16 reads
 * pending transport contexts from SQLite, 18 to 26 map a tl through com.applovin.impl.sdk.ad.b_2,
 * and 28 restores a DeviceInfo. Every switch has a default, so a kind meant for one method still
 * does something in the others.
 */
package app.dispatch;

import transport.ConfigHolder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import callbacks.ObjectCallback;
import com.applovin.impl.a7_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.r4_2;
import com.applovin.impl.r6_2;
import com.applovin.impl.td;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.u_2;
import com.applovin.impl.uo;
import com.applovin.impl.vb;
import com.applovin.impl.vd;
import com.applovin.impl.we;
import com.applovin.impl.xa;
import com.applovin.impl.xq;
import com.applovin.impl.ye;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import functions.ObjectFunction;
import priority.PriorityCodes;
import storage.DatabaseFunction;
import transportcontext.ContextBuilders;

import java.util.ArrayList;

public final class MultiDispatcher implements o2_2.a_2, r4_2, xa.a_2, we.a_2, DatabaseFunction, vb.b_2, ObjectCallback, INativeTokenGeneratorListener, ObjectFunction, Bundleable.Creator {


    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public o2_2 a(Bundle bundle) {
        // Kinds 0 to 7 each have their own decoder, and 8 or any other value goes to xq.b.
        switch (kind) {
            case 0: {
                return r6_2.b(bundle);
            }
            case 1:
                return td.b(bundle);

            case 2: {
                return td.d_2.b(bundle);
            }
            case 3:
                return td.f_2.b(bundle);
            case 4: {
                return u_2.b(bundle);
            }

            case 5:
                return u_2.a_2.b(bundle);

            case 6: {
                return uo.c(bundle);
            }
            case 7: {
                return vd.b(bundle);
            }
        }
        return xq.b(bundle);
    }

    @Override
    public void accept(Object obj) {
        a7_2.a_2 entry = (a7_2.a_2) obj;
        // Kind 8 calls b on the entry, 9 calls a, and any other kind calls c.
        switch (kind) {
            case 8: {
                entry.b();
                return;

            }
            case 9: {
                entry.a();
                return;
            }
        }
        entry.c();
    }

    @Override
    public Object apply(Object obj) {
        // Kind 16 expects a SQLiteDatabase. Kinds 18 to 26, and every other kind such as 17 or 27,
        // cast the input to tl and end in a com.applovin.impl.sdk.ad.b_2 method, with x as the
        // default.
        switch (kind) {
            case 16: {
                // Reads every transport context that still has events queued
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // The finally block closes the cursor even if reading a row or decoding extras
                // throws, and a query with no rows yields an empty list.
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        // Each row becomes a new context built from columns 1 to 3: backend name,
                        // priority code and extras.
                        ConfigHolder builder = ContextBuilders.newBuilder();
                        builder.setBackendName(cursor.getString(1));
                        // PriorityCodes.fromValue turns the stored integer back into a priority
                        // value.
                        builder.priority = PriorityCodes.fromValue(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text with the default flags. A SQL NULL
                        // stays null instead of becoming an empty array, and malformed text makes
                        // Base64.decode throw IllegalArgumentException.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 18: {
                return com.applovin.impl.sdk.ad.b_2.G((tl) obj);
            }
            case 19: {
                return com.applovin.impl.sdk.ad.b_2.S((tl) obj);
            }
            case 20: {
                return com.applovin.impl.sdk.ad.b_2.C((tl) obj);
            }

            case 21:
                return com.applovin.impl.sdk.ad.b_2.B((tl) obj);

            case 22: {
                return com.applovin.impl.sdk.ad.b_2.Q((tl) obj);
            }

            case 23: {
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
            }
            case 24: {
                return com.applovin.impl.sdk.ad.b_2.P((tl) obj);
            }

            case 25: {
                return com.applovin.impl.sdk.ad.b_2.y((tl) obj);
            }
            case 26: {
                return com.applovin.impl.sdk.ad.b_2.N((tl) obj);
            }
        }
        return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 28 decodes a DeviceInfo, and any other kind decodes an ExoPlaybackException.
        switch (kind) {
            case 28: {
                return DeviceInfo.a(bundle);
            }
        }
        return ExoPlaybackException.a(bundle);
    }

    @Override
    public void onReady(String str) {
        // The generated token goes directly into InMemoryTokenStorage, whatever kind holds.
        InMemoryTokenStorage.a(str);
    }

    public Object fromLong(Object obj) {
        // The argument must be a Long, or the cast throws ClassCastException.
        return ye.b((Long) obj);
    }

    @Override
    public void a(Object obj) {
        tr.b((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return xa.c(i, i2, i3, i4, i5);
    }
}
