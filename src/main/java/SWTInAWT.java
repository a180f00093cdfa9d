import java.awt.Button;
import java.awt.Canvas;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Embeds an SWT button in an AWT/Swing frame through an SWT_AWT shell placed on a Canvas, and runs
 * the SWT event loop on the main thread.
 */
public class SWTInAWT {

    public static void main(String args[]) {
        final Frame frame = new JFrame("Outer window is java.awt.Frame");
        frame.setSize(350, 300);
        // The frame is shown before its children are added; the validate call further down lays
        // them out.
        frame.setVisible(true);
        // Layout with a FlowLayout so that the
        // button gets adequate room
        frame.setLayout(new FlowLayout());
        frame.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // close the outer window
                e.getWindow().dispose();
                // SWT's Display will not terminate until
                // it is disposed
            }
        });

        // Create AWT Button
        Button awtButton = new Button("AWT Button");
        frame.add(awtButton);

        // Create Swing Button
        JButton jButton = new JButton("Swing Button");
        frame.add(jButton);

        // This will contain the SWT widgets
        final Canvas canvas = new Canvas();
        frame.add(canvas);
        // This will be our status display
        final Label label = new Label("Status information");
        frame.add(label);

        awtButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                label.setText("AWT Button Selected");
                // redisplay the frame with the label
                // changed on it
                frame.validate();
            }
        });

        jButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                label.setText("Swing Button Selected");
                // redisplay the frame with the label
                // changed on it
                frame.validate();
            }// actionPerformed
        });// ActionListener

        // SWT Widgets go on in here
        final Display display = new Display();
        // The canvas must already be in a displayable frame here; the setVisible call above
        // guarantees that.
        final Shell shell = SWT_AWT.new_Shell(display, canvas);

        // Set layout for shell
        shell.setLayout(new FillLayout());

        // Create an SWT button
        org.eclipse.swt.widgets.Button swtButton = new org.eclipse.swt.widgets.Button(shell,
                org.eclipse.swt.SWT.PUSH);
        swtButton.setText("SWT Button");

        // Add selection listener to the SWT Button
        // Updates value of label on frame as Swing
        // and AWT Buttons do.
        swtButton.addListener(org.eclipse.swt.SWT.Selection, new Listener() {

            // The SWT callback runs on the SWT thread, so it hands the update of the AWT label
            // and frame to the AWT event thread.
            public void handleEvent(Event event) {
                EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        label.setText("SWT Button selected");
                        // Updates the AWT/Swing frame.
                        frame.validate();
                    }
                });
            }
        });

        // Compute the shell size of the button and text
        Point sh = shell.computeSize(org.eclipse.swt.SWT.DEFAULT, org.eclipse.swt.SWT.DEFAULT);
        canvas.setSize(sh.x + 2, sh.y + 2);
        // Now the Frame will lay out with the
        // correct size.
        frame.validate();

        // End of main function - enter SWT event loop
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        display.dispose();
    }// main
}// SWTInAWT
