/*
 * Start resets the progress, creates a new progress monitor over this panel and starts a 200 ms
 * timer. Each tick either finishes on cancellation, or adds 5 percent, updates the monitor and
 * logs the value. finish stops the timer, closes the monitor and re-enables Start. Start stays
 * disabled while a run is active, so only one run uses the shared fields at a time.
 */
package components;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ProgressMonitor;
import javax.swing.Timer;

/**
 * "Start" runs a timed task that reports to a progress monitor and logs its progress; cancelling
 * the monitor stops it.
 */
public class ProgressMonitorDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    private final JButton start = new JButton("Start");
    private final JTextArea log = new JTextArea(8, 30);
    /**
     * A new monitor replaces this one on every Start. The timer reads it, so it must be set before
     * timer.start.
     */
    private ProgressMonitor monitor;
    private int progress;
    private final Timer timer = new Timer(200, new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            if (monitor.isCanceled()) {
                finish("Task cancelled.");
            } else {
                // Steps of 5 reach exactly 100 after 20 ticks, about 4 seconds; the equality test
                // depends on 100 being a multiple of 5.
                monitor.setProgress(progress += 5);
                log.append("Completed " + progress + "%.\n");
                if (progress == 100) {
                    finish("Task done.");
                }
            }
        }
    });

    public ProgressMonitorDemo() {
        super(new BorderLayout());
        log.setEditable(false);
        start.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                progress = 0;
                monitor = new ProgressMonitor(ProgressMonitorDemo.this, "Running a long task", null, 0, 100);
                start.setEnabled(false);
                timer.start();
            }
        });
        add(start, BorderLayout.NORTH);
        add(new JScrollPane(log));
    }

    /**
     * Both the done path and the cancelled path call this, so either way the panel is left ready
     * for another Start.
     */
    private void finish(String message) {
        timer.stop();
        monitor.close();
        log.append(message + "\n");
        start.setEnabled(true);
    }
}
