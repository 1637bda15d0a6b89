/*
 * Supplies the result of g1_2.b_2.c or g1_2.b_2.d for a stored int, with kind choosing between
 * them.
 */
package app.dispatch;

import com.applovin.exoplayer2.common.base.Supplier;
import com.applovin.impl.g1_2;

public final class DispatchSupplier implements Supplier {
    public final int kind;
    public final int value;

    /**
     * Argument order differs from field order: the first int is the value and the second is the
     * kind.
     */
    public DispatchSupplier(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return g1_2.b_2.c(this.value);
        }
        return g1_2.b_2.d(this.value);
    }
}
