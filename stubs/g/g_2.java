// Stand-in for AndroidX AppCompat's AppCompatActivity: the base activity every screen extends.
package g;

import android.app.Activity;

public class g_2 extends Activity {
}
