/*
 * Supplies a k8 array through the o8 interface by picking one of fifteen static sources with the
 * kind given at construction, so one class can stand in for many providers that differ only in the
 * array they return.
 */
package app.dispatch;

import com.applovin.impl.cp;
import com.applovin.impl.e9;
import com.applovin.impl.hg;
import com.applovin.impl.i_2;
import com.applovin.impl.ii;
import com.applovin.impl.j0_2;
import com.applovin.impl.j9_2;
import com.applovin.impl.k8;
import com.applovin.impl.l_2;
import com.applovin.impl.lr;
import com.applovin.impl.o8;
import com.applovin.impl.of;
import com.applovin.impl.pf;
import com.applovin.impl.q0_2;
import com.applovin.impl.v8;
import com.applovin.impl.yc;

public final class AdFormatArrayProvider implements o8 {
    public final int kind;


    public AdFormatArrayProvider(int i) {
        this.kind = i;
    }

    @Override
    public final k8[] a() {
        // Kinds 0 to 13 each map to their own static method. Any other value, such as 14 or -1,
        // falls through to yc.i(), so a kind outside that range quietly yields that array instead
        // of failing.
        switch (this.kind) {
            case 0:
                return cp.e();
            case 1:
                return e9.e();
            case 2:
                return hg.c();
            case 3:
                return i_2.c();
            case 4:
                return ii.c();
            case 5:
                return j0_2.c();
            case 6:
                return j9_2.e();
            case 7:
                return l_2.c();
            case 8:
                return lr.d();
            case 9:
                return o8.c();
            case 10:
                return of.e();
            case 11:
                return pf.h();
            case 12:
                return q0_2.e();
            case 13:
                return v8.d();
        }
        return yc.i();
    }
}
