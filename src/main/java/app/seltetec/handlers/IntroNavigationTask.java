/*
 * Multi-role callback with source cast for each entry point. It combines a cursor walker that
 * records each row through the store, a result callback that passes null on, and a post-ad step
 * that moves from the first intro screen to the second.
 */
package app.seltetec.handlers;

import android.content.Intent;
import android.database.Cursor;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.GptIntro_ActivityScreen_1;
import com.norsaVia.seltetec.activity.GptIntro_ActivityScreen_2;

// source 的类型取决于被调用的是哪个接口方法
public final class IntroNavigationTask implements
        p3.v_2.a_2,
        s5.e_2,
        AdsManager.OnAdFinishedListener {

    public final Object source;

    public IntroNavigationTask(Object source) {
        this.source = source;
    }

    @Override
    public Object apply(Object cursor) {
        p3.v_2 store = (p3.v_2) this.source;
        // Reads every remaining row, column 0 as an int and column 1 as a string, and passes each
        // pair with MESSAGE_TOO_OLD to store.o; an empty cursor makes no calls.
        while (((Cursor) cursor).moveToNext()) {
            int count = ((Cursor) cursor).getInt(0);
            String name = ((Cursor) cursor).getString(1);
            store.o(count, l3.c_2.a_2.MESSAGE_TOO_OLD, name);
        }
        return null;
    }

    /**
     * The incoming result is ignored and null is passed on instead.
     */
    @Override
    public void b(Object result) {
        ((n7.h_2) this.source).a(null);
    }

    @Override
    public void onFinished() {
        GptIntro_ActivityScreen_1.Navigator navigator = (GptIntro_ActivityScreen_1.Navigator) this.source;
        navigator.activity.startActivity(new Intent(navigator.activity, GptIntro_ActivityScreen_2.class));
        // The first intro screen is finished so Back from the second screen skips it.
        navigator.activity.finish();
    }
}
