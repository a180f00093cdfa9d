/*
 * Fills a tool bar with three buttons and a text field that all share one listener. The listener
 * appends a line per action to a read-only log, choosing "Entered: " for the field and "Pressed: "
 * for the buttons, followed by the action command.
 */
package components;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * A tool bar with three buttons and a text field; each logs what it did.
 */
public class ToolBarDemo2 extends JPanel {
    private static final long serialVersionUID = 1L;

    public ToolBarDemo2() {
        super(new BorderLayout());
        final JTextArea log = new JTextArea(8, 30);
        log.setEditable(false);
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // With no command set, a button's action command is its text and a text field's is
                // its current text. So Up logs "Pressed: Up", and typing cat then Enter logs
                // "Entered: cat".
                String verb = e.getSource() instanceof JTextField ? "Entered: " : "Pressed: ";
                log.append(verb + e.getActionCommand() + "\n");
            }
        };
        JToolBar toolBar = new JToolBar();
        // Buttons, then the field, are added left to right in this order.
        for (String text : new String[] {"Previous", "Up", "Next"}) {
            JButton button = new JButton(text);
            button.addActionListener(listener);
            toolBar.add(button);
        }
        JTextField field = new JTextField(10);
        field.addActionListener(listener);
        toolBar.add(field);
        add(toolBar, BorderLayout.NORTH);
        // The log fills the centre, under the tool bar, and scrolls once it grows past eight rows.
        add(new JScrollPane(log));
    }
}
