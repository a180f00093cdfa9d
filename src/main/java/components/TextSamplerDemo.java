/*
 * Builds one of each Swing text component and lays them out in a two-column grid, each next to a
 * label with its class's simple name. Pressing Enter in the plain text field copies its text into
 * an echo label at the bottom of the frame.
 */
package components;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JEditorPane;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

/**
 * A frame with each Swing text component; Enter in the text field echoes its text.
 */
public class TextSamplerDemo {

    public static void createAndShowGUI() {
        final JTextField field = new JTextField(20);
        final JLabel echo = new JLabel("Type in the text field and press Enter");
        // A JTextField fires its action listeners when Enter is pressed.
        field.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                echo.setText("You typed: " + field.getText());
            }
        });
        // The order matters: index 5 must stay the JTextPane that is filled in next. The formatted
        // field is given a Date, so it shows and edits a date.
        JTextComponent[] texts = {field, new JPasswordField("secret"), new JFormattedTextField(new Date()),
            new JTextArea("A plain text area\nwith two lines"),
            new JEditorPane("text/html", "An <b>HTML</b> editor pane"), new JTextPane()};
        // The JTextPane is built empty, so its text is set afterwards.
        texts[5].setText("A text pane");
        // Zero rows lets the grid add rows as needed, with two columns and 5-pixel gaps. The six
        // components give six rows of label and component.
        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        for (JTextComponent text : texts) {
            panel.add(new JLabel(text.getClass().getSimpleName() + ":"));
            panel.add(text);
        }
        JFrame frame = new JFrame("JTextComponents");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // With no constraint, the panel goes to the centre of the content pane's BorderLayout, and
        // the echo label goes below it.
        frame.add(panel);
        frame.add(echo, BorderLayout.SOUTH);
        frame.pack();
        frame.setVisible(true);
    }
}
