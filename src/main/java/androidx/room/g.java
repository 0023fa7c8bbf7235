/*
 * A Runnable holding one QueryInterceptorStatement, whose selector, fixed at construction, picks
 * one of five static methods to call with it.
 */
package androidx.room;

public final class g implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public g(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.a = i;
        this.b = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        // Values 0 to 3 map to their own methods, while 4 and any unlisted value reach the default
        // and call l.
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.c(this.b);
                return;
            case 1:
                QueryInterceptorStatement.f(this.b);
                return;
            case 2:
                QueryInterceptorStatement.a(this.b);
                return;
            case 3:
                QueryInterceptorStatement.e(this.b);
                return;
            default:
                QueryInterceptorStatement.l(this.b);
                return;
        }
    }
}
