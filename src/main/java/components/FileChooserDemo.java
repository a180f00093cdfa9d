/*
 * Puts Open and Save buttons above a read-only scrolling log. Both buttons share one listener and
 * one file chooser, so the chooser keeps its directory between uses. The listener picks the dialog
 * kind from the button's action command and logs either the chosen file or a cancel.
 */
package components;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * "Open..." and "Save..." open a file chooser; a log shows the chosen file or the cancel.
 */
public class FileChooserDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public FileChooserDemo() {
        super(new BorderLayout());
        final JFileChooser chooser = new JFileChooser();
        final JTextArea log = new JTextArea(8, 30);
        log.setEditable(false);
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A button's action command defaults to its text, so "Open..." selects the open
                // dialog and "Save..." the save dialog.
                boolean open = e.getActionCommand().startsWith("Open");
                int result = open ? chooser.showOpenDialog(FileChooserDemo.this)
                        : chooser.showSaveDialog(FileChooserDemo.this);
                // Any return other than APPROVE_OPTION is logged as cancelled, including an error
                // or closing the dialog; for example "Save: cancelled".
                log.append((open ? "Open: " : "Save: ")
                        + (result == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : "cancelled") + "\n");
            }
        };
        JPanel buttons = new JPanel();
        for (String text : new String[] {"Open...", "Save..."}) {
            JButton button = new JButton(text);
            button.addActionListener(listener);
            buttons.add(button);
        }
        add(buttons, BorderLayout.NORTH);
        add(new JScrollPane(log));
    }
}
