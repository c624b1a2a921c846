// Stand-in for Firebase's app object (FirebaseApp): its options, read from the app's string
// resources, and its components. The default app is set up on first use from the process's
// Application.
package y6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {

    /** The options: database URL {@code c} and project id {@code g} (null when not set). */
    public static final class Options {
        public final String c;
        public final String g;

        Options(String databaseUrl, String projectId) {
            c = databaseUrl;
            g = projectId;
        }
    }

    private static d_2 defaultApp;

    public final Options c;
    private final AtomicBoolean deleted = new AtomicBoolean();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private d_2(Context context) {
        c = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
        components.put(i7.e_2.class, new i7.e_2());
    }

    public static d_2 d() {
        synchronized (d_2.class) {
            if (defaultApp == null) {
                defaultApp = new d_2(currentApplication());
            }
            return defaultApp;
        }
    }

    public void b() {
        if (deleted.get()) {
            throw new IllegalStateException("This Firebase app was deleted");
        }
    }

    public <T> T c(Class<T> type) {
        b();
        return type.cast(components.get(type));
    }

    private static Context currentApplication() {
        Object application = null;
        try {
            application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // handled below
        }
        if (application == null) {
            throw new IllegalStateException("No Application in this process to set up the default Firebase app from");
        }
        return (Context) application;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
