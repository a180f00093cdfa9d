/*
 * Builds and shows a frame in which a pet list and a picture label sit side by side in a
 * horizontal split pane, nested above a name label in a vertical split pane. One selection
 * listener on the list loads the chosen pet's picture and sets its name.
 */
package components;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A frame with nested split panes: a list of pictures, the selected picture and its name.
 */
public class SplitPaneDemo2 {

    public static void createAndShowGUI() {
        final JList<String> list = new JList<String>(RadioButtonDemo.PETS);
        final JLabel picture = new JLabel();
        final JLabel name = new JLabel();
        // Fixes the picture side at 200×150, so pack sizes the split by this and not by whichever
        // icon is loaded.
        picture.setPreferredSize(new Dimension(200, 150));
        list.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                String pet = list.getSelectedValue();
                picture.setIcon(LabelDemo.createImageIcon("images/" + pet + ".gif", pet));
                name.setText(pet);
            }
        });
        // Selecting after the listener is attached makes the listener fill in the picture and name
        // for the first pet before pack measures the frame.
        list.setSelectedIndex(0);
        JSplitPane top = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(list), picture);
        JFrame frame = new JFrame("JSplitPane");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The outer split's bottom component is the name label, which is where the selected pet's
        // name appears.
        frame.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, name));
        frame.pack();
        frame.setVisible(true);
    }
}
