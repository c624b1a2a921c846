/*
 * Multi-role callback whose owner type depends on the entry point. It combines a database step
 * that clears dropped-event rows and stamps the upload time, a provider step that stores a
 * provided value, and a post-ad step that moves from the model chooser to Welcome_back.
 */
package app.seltetec.handlers;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.norsaVia.seltetec.AdsManager;
import com.norsaVia.seltetec.activity.ChooseModelMainActivityScreen;
import com.norsaVia.seltetec.activity.Welcome_back;

// owner 的类型取决于被调用的是哪个接口方法
public final class MetricsCleanupCallback implements
        p3.v_2.a_2,
        h8.a_2.a_3,
        AdsManager.OnAdFinishedListener {

    public final Object owner;

    public MetricsCleanupCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object database) {
        // Both statements run on the database passed in: the DELETE removes every row of
        // log_event_dropped, then the UPDATE writes the value of store.t.a(), concatenated
        // straight into the SQL text, into last_metrics_upload_ms.
        p3.v_2 store = (p3.v_2) this.owner;
        ((SQLiteDatabase) database).compileStatement("DELETE FROM log_event_dropped").execute();
        ((SQLiteDatabase) database).compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                + store.t.a()).execute();
        return null;
    }

    /**
     * Takes the provider's value, casts it to f7.a_2 and stores it in the owner's b field.
     */
    @Override
    public void c(h8.b_2 provider) {
        ((j7.c_2) this.owner).b.set((f7.a_2) provider.get());
    }

    @Override
    public void onFinished() {
        ChooseModelMainActivityScreen.NextPageListener listener = (ChooseModelMainActivityScreen.NextPageListener) this.owner;
        listener.page.activity.startActivity(new Intent(listener.page.activity, Welcome_back.class));
        // finish() removes the model chooser from the back stack, so Back from Welcome_back does
        // not return to it.
        listener.page.activity.finish();
    }
}
