// Stand-in for the mobile ads SDK: the reward item a rewarded ad grants.
package l4;

public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int amount, String type) {
        a = amount;
        b = type;
    }
}
