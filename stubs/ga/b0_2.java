// Stand-in for the HTTP client's response: the raw HTTP response and the body parsed from it.
package ga;

public final class b0_2<T> {

    /** The raw HTTP response. */
    public final Raw a;
    /** The parsed body; null unless the status is 2xx. */
    public final T b;

    public b0_2(Raw raw, T body) {
        this.a = raw;
        this.b = body;
    }

    /** Whether the status is 2xx. */
    public boolean a() {
        return a.u >= 200 && a.u < 300;
    }

    public static final class Raw {
        /** The HTTP status code. */
        public final int u;
        public final String url;

        public Raw(int status, String url) {
            this.u = status;
            this.url = url;
        }

        @Override
        public String toString() {
            return "Response{code=" + u + ", url=" + url + "}";
        }
    }
}
