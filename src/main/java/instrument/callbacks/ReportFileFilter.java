/*
 * File-name filter whose accept result comes from one of six static predicates, picked by the kind
 * given at construction. Kinds 0 to 2 use InstrumentUtility, kind 3 uses ErrorReportHandler, and
 * the remaining kinds use CrashlyticsReportPersistence.
 */
package instrument.callbacks;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter
        implements FilenameFilter {
    /**
     * Decides which predicate answers every accept call.
     */
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (kind) {
            case 0:
                return InstrumentUtility.b(file, str);
            case 1:
                return InstrumentUtility.a(file, str);
            case 2:
                return InstrumentUtility.c(file, str);
            case 3:
                return ErrorReportHandler.b(file, str);
            case 4:
                return CrashlyticsReportPersistence.a(file, str);
            // Kind 5 and every unmatched value, including negatives, fall through to this
            // predicate.
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
