// Stand-in for the data transport's dropped-event record.
package l3;

public final class c_2 {

    private c_2() {
    }

    /** Why events were dropped. */
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
