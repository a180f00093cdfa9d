/*
 * Shows a frame with a name label and a button that opens a modal dialog listing NAMES. One
 * listener serves all three buttons: it copies the chosen name to the label on Set and shows the
 * dialog only for the pick button, hiding it for Set and Cancel.
 */
package components;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/** A frame showing a name and a button that opens a modal list dialog to choose another name. */
public class ListDialogRunner {

    public static void createAndShowGUI() {
        JFrame frame = new JFrame("ListDialog");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        JLabel name = new JLabel(ListDemo.NAMES[0]);
        // The dialog is modal, so setVisible(true) inside the listener blocks until Set or Cancel
        // hides it again.
        JDialog dialog = new JDialog(frame, "Choose a name", true);
        JList<String> list = new JList<>(ListDemo.NAMES);
        JButton pick = new JButton("Pick a new name...");
        JButton set = new JButton("Set");
        JButton cancel = new JButton("Cancel");
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == set) {
                    name.setText(list.getSelectedValue());
                }
                // This runs before the dialog is shown and after it is hidden. The list therefore
                // opens with the current name selected and scrolled into view, and a selection
                // changed before Cancel is reset.
                list.setSelectedValue(name.getText(), true);
                // Only the pick button yields true. For Set and Cancel this hides the dialog,
                // which lets the blocked setVisible(true) call return.
                dialog.setVisible(e.getSource() == pick);
            }
        };
        pick.addActionListener(listener);
        set.addActionListener(listener);
        cancel.addActionListener(listener);
        dialog.setLayout(new FlowLayout());
        dialog.add(new JScrollPane(list));
        dialog.add(cancel);
        dialog.add(set);
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        frame.setLayout(new FlowLayout());
        frame.add(name);
        frame.add(pick);
        frame.pack();
        frame.setVisible(true);
    }
}
