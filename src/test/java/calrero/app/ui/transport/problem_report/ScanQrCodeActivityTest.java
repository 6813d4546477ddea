/*
 * Checks that the scan screen stays open on a blank preview frame and finishes once a frame
 * carries a QR code.
 */
package calrero.app.ui.transport.problem_report;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeActivityTest {
	@Test
	public void finishesOnTheFirstFrameHoldingACode() throws Exception {
		ScanQrCodeActivity activity = Robolectric.buildActivity(ScanQrCodeActivity.class).setup().get();
		byte[] frame = new byte[640 * 480 * 3 / 2]; // NV21 at the shadow camera's preview size
		// A blank frame decodes nothing.
		shadowOf(activity.codeScanner.camera).invokePreviewCallback(frame);
		assertFalse(activity.isFinishing());
		BitMatrix code = new QRCodeWriter().encode("stop 7", BarcodeFormat.QR_CODE, 400, 400);
		// Fills only the luminance plane: pixel i is column i % 640, row i / 640, black where the
		// top-left 400×400 code has a module and white elsewhere.
		for (int i = 0; i < 640 * 480; i++) frame[i] = (byte) (i % 640 < 400 && i < 640 * 400 && code.get(i % 640, i / 640) ? 0 : 255);
		shadowOf(activity.codeScanner.camera).invokePreviewCallback(frame);
		assertTrue(activity.isFinishing());
	}
}
