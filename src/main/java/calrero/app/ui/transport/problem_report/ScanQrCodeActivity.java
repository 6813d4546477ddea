/*
 * Opens a camera preview that decodes barcodes in every supported format and closes the screen as
 * soon as any code is read. Scanning is continuous. The preview starts in onCreate and again on
 * each resume, while pause and stop both halt it and release the scanner's resources.
 */
package calrero.app.ui.transport.problem_report;

import databinding.ActivityScanQrCodeBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.ScanMode;

public class ScanQrCodeActivity extends AppCompatActivity {
    public static final int
            DEFAULT_VALUE = 0;

    public CodeScanner codeScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanQrCodeBinding binding = ActivityScanQrCodeBinding.inflate(getLayoutInflater());

        codeScanner = new CodeScanner(this, binding.scannerView);
        codeScanner.setScanMode(ScanMode.CONTINUOUS);
        codeScanner.setFormats(CodeScanner.ALL_FORMATS);
        // The decode callback runs off the main thread, so finish is posted to the UI thread. The
        // decoded result itself is not used.
        codeScanner.setDecodeCallback(result -> runOnUiThread(this::finish));
        codeScanner.startPreview();

        setContentView(binding.rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner is created in onCreate, so this guard only matters if a lifecycle callback
        // arrives before it exists.
        if (codeScanner == null) {
            return;
        }
        codeScanner.startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (codeScanner == null) {
            return;
        }
        codeScanner.stopPreview();
        // Resources are released whenever the screen leaves the foreground. On return, onResume
        // calls startPreview again to resume scanning.
        codeScanner.releaseResources();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (codeScanner == null) {
            return;
        }
        codeScanner.stopPreview();
        codeScanner.releaseResources();
    }
}
