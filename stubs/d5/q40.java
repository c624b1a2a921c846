// Stand-in for the mobile ads SDK: passes a rewarded load's result on to the app's load callback.
package d5;

public final class q40 {
    public final e4.b_2 callback;
    public final p40 loader;

    public q40(e4.b_2 callback, p40 loader) {
        this.callback = callback;
        this.loader = loader;
    }

    /** The ad loaded: the callback gets the ad itself. */
    public void loaded() {
        callback.n((Object) loader);
    }

    public void failed(t3.j_2 error) {
        callback.h(error);
    }
}
