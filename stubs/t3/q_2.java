// Stand-in for the mobile ads SDK: the listener told when a rewarded ad earns its reward.
package t3;

public interface q_2 {
    void c(l4.c_2 reward);
}
