/*
 * Forwards a Graph API response, together with the report entries it was sent for, to a report
 * handler chosen by an integer kind that is fixed at construction.
 */
package anr.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class CrashAndAnrCallback implements GraphRequest.Callback {

    public final int kind;
    /**
     * Raw list handed unchanged to the handler along with the response.
     */
    public final List entries;

    public CrashAndAnrCallback(List entries, int kind) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 0 routes to ANRHandler.b; no other value reaches that branch.
        switch (kind) {
            case 0:
                ANRHandler.b(entries, graphResponse);
                return;
            default:
                ((CrashHandler.Companion) null).a(entries, graphResponse);
        }
    }
}
