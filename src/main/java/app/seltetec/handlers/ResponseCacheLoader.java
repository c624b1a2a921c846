/*
 * Multi-role callback whose map field changes type with the entry point. It combines a cursor
 * reader that groups rows into a map of sets, a task continuation handed to Utils.b, and a post-ad
 * step that calls goBackWithoutAd on GptResponseActivityScreen.
 */
package app.seltetec.handlers;

import android.database.Cursor;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.GptResponseActivityScreen;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// map 的类型取决于被调用的是哪个接口方法
public final class ResponseCacheLoader implements
        p3.v_2.a_2,
        s5.a_2,
        AdsManager.OnAdFinishedListener {

    public final Object map;

    public ResponseCacheLoader(Object map) {
        this.map = map;
    }

    @Override
    public Object apply(Object value) {
        Map entries = (Map) this.map;
        Cursor cursor = (Cursor) value;
        // Groups rows by the long in column 0: the first row for a key creates its HashSet, and
        // later rows add to it. E.g. two rows with key 7 leave key 7 holding one set that both
        // entries went into.
        while (cursor.moveToNext()) {
            // The key is autoboxed to Long for both get and put, so the map's keys are Long
            // values.
            long key = cursor.getLong(0);
            Set set = (Set) entries.get(key);
            if (set == null) {
                set = new HashSet();
                entries.put(key, set);
            }
            set.add(new p3.v_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public Object then(s5.g_2 task) {
        return Utils.b((s5.h_2) this.map, task);
    }

    @Override
    public void onFinished() {
        GptResponseActivityScreen.goBackWithoutAd((GptResponseActivityScreen) this.map);
    }
}
