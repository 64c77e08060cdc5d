/*
 * An immutable pair of a note index and the recordCounter time, in milliseconds, at which the note
 * was logged.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder;

public class NotaDomain {
    private final int nota;
    private final long zaman;

    public NotaDomain(int nota, long zaman) {
        this.nota = nota;
        this.zaman = zaman;
    }

    public int getNota() {
        return nota;
    }

    public long getZaman() {
        return zaman;
    }
}
