// Stand-in for a code scanner library (not served): opens the camera and decodes its preview frames with ZXing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;

import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CodeScanner {
	public static final List<BarcodeFormat> ALL_FORMATS = Arrays.asList(BarcodeFormat.values());
	public ScanMode scanMode;
	public Camera camera;
	private final CodeScannerView view;
	private final MultiFormatReader reader = new MultiFormatReader();
	private DecodeCallback callback;

	public CodeScanner(Context context, CodeScannerView view) {
		this.view = view;
	}

	public void setScanMode(ScanMode scanMode) {
		this.scanMode = scanMode;
	}

	public void setFormats(List<BarcodeFormat> formats) {
		reader.setHints(Map.of(DecodeHintType.POSSIBLE_FORMATS, formats));
	}

	public void setDecodeCallback(DecodeCallback callback) {
		this.callback = callback;
	}

	public void startPreview() {
		if (camera == null) {
			camera = Camera.open();
			try {
				camera.setPreviewDisplay(view.getHolder());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			camera.setPreviewCallback(this::decode);
		}
		camera.startPreview();
	}

	public void stopPreview() {
		if (camera != null) camera.stopPreview();
	}

	public void releaseResources() {
		if (camera != null) camera.release();
		camera = null;
	}

	/**
	 * Decodes each preview frame at once on the thread that delivers it, whereas the library hands
	 * frames to a decoder thread of its own.
	 */
	private void decode(byte[] frame, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		try {
			callback.onDecoded(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
					new PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false)))));
		} catch (ReaderException e) {
			// no code in this frame
		}
	}
}
