// Stand-in for the mobile ads SDK: its client singletons; c reads the SDK's flags.
package b4;

import d5.jp;

public final class p {
    public static final p d = new p();
    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(jp.Flag flag) {
            return flag.d();
        }
    }
}
