/*
 * Drives MemoryFrame through its two entry points and checks the window each opens: its close
 * operation, how the start and stop buttons enable each other, and that the labels fill with
 * consistent memory figures and clear again. Button clicks and window events run on the event
 * thread through invokeAndWait, while the test thread polls for their effects.
 */
package de.zalbefen.runtime.gui.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class MemoryFrameTest {

	private MemoryFrame frame;

	@After
	public void disposeFrame() throws Exception {
		// Every frame is disposed on the event thread after each test, so showingFrame in the next
		// test cannot pick up an old window.
		SwingUtilities.invokeAndWait(() -> {
			for (Frame open : Frame.getFrames()) {
				open.dispose();
			}
		});
	}

	/**
	 * Polls every 50 ms and fails the test with timed out once 5000 ms pass without the condition
	 * holding.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(50);
		}
	}

	private static MemoryFrame showingFrame() {
		for (Frame open : Frame.getFrames()) {
			if (open.isShowing()) {
				// The first showing frame is taken as the MemoryFrame; any other showing frame
				// would make this cast fail.
				return (MemoryFrame) open;
			}
		}
		return null;
	}

	private MemoryFrame openedFrame() throws InterruptedException {
		// The window may appear only after main or showMemoryFrame returns, so this waits until
		// one is showing.
		waitFor(() -> showingFrame() != null);
		return showingFrame();
	}

	private boolean showsMemoryFigures() {
		try {
			// Empty or non-numeric labels throw NumberFormatException, caught below as false, so
			// waitFor keeps polling until figures arrive.
			long total = Long.parseLong(frame.getTotalMemoryLabel().getText());
			long free = Long.parseLong(frame.getFreeMemoryLabel().getText());
			Long.parseLong(frame.getMaxMemoryLabel().getText());
			// Used must equal total minus free, for example total 200 and free 50 need used 150.
			return total - free == Long.parseLong(frame.getUsedMemoryLabel().getText())
					&& frame.getProcessorsLabel().getText()
							.equals("" + Runtime.getRuntime().availableProcessors());
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Test
	public void mainOpensExitingWindowWhoseStartFillsInAndStopClearsFigures() throws Exception {
		MemoryFrame.main(new String[0]);
		frame = openedFrame();
		assertEquals("Simple Memory...", frame.getTitle());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		assertFalse(frame.getStopButton().isEnabled());

		SwingUtilities.invokeAndWait(() -> frame.getStartButton().doClick());
		waitFor(this::showsMemoryFigures);
		assertFalse(frame.getStartButton().isEnabled());

		SwingUtilities.invokeAndWait(() -> frame.getStopButton().doClick());
		waitFor(() -> frame.getUsedMemoryLabel().getText().isEmpty()
				&& frame.getProcessorsLabel().getText().isEmpty());
		assertTrue(frame.getStartButton().isEnabled());
	}

	@Test
	public void showMemoryFrameOpensWindowThatOnlyDisposesAndEndsItsUpdater() throws Exception {
		MemoryFrame.showMemoryFrame();
		frame = openedFrame();
		assertEquals(JFrame.DISPOSE_ON_CLOSE, frame.getDefaultCloseOperation());
		SwingUtilities.invokeAndWait(() -> frame.getStartButton().doClick());
		SwingUtilities.invokeAndWait(
				() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		// Closing a DISPOSE_ON_CLOSE window must also end t, checked by waiting until it is no
		// longer alive.
		waitFor(() -> !frame.t.isAlive());
	}
}
