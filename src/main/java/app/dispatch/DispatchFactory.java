/*
 * Implements six callback interfaces in one class. Kind changes behaviour only in the Bundle
 * factory and in apply; the remaining four methods do the same thing whatever kind holds. The
 * Bundle path rebuilds an o2_2 from saved state, and apply maps a tl to a value through ge or pe.
 */
package app.dispatch;

import android.os.Bundle;

import com.applovin.impl.b7_2;
import com.applovin.impl.b9_2;
import com.applovin.impl.cl;
import com.applovin.impl.co;
import com.applovin.impl.f9_2;
import com.applovin.impl.fo;
import com.applovin.impl.ge;
import com.applovin.impl.gh;
import com.applovin.impl.hc;
import com.applovin.impl.ki;
import com.applovin.impl.l1_2;
import com.applovin.impl.m6_2;
import com.applovin.impl.na;
import com.applovin.impl.nh;
import com.applovin.impl.o2_2;
import com.applovin.impl.of;
import com.applovin.impl.oo;
import com.applovin.impl.pe;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.r0_2;
import com.applovin.impl.r3_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.tl;
import com.applovin.impl.xa;
import functions.ObjectFunction;

public final class DispatchFactory implements b7_2.b_2, hc.a_2, o2_2.a_2, ObjectFunction, xa.a_2, hc.b_2 {
    public final int kind;

    public DispatchFactory(int i) {
        this.kind = i;
    }

    @Override
    public o2_2 a(Bundle bundle) {
        // Kinds 2 to 7, 14 to 20, 22 and 24 to 27 each have their own decoder. Any other value,
        // including 0, 1, 8 to 13, 21 and 23, falls through to r3_2.b; for example, a kind 21
        // instance restores through r3_2.b.
        switch (kind) {
            case 2: {
                return cl.d(bundle);
            }
            case 3: {
                return co.d(bundle);
            }
            case 4: {
                return f9_2.b(bundle);
            }
            case 5: {
                return fo.b(bundle);
            }

            case 6:
                return fo.b_2.b(bundle);

            case 7:
                return fo.d_2.b(bundle);

            case 14: {
                return gh.d(bundle);
            }
            case 15: {
                return ki.c(bundle);
            }

            case 16:
                return l1_2.b(bundle);

            case 17:
                return m6_2.d_2.d(bundle);

            case 18: {
                return m6_2.f_2.b(bundle);
            }
            case 19: {
                return na.d(bundle);
            }
            // This is the only case that builds the result with a constructor instead of a static
            // factory method.
            case 20: {
                return new nh(bundle);
            }
            case 22: {
                return oo.b(bundle);
            }
            case 24: {
                return ph.b(bundle);
            }
            case 25: {
                return po.b(bundle);
            }

            case 26:
                return qh.b_2.b(bundle);

            case 27:
                return qh.f_2.b(bundle);
        }
        return r3_2.b(bundle);
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 8 to 13 pick a ge method. Any other kind, including the ones used for Bundle
        // decoding, ends at pe.i, and every branch casts the input to tl.
        switch (this.kind) {
            case 8: {
                return ge.u((tl) obj);
            }
            case 9: {
                return ge.w((tl) obj);
            }
            case 10: {
                return ge.y((tl) obj);
            }
            case 11: {
                return ge.v((tl) obj);
            }
            case 12: {
                return ge.A((tl) obj);
            }
            case 13: {
                return ge.z((tl) obj);
            }
        }
        return pe.i((tl) obj);
    }

    /**
     * The four overrides from here on never read kind, so every instance behaves the same for
     * them, whichever kind it was built with.
     */
    @Override
    public void a() {
        b7_2.b_2.d();
    }

    @Override
    public void a(Object obj) {
        ((qh.c_2) obj).b();
    }

    @Override
    public void a(Object obj, b9_2 value) {
        r0_2.X((s0_2) obj, value);
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return of.f(i, i2, i3, i4, i5);
    }
}
