// Stand-in for the segment animation timer of the SegmentedProgressBar library.
package u2;

import android.os.Handler;
import android.os.Looper;

public class b_2 {

    // runs the timer's steps on the main thread
    public final Handler a = new Handler(Looper.getMainLooper());
    // state: 0 idle, 1 running, 2 stopped
    public int b;
}
