// Stand-in for the HTTP client (built by c0_2.b_2): implements an API interface whose methods
// carry a GET path (ia.f_2) and query parameters (ia.t_2), each method giving a ga.b_2 call.
package ga;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class c0_2 {

    public final String baseUrl;
    public final ha.a_2 converter;

    c0_2(String baseUrl, ha.a_2 converter) {
        this.baseUrl = baseUrl;
        this.converter = converter;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    if (method.getParameterCount() == 1) return proxy == args[0];
                    break;
                case "hashCode":
                    if (method.getParameterCount() == 0) return System.identityHashCode(proxy);
                    break;
                case "toString":
                    if (method.getParameterCount() == 0) return api.getName() + " on " + baseUrl;
                    break;
            }
            return call(method, args == null ? new Object[0] : args);
        });
    }

    private ga.b_2<?> call(Method method, Object[] args) throws MalformedURLException {
        ia.f_2 get = method.getAnnotation(ia.f_2.class);
        Type returnType = method.getGenericReturnType();
        if (get == null || !(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("API method needs @ia.f_2 and a ga.b_2<T> return type: " + method);
        }
        // The path resolves against the base URL as a relative link does.
        StringBuilder url = new StringBuilder(new URL(new URL(baseUrl), get.value()).toString());
        char separator = url.indexOf("?") < 0 ? '?' : '&';
        Annotation[][] marks = method.getParameterAnnotations();
        for (int i = 0; i < marks.length; i++) {
            for (Annotation mark : marks[i]) {
                // A null argument is left out, as the client does with optional parameters.
                if (mark instanceof ia.t_2 && args[i] != null) {
                    url.append(separator).append(encode(((ia.t_2) mark).value()))
                            .append('=').append(encode(String.valueOf(args[i])));
                    separator = '&';
                }
            }
        }
        Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new ga.b_2<>(url.toString(), bodyType, converter);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public static final class b_2 {
        private String baseUrl;
        private ha.a_2 converter;

        public b_2 b(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b_2 a(Object converter) {
            this.converter = (ha.a_2) converter;
            return this;
        }

        public c0_2 c() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new c0_2(baseUrl, converter == null ? new ha.a_2(new com.google.gson.Gson()) : converter);
        }
    }
}
