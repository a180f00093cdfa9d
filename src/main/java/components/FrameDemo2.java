/*
 * Opens a small frame holding a check box and a button. Each click creates a new frame whose
 * decorations come from the look and feel when the box is checked, and from the window system
 * otherwise.
 */
package components;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;

/**
 * A frame whose button makes new frames, decorated by the look and feel if the check box says so.
 */
public class FrameDemo2 {

    public static void createAndShowGUI() {
        final JCheckBox decorated = new JCheckBox("Look and feel decorated");
        JButton button = new JButton("New frame");
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The decoration default is a global flag that is read when a frame is
                // constructed. It is therefore set only around this constructor and restored right
                // after, so later frames in the program are not affected.
                boolean old = JFrame.isDefaultLookAndFeelDecorated();
                JFrame.setDefaultLookAndFeelDecorated(decorated.isSelected());
                JFrame frame = new JFrame("A new frame");
                JFrame.setDefaultLookAndFeelDecorated(old);
                frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                frame.setSize(250, 100);
                frame.setVisible(true);
            }
        });
        JFrame frame = new JFrame("FrameDemo2");
        frame.setLayout(new FlowLayout());
        frame.add(decorated);
        frame.add(button);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
