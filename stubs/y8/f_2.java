// Stand-in for the seek parameters that the IndicatorSeekBar library hands to its listener.
package y8;

public class f_2 {

    // the new progress
    public int a;

    public f_2(int progress) {
        this.a = progress;
    }
}
