/*
 * Embeds an SWT shell with a text and a button in an AWT canvas through SWT_AWT. A new thread owns
 * the SWT display and runs its event loop. The button's text crosses to the Swing label through
 * SwingUtilities.invokeLater. Closing the frame asks the SWT thread to dispose the shell. That
 * ends the loop, after which the thread disposes the display and then the frame itself.
 */
package components;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A frame with an SWT text and button embedded on a canvas; the button copies the text into a
 * Swing label. SWT runs on its own thread, which disposes the display and the frame when the
 * shell goes.
 */
public class SwtDemo extends JFrame {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by the Swing layout and the SWT button listener, which updates it only on the Swing
     * event thread.
     */
    private final JLabel label = new JLabel("Type in the SWT text and press the SWT button");

    public SwtDemo() {
        super("Embedded SWT");
        // Closing only fires windowClosing; the frame is disposed at the end of the SWT thread,
        // after the shell, so the order in the comment below holds.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        final Canvas canvas = new Canvas();
        getContentPane().add(canvas, BorderLayout.CENTER);
        getContentPane().add(label, BorderLayout.SOUTH);
        setSize(350, 200);
        // The frame is shown before the SWT thread starts, so the canvas has a native window for
        // SWT_AWT to attach the shell to.
        setVisible(true);

        new Thread() {
            @Override
            public void run() {
                // Creating the Display here makes this thread the SWT UI thread, so every SWT
                // widget call has to run on it.
                final Display display = new Display();
                final Shell shell = SWT_AWT.new_Shell(display, canvas);
                // The shell goes before the frame: destroying its native parent under a live
                // shell ends the whole program.
                addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        // windowClosing runs on the AWT event thread, so the shell's disposal is
                        // queued onto the SWT thread instead of being done here.
                        display.asyncExec(new Runnable() {
                            @Override
                            public void run() {
                                shell.dispose();
                            }
                        });
                    }
                });
                // A vertical FillLayout stacks the text above the button and stretches both across
                // the shell.
                shell.setLayout(new FillLayout(SWT.VERTICAL));
                final Text text = new Text(shell, SWT.BORDER);
                text.setText("Hello from SWT");
                Button button = new Button(shell, SWT.PUSH);
                button.setText("Copy to Swing");
                button.addListener(SWT.Selection, new Listener() {
                    public void handleEvent(Event event) {
                        // The text is read on the SWT thread and captured, and only the captured
                        // string is handed to the Swing thread.
                        final String value = text.getText();
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                label.setText(value);
                            }
                        });
                    }
                });
                // Lays out the children now that both exist; otherwise they keep zero size until
                // something triggers a layout.
                shell.layout();
                // readAndDispatch returns false when nothing is pending, and sleep then waits for
                // the next event. The loop ends once the close handler disposes the shell.
                while (!shell.isDisposed()) {
                    if (!display.readAndDispatch()) {
                        display.sleep();
                    }
                }
                display.dispose();
                // Thread has no dispose method, so this call disposes the enclosing frame, as
                // addWindowListener above registers on it.
                dispose();
            }
        }.start();
    }
}
