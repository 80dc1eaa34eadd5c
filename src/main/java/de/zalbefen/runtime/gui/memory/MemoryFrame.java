/*
 * Swing window showing the JVM's processor count and heap figures, refreshed once a second by a
 * background thread. Start runs the shared updater Runnable on a new thread stored in t, Stop
 * interrupts that thread, and dispose interrupts it too; GC requests a collection. Every component
 * is created lazily by its getter, so repeated calls return the same component. The constructor
 * lays the components out with SpringLayout as a column of title labels beside a column of
 * right-aligned value labels, above one row of buttons and a time label.
 */
package de.zalbefen.runtime.gui.memory;

import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

public class MemoryFrame extends javax.swing.JFrame
{

	/**
	 * Standalone entry point; EXIT_ON_CLOSE ends the whole JVM when the window closes, unlike
	 * showMemoryFrame.
	 */
	public static void main(String[] args)
	{
		MemoryFrame mf = new MemoryFrame();
		mf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mf.setVisible(true);
	}

	private javax.swing.JButton gcButton;

	private javax.swing.JLabel timeLabel;

	private javax.swing.JLabel usedMemoryLabel;

	private javax.swing.JLabel usedMemoryTitleLabel;

	private javax.swing.JButton stopButton;

	private javax.swing.JButton startButton;

	private javax.swing.JLabel freeMemoryLabel;

	private javax.swing.JLabel maxMemoryLabel;

	private javax.swing.JLabel freeMemoryTitleLabel;

	private javax.swing.JLabel maxMemoryTitleLabel;

	private javax.swing.JLabel totalMemoryLabel;

	private javax.swing.JLabel processorsLabel;

	private javax.swing.JLabel totalMemoryTitleLabel;

	private javax.swing.JLabel availableProcessorsLabel;

	/**
	 * Single layout instance; every constraint in the constructor is registered on it, and it is
	 * installed as the content pane's layout.
	 */
	private javax.swing.SpringLayout springLayout;

	/**
	 * Time-only format in the default locale, used by the updater to stamp each refresh in
	 * timeLabel.
	 */
	DateFormat			df		= DateFormat.getTimeInstance();

	/**
	 * One Runnable instance serves every thread that Start creates, so it holds no per-run state
	 * beyond the Runtime handle.
	 */
	Runnable			updater	= new Runnable()
										{

											Runtime runtime = Runtime.getRuntime();

										@Override
			                            public void run()
											{
												// The processor count is read once per run, before
												// the loop, and is not refreshed afterwards.
												int availableProcessors = runtime.availableProcessors();
												getProcessorsLabel().setText(
														"" + availableProcessors);
												// The flag is only seen here if an interrupt arrives
												// between sleep returning and this check, and then
												// the loop ends without clearing the labels. An
												// interrupt that arrives while the labels are being
												// updated makes the next sleep throw at once
												// instead.
												while (!Thread.currentThread()
														.isInterrupted())
												{
													// Runtime reports all figures in bytes, and they are
													// shown as raw numbers with no unit conversion.
													long freeMemory = runtime
															.freeMemory();
													getFreeMemoryLabel()
															.setText(
																	""
																			+ freeMemory);
													// maxMemory is the heap ceiling the JVM will attempt
													// to use, or Long.MAX_VALUE if there is no limit.
													long maxMemory = runtime
															.maxMemory();
													getMaxMemoryLabel().setText(
															""
																	+ maxMemory);
													long totalMemory = runtime
															.totalMemory();
													getTotalMemoryLabel()
															.setText(
																	""
																			+ totalMemory);
													// Used memory is derived as total minus free from
													// the readings above: with total 268435456 and free
													// 201326592 it shows 67108864. The readings are
													// taken one after another, not as a single snapshot.
													getUsedMemoryLabel().setText(
															""
																	+ (totalMemory - freeMemory));
													getTimeLabel().setText(
															df.format(new Date()));
													try
													{
														// One-second refresh period; this sleep is where an
														// interrupt from Stop or dispose normally lands.
														Thread.sleep(1000);
													}
													catch (InterruptedException e)
													{
														// Interrupted during sleep: the figure labels are
														// cleared and the thread ends, while timeLabel keeps
														// the last refresh time. Returning here skips the
														// bye message below.
														System.out
																.println("interrupted...");
														getProcessorsLabel()
																.setText("");
														getFreeMemoryLabel()
																.setText("");
														getMaxMemoryLabel()
																.setText("");
														getTotalMemoryLabel()
																.setText("");
														getUsedMemoryLabel()
																.setText("");
														return;
													}
												}
												System.out.println("bye thread..");
											}

										};

	/**
	 * Thread running updater for the latest Start press; it is replaced on each press and is null
	 * until the first one.
	 */
	Thread				t;

	/**
	 * This is the default constructor
	 */
	public MemoryFrame()
	{
		super();
		this.setSize(new java.awt.Dimension(280, 181));
		this.setTitle("Simple Memory...");
		springLayout = new SpringLayout();
		this.getContentPane().setLayout(springLayout);
		this.getContentPane().add(getAvailableProcessorsLabel());
		// Title column: each title's east edge is pinned 128 pixels from the pane's west edge, and
		// its west edge follows the first label at x 5. All titles therefore share the column from
		// 5 to 128.
		springLayout.putConstraint(SpringLayout.EAST,
				getAvailableProcessorsLabel(), 128, SpringLayout.WEST,
				getContentPane());
		springLayout.putConstraint(SpringLayout.WEST,
				getAvailableProcessorsLabel(), 5, SpringLayout.WEST,
				getContentPane());
		springLayout.putConstraint(SpringLayout.NORTH,
				getAvailableProcessorsLabel(), 5, SpringLayout.NORTH,
				getContentPane());
		this.getContentPane().add(getTotalMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.EAST,
				getTotalMemoryTitleLabel(), 128, SpringLayout.WEST,
				getContentPane());
		springLayout.putConstraint(SpringLayout.WEST,
				getTotalMemoryTitleLabel(), 0, SpringLayout.WEST,
				getAvailableProcessorsLabel());
		// Title rows chain downward, each 5 pixels below the title above it.
		springLayout.putConstraint(SpringLayout.NORTH,
				getTotalMemoryTitleLabel(), 5, SpringLayout.SOUTH,
				getAvailableProcessorsLabel());
		this.getContentPane().add(getProcessorsLabel());
		// Value column: each value label runs from 5 pixels right of its title to 5 pixels inside
		// the pane's east edge, and right alignment keeps the numbers flush against that edge.
		springLayout.putConstraint(SpringLayout.EAST, getProcessorsLabel(), -5,
				SpringLayout.EAST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getProcessorsLabel(), 5,
				SpringLayout.EAST, getAvailableProcessorsLabel());
		springLayout.putConstraint(SpringLayout.NORTH, getProcessorsLabel(), 0,
				SpringLayout.NORTH, getAvailableProcessorsLabel());
		this.getContentPane().add(getTotalMemoryLabel());
		springLayout.putConstraint(SpringLayout.EAST, getTotalMemoryLabel(),
				-5, SpringLayout.EAST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getTotalMemoryLabel(), 5,
				SpringLayout.EAST, getTotalMemoryTitleLabel());
		// Value rows chain off the previous value label, not off their own title, and the
		// processors value aligns its top with the first title.
		springLayout.putConstraint(SpringLayout.NORTH, getTotalMemoryLabel(), 5,
				SpringLayout.SOUTH, getProcessorsLabel());
		this.getContentPane().add(getMaxMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.EAST, getMaxMemoryTitleLabel(),
				128, SpringLayout.WEST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getMaxMemoryTitleLabel(),
				0, SpringLayout.WEST, getTotalMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.NORTH, getMaxMemoryTitleLabel(),
				5, SpringLayout.SOUTH, getTotalMemoryTitleLabel());
		this.getContentPane().add(getFreeMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.EAST, getFreeMemoryTitleLabel(),
				128, SpringLayout.WEST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getFreeMemoryTitleLabel(),
				0, SpringLayout.WEST, getMaxMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.NORTH, getFreeMemoryTitleLabel(),
				5, SpringLayout.SOUTH, getMaxMemoryTitleLabel());
		this.getContentPane().add(getMaxMemoryLabel());
		springLayout.putConstraint(SpringLayout.EAST, getMaxMemoryLabel(), -5,
				SpringLayout.EAST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getMaxMemoryLabel(), 5,
				SpringLayout.EAST, getMaxMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.NORTH, getMaxMemoryLabel(), 5,
				SpringLayout.SOUTH, getTotalMemoryLabel());
		this.getContentPane().add(getFreeMemoryLabel());
		springLayout.putConstraint(SpringLayout.EAST, getFreeMemoryLabel(), -5,
				SpringLayout.EAST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getFreeMemoryLabel(), 5,
				SpringLayout.EAST, getFreeMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.NORTH, getFreeMemoryLabel(), 5,
				SpringLayout.SOUTH, getMaxMemoryLabel());
		this.getContentPane().add(getStartButton());
		// Buttons share one row 8 pixels above the pane's bottom: Start spans x 5 to 67, Stop
		// spans 72 to 133, and GC spans 138 to 190.
		springLayout.putConstraint(SpringLayout.SOUTH, getStartButton(), -8,
				SpringLayout.SOUTH, getContentPane());
		springLayout.putConstraint(SpringLayout.EAST, getStartButton(), 62,
				SpringLayout.WEST, getFreeMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.WEST, getStartButton(), 0,
				SpringLayout.WEST, getFreeMemoryTitleLabel());
		this.getContentPane().add(getStopButton());
		springLayout.putConstraint(SpringLayout.SOUTH, getStopButton(), -8,
				SpringLayout.SOUTH, getContentPane());
		springLayout.putConstraint(SpringLayout.EAST, getStopButton(), 66,
				SpringLayout.EAST, getStartButton());
		springLayout.putConstraint(SpringLayout.WEST, getStopButton(), 5,
				SpringLayout.EAST, getStartButton());
		this.getContentPane().add(getUsedMemoryTitleLabel());
		// The used-memory row goes under the free-memory title; its value label starts right at
		// the title column's east edge with no 5 pixel gap, unlike the other rows.
		springLayout.putConstraint(SpringLayout.NORTH, getUsedMemoryTitleLabel(),
				5, SpringLayout.SOUTH, getFreeMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.WEST, getUsedMemoryTitleLabel(),
				0, SpringLayout.WEST, getFreeMemoryTitleLabel());
		this.getContentPane().add(getUsedMemoryLabel());
		springLayout.putConstraint(SpringLayout.EAST, getUsedMemoryLabel(), -5,
				SpringLayout.EAST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getUsedMemoryLabel(), 0,
				SpringLayout.EAST, getFreeMemoryTitleLabel());
		springLayout.putConstraint(SpringLayout.NORTH, getUsedMemoryLabel(), 5,
				SpringLayout.SOUTH, getFreeMemoryTitleLabel());
		this.getContentPane().add(getTimeLabel());
		// timeLabel fills the space right of the buttons, from x 195 to 5 pixels short of the east
		// edge, and sits 18 pixels above the bottom rather than 8.
		springLayout.putConstraint(SpringLayout.SOUTH, getTimeLabel(), -18,
				SpringLayout.SOUTH, getContentPane());
		springLayout.putConstraint(SpringLayout.EAST, getTimeLabel(), -5,
				SpringLayout.EAST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getTimeLabel(), 195,
				SpringLayout.WEST, getContentPane());
		this.getContentPane().add(getGcButton());
		springLayout.putConstraint(SpringLayout.EAST, getGcButton(), 190,
				SpringLayout.WEST, getContentPane());
		springLayout.putConstraint(SpringLayout.WEST, getGcButton(), 5,
				SpringLayout.EAST, getStopButton());
		springLayout.putConstraint(SpringLayout.SOUTH, getGcButton(), -8,
				SpringLayout.SOUTH, getContentPane());
	}

	/**
	 * This method initializes availableProcessorsLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getAvailableProcessorsLabel()
	{
		// Lazy creation: the constructor calls each getter several times, and this null check
		// makes every call return the same label, so the constraints and the updater all refer to
		// one component.
		if (availableProcessorsLabel == null)
		{
			availableProcessorsLabel = new javax.swing.JLabel();
			availableProcessorsLabel.setText("available Processors:");
		}
		return availableProcessorsLabel;
	}

	/**
	 * This method initializes totalMemoryTitleLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getTotalMemoryTitleLabel()
	{
		if (totalMemoryTitleLabel == null)
		{
			totalMemoryTitleLabel = new javax.swing.JLabel();
			totalMemoryTitleLabel.setText("total Memory");
		}
		return totalMemoryTitleLabel;
	}

	/**
	 * This method initializes processorsLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getProcessorsLabel()
	{
		if (processorsLabel == null)
		{
			processorsLabel = new javax.swing.JLabel();
			processorsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return processorsLabel;
	}

	/**
	 * This method initializes totalMemoryLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getTotalMemoryLabel()
	{
		if (totalMemoryLabel == null)
		{
			totalMemoryLabel = new javax.swing.JLabel();
			totalMemoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return totalMemoryLabel;
	}

	/**
	 * This method initializes maxMemoryTitleLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getMaxMemoryTitleLabel()
	{
		if (maxMemoryTitleLabel == null)
		{
			maxMemoryTitleLabel = new javax.swing.JLabel();
			maxMemoryTitleLabel.setText("max Memory");
		}
		return maxMemoryTitleLabel;
	}

	/**
	 * This method initializes freeMemoryTitleLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getFreeMemoryTitleLabel()
	{
		if (freeMemoryTitleLabel == null)
		{
			freeMemoryTitleLabel = new javax.swing.JLabel();
			freeMemoryTitleLabel.setText("free Memory");
		}
		return freeMemoryTitleLabel;
	}

	/**
	 * This method initializes maxMemoryLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getMaxMemoryLabel()
	{
		if (maxMemoryLabel == null)
		{
			maxMemoryLabel = new javax.swing.JLabel();
			maxMemoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return maxMemoryLabel;
	}

	/**
	 * This method initializes freeMemoryLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	synchronized protected javax.swing.JLabel getFreeMemoryLabel()
	{
		if (freeMemoryLabel == null)
		{
			freeMemoryLabel = new javax.swing.JLabel();
			freeMemoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return freeMemoryLabel;
	}

	/**
	 * This method initializes startButton
	 * 
	 * @return javax.swing.JButton
	 */
	protected javax.swing.JButton getStartButton()
	{
		if (startButton == null)
		{
			startButton = new javax.swing.JButton();
			startButton.addActionListener(new StartButtonActionListener());
			startButton.setText("Start");
		}
		return startButton;
	}

	/**
	 * This method initializes stopButton
	 * 
	 * @return javax.swing.JButton
	 */
	protected javax.swing.JButton getStopButton()
	{
		if (stopButton == null)
		{
			stopButton = new javax.swing.JButton();
			stopButton.addActionListener(new StopButtonActionListener());
			stopButton.setText("Stop");
			// Stop starts disabled, so it cannot be pressed before Start has assigned t; this
			// keeps t non-null in StopButtonActionListener.
			stopButton.setEnabled(false);
		}
		return stopButton;
	}

	private class StartButtonActionListener implements java.awt.event.ActionListener
	{

		@Override
        public void actionPerformed(ActionEvent e)
		{
			// Each press starts a fresh thread on the shared updater; Start is then disabled, so
			// it cannot be pressed again until Stop re-enables it.
			t = new Thread(updater);
			t.start();
			stopButton.setEnabled(true);
			startButton.setEnabled(false);
		}
	}

	private class StopButtonActionListener implements java.awt.event.ActionListener
	{

		@Override
        public void actionPerformed(ActionEvent e)
		{
			// This only signals the thread, which ends on its own at its sleep or loop check; the
			// buttons flip back at once without waiting for it.
			t.interrupt();
			stopButton.setEnabled(false);
			startButton.setEnabled(true);
		}
	}

	private class GcButtonActionListener implements java.awt.event.ActionListener
	{

		@Override
        public void actionPerformed(ActionEvent e)
		{
			// This only requests a collection, and the JVM may ignore it; any effect shows up on
			// the next refresh.
			System.gc();
		}
	}

	/**
	 * This method initializes usedMemoryTitleLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getUsedMemoryTitleLabel()
	{
		if (usedMemoryTitleLabel == null)
		{
			usedMemoryTitleLabel = new javax.swing.JLabel();
			usedMemoryTitleLabel.setText("used Memory");
		}
		return usedMemoryTitleLabel;
	}

	/**
	 * This method initializes usedMemoryLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getUsedMemoryLabel()
	{
		if (usedMemoryLabel == null)
		{
			usedMemoryLabel = new javax.swing.JLabel();
			usedMemoryLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			usedMemoryLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
		}
		return usedMemoryLabel;
	}

	/**
	 * This method initializes timeLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	protected javax.swing.JLabel getTimeLabel()
	{
		if (timeLabel == null)
		{
			timeLabel = new javax.swing.JLabel();
			timeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return timeLabel;
	}

	/**
	 * This method initializes gcButton
	 * 
	 * @return javax.swing.JButton
	 */
	protected javax.swing.JButton getGcButton()
	{
		if (gcButton == null)
		{
			gcButton = new javax.swing.JButton();
			gcButton.addActionListener(new GcButtonActionListener());
			gcButton.setText("GC");
		}
		return gcButton;
	}

	/**
	 * Stops the updater with the window, so a window closed while it runs leaves no thread behind.
	 */
	@Override
	public void dispose()
	{
		// t is null if Start was never pressed; interrupting a thread that has already ended has
		// no effect.
		if (t != null)
		{
			t.interrupt();
		}
		super.dispose();
	}

	/**
	 * Opens a frame that only disposes itself on close, so the hosting application keeps running,
	 * and dispose stops any running updater.
	 */
	public static void showMemoryFrame()
	{
		MemoryFrame mf = new MemoryFrame();
		mf.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		mf.setVisible(true);
	}
}
