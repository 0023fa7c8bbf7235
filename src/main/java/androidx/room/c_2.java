/*
 * Wraps one call on a QueryInterceptorDatabase in a Runnable. The int given to the constructor
 * picks which of six static methods run() calls, and the stored database is passed as the only
 * argument.
 */
package androidx.room;

public final class c_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public c_2(QueryInterceptorDatabase database, int i) {
        this.a = i;
        this.b = database;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 each pick their own method. 5 and every other value, negative ones
        // included, fall to the default branch and call s.
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.c(this.b);
                return;
            case 1:
                QueryInterceptorDatabase.u(this.b);
                return;
            case 2:
                QueryInterceptorDatabase.l(this.b);
                return;
            case 3:
                QueryInterceptorDatabase.e(this.b);
                return;
            case 4:
                QueryInterceptorDatabase.o(this.b);
                return;
            default:
                QueryInterceptorDatabase.s(this.b);
                return;
        }
    }
}
