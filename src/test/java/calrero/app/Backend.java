package calrero.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in once, on the port that api_url names, and waits for its answers. */
public final class Backend {
	private static BackendServer server;

	public static synchronized void start() {
		if (server != null) return;
		try {
			server = new BackendServer(Path.of("stubs/backend/seed.json")).start(8080);
		} catch (BindException e) {
			// Another Robolectric sandbox of this run already serves it.
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10_000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) throw new AssertionError("the condition did not hold in time");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
