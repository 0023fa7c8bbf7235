/*
 * Bundles a database, a SupportSQLiteQuery and a QueryInterceptorProgram into one Runnable so all
 * three travel together.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class f_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    public final QueryInterceptorProgram d;

    public f_2(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int i) {
        this.a = i;
        this.b = database;
        this.c = query;
        this.d = program;
    }

    @Override
    public final void run() {
        // The arguments keep the same order in both branches. Only selector 0 reaches y; every
        // other value goes to G.
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.y(this.b, this.c, this.d);
                return;
            default:
                QueryInterceptorDatabase.G(this.b, this.c, this.d);
                return;
        }
    }
}
