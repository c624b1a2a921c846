// Stand-in for AndroidX AppCompat's AppCompatActivity: the base activity every screen extends.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
