/*
 * Makes a desktop pane the frame's content pane and adds a New item to the File menu, ahead of the
 * shared Quit item. Each New creates a resizable, closable, maximizable and iconifiable internal
 * frame, numbered and offset from the previous one.
 */
package components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * A frame with a desktop pane; its menu makes a new internal frame each time, or quits.
 */
public class InternalFrameDemo {

    public static void createAndShowGUI() {
        JFrame frame = new JFrame("InternalFrameDemo");
        final JDesktopPane desktop = new JDesktopPane();
        JMenuItem item = new JMenuItem("New");
        item.addActionListener(new ActionListener() {
            // The listener owns this counter and increments it before use. The first frame is
            // Document #1 at (30, 30) and the second is #2 at (60, 60); the count does not drop
            // when frames close.
            private int count;

            @Override
            public void actionPerformed(ActionEvent e) {
                JInternalFrame internal = new JInternalFrame("Document #" + ++count, true, true, true, true);
                internal.setBounds(30 * count, 30 * count, 250, 150);
                desktop.add(internal);
                // Internal frames start hidden, so setVisible is needed for the new one to appear
                // on the desktop.
                internal.setVisible(true);
            }
        });
        JMenuBar bar = FrameDemo.createMenuBar(frame, "Quit");
        // Menu 0 is the File menu from createMenuBar; inserting at position 0 puts New above Quit.
        bar.getMenu(0).insert(item, 0);
        frame.setJMenuBar(bar);
        frame.setContentPane(desktop);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(500, 400);
        frame.setVisible(true);
    }
}
