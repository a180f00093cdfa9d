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

@SuppressWarnings("serial")
public class SWTinSwingDemo extends JFrame {
    
    /**
     * Creating the frame starts the SWT thread through initializeFrame; the frame becomes visible
     * later, once the SWT size is known.
     */
    private SWTinSwingDemo() {
        super("Outer window is " + JFrame.class.getName());
        initializeFrame(this);
    }
    
    /**
     * Accepts any Frame, so AWT and Swing outer windows share this layout and SWT embedding.
     */
    public static void initializeFrame(final Frame frame) {
        frame.setSize(350, 300);
        frame.setLayout(new FlowLayout());
        // Makes the frame displayable without showing it, which the SWT_AWT shell needs for its
        // native parent canvas.
        frame.addNotify();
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
            }
        });
        
        doSwt(frame, canvas, label);
    }
    
    private static void doSwt(final Frame frame, final Canvas canvas, final Label label) {
        
        // SWT runs on its own thread, and the Display is created on that thread so SWT treats it
        // as the UI thread for every widget below.
        new Thread() {
            @Override
            public void run() {
                // SWT Widgets go on in here
                final Display display = new Display();
                final Shell shell = SWT_AWT.new_Shell(display, canvas);

                // Set layout for shell
                shell.setLayout(new FillLayout());

                // Create an SWT button
                org.eclipse.swt.widgets.Button swtButton = new org.eclipse.swt.widgets.Button(shell, org.eclipse.swt.SWT.PUSH);
                swtButton.setText("SWT Button");

                // Add selection listener to the SWT Button
                // Updates value of label on frame as Swing
                // and AWT Buttons do.
                swtButton.addListener(org.eclipse.swt.SWT.Selection, new Listener() {

                    public void handleEvent(Event event) {
                        // Handed to the AWT event thread, because this is the SWT thread.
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
                final Point size = shell.computeSize(org.eclipse.swt.SWT.DEFAULT, org.eclipse.swt.SWT.DEFAULT);
                // Resizing and showing the AWT frame is handed to the AWT event thread, because
                // this thread is the SWT thread.
                EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        canvas.setSize(size.x + 2, size.y + 2);
                        frame.validate();
                        frame.setVisible(true);
                    }
                });
                
                // enter SWT event loop
                while (!shell.isDisposed()) {
                    // This thread owns the Display and disposes it when the shell goes, which ends
                    // the thread.
                    if (!display.readAndDispatch()) {
                        display.sleep();
                    }
                }
                
                display.dispose();
            }
        }.start();
    }
    
    public static void run() { new SWTinSwingDemo(); }

}
