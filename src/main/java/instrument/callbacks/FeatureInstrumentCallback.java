/*
 * Serves both as a FeatureManager callback and as a datatransport Transformer. As a callback, it
 * passes the enabled flag to one of three InstrumentManager methods chosen by kind. As a
 * transformer, it ignores kind and passes the input to TransportClientModule.b.
 */
package instrument.callbacks;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.Transformer;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

public final class FeatureInstrumentCallback implements FeatureManager.Callback, Transformer {

    public final int kind;

    public FeatureInstrumentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
      // The input must be a byte array; any other type throws ClassCastException.
      return TransportClientModule.b((byte[]) o);
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (kind) {
            case 0:
                InstrumentManager.a(enabled);
                return;
            case 1:
                InstrumentManager.b(enabled);
                return;
            // Every kind other than 0 or 1, negatives included, goes to c.
            default:
                InstrumentManager.c(enabled);
        }
    }
}
