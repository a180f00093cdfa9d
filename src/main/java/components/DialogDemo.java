/*
 * Builds three buttons that share one action listener. The listener tells them apart by event
 * source, shows the matching option-pane dialog over the owner frame and writes the answer to a
 * label. A static helper opens a JDialog carrying FrameDemo's close menu, modal or not as
 * requested.
 */
package components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Buttons that show a message, a yes/no and an input dialog; a label reports the answer.
 */
public class DialogDemo extends JPanel {

    private static final long serialVersionUID = 1L;

    public DialogDemo(final JFrame owner) {
        final JButton message = new JButton("Message");
        final JButton yesNo = new JButton("Yes/No");
        final JLabel answer = new JLabel("No answer");
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only message and yesNo are compared by identity, so every other source, which
                // here is just the input button, falls to the else branch.
                if (e.getSource() == message) {
                    JOptionPane.showMessageDialog(owner, "Hello!");
                } else if (e.getSource() == yesNo) {
                    int choice = JOptionPane.showConfirmDialog(owner, "Do you like Swing?", "Question",
                            JOptionPane.YES_NO_OPTION);
                    // Any result other than yes or no reads as Cancelled. This includes
                    // CLOSED_OPTION, which is returned when the dialog is closed without choosing.
                    answer.setText(choice == JOptionPane.YES_OPTION ? "Yes"
                            : choice == JOptionPane.NO_OPTION ? "No" : "Cancelled");
                } else {
                    String name = JOptionPane.showInputDialog(owner, "Your name?");
                    // showInputDialog returns null when the dialog is cancelled or closed. If the
                    // user confirms an empty field, the label simply shows that empty text.
                    answer.setText(name == null ? "Cancelled" : name);
                }
            }
        };
        // input is created after the listener, so the listener cannot compare against it and
        // relies on the else branch instead.
        JButton input = new JButton("Input");
        for (JButton button : new JButton[] {message, yesNo, input}) {
            button.addActionListener(listener);
            add(button);
        }
        add(answer);
    }

    /**
     * Opens a 300x200 dialog centred on the owner; its File menu item Close disposes it. With
     * modal set to true, setVisible blocks the caller until the dialog closes.
     */
    public static void showDialogWithMenu(JFrame owner, boolean modal) {
        JDialog dialog = new JDialog(owner, "JDialog with JMenu", modal);
        dialog.setJMenuBar(FrameDemo.createMenuBar(dialog, "Close"));
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.setSize(300, 200);
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }
}
