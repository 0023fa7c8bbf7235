/*
 * Wraps a QueryInterceptorDatabase and a string in a Runnable. run() passes both to t when the
 * selector is 0, and to a for any other value.
 */
package androidx.room;

public final class d implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final String c;

    public d(QueryInterceptorDatabase database, String str, int i) {
        this.a = i;
        this.b = database;
        this.c = str;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.t(this.b, this.c);
                return;
            default:
                QueryInterceptorDatabase.a(this.b, this.c);
                return;
        }
    }
}
