// Stand-in for Firebase Auth's internal auth provider, as other Firebase libraries see it.
package f7;

public interface a_2 {
}
