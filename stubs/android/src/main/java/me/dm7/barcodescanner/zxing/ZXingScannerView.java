// Stand-in for ZXingScannerView of me.dm7.barcodescanner:zxing, which no registry here serves.
// There is no camera: startCamera/stopCamera only turn the preview on and off. A preview frame
// (luminance bytes first, as the camera gives them) handed to onPreviewFrame is decoded with ZXing,
// and a code found goes to the result handler once, as the library does.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean previewing;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        previewing = true;
    }

    public void stopCamera() {
        previewing = false;
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!previewing || resultHandler == null) return;
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result rawResult;
        try {
            rawResult = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return;
        }
        ResultHandler handler = resultHandler;
        resultHandler = null;
        previewing = false;
        handler.handleResult(rawResult);
    }
}
