package c9;

import j9.d_2;

public class b_2 extends b9.b_2 {
    @Override // b9.b_2
    public final d_2 b() {
        // Unknown or newer SDK versions use the platform implementation, older ones the fallback.
        Integer num = a_2.a;
        if (num == null || num.intValue() >= 34) {
            return new k9.a_2();
        }
        // Reached only for a known value below 34.
        return new j9.b_2();
    }
}
