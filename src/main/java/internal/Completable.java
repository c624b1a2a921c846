package internal;

/**
 * <h1>Completable</h1>
 * <p>Work that is told when it is complete.</p>
 *
 */
public interface Completable {
    void complete();
}
