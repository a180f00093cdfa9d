/*
 * Opens a disposable frame centred on an owner, optionally without decorations. It also builds the
 * one-item File menu bar that this frame, DialogDemo and InternalFrameDemo use to close their
 * window.
 */
package components;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * A frame with a menu bar whose item closes it.
 */
public class FrameDemo {

    /**
     * When decorated is false, the frame has no title bar or border, and its Close menu item is
     * how it is closed. setUndecorated must run before setVisible, because it throws once the
     * frame is displayable.
     */
    public static void showFrameWithMenu(JFrame owner, boolean decorated) {
        JFrame frame = new JFrame("JFrame with JMenu");
        frame.setUndecorated(!decorated);
        frame.setJMenuBar(createMenuBar(frame, "Close"));
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(300, 200);
        frame.setLocationRelativeTo(owner);
        frame.setVisible(true);
    }

    /** A menu bar whose one item, named text, disposes the window. */
    static JMenuBar createMenuBar(final Window window, String text) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Disposing frees the window's resources; the DISPOSE_ON_CLOSE setting gives the
                // close box the same effect.
                window.dispose();
            }
        });
        JMenu menu = new JMenu("File");
        menu.add(item);
        JMenuBar bar = new JMenuBar();
        bar.add(menu);
        return bar;
    }
}
