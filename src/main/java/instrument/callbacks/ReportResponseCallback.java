/*
 * Graph API request callback that hands the response, together with a payload captured at
 * construction, to a report handler picked by kind.
 */
package instrument.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class ReportResponseCallback implements GraphRequest.Callback{

    public final int kind;
    public final Object payload;

    public ReportResponseCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onCompleted(GraphResponse response) {

        switch (kind) {
            case 0:
                // Kind 0 needs the payload to be an InstrumentData.
                ExceptionAnalyzer.a((InstrumentData) payload, response);
                return;
            // Every other kind casts the payload to ArrayList, so a mismatched payload throws
            // ClassCastException only when the response arrives.
            default:
                ErrorReportHandler.a((ArrayList) payload, response);
        }
    }
}
