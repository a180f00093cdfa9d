/*
 * Offers an editable combo box of date patterns. Each chosen or typed pattern is applied with
 * SimpleDateFormat to the current time. The label then shows either the formatted date or the
 * message of the exception that a malformed pattern raises.
 */
package components;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** An editable combo box of date patterns; a label shows the date in the pattern or its error. */
public class ComboBoxDemo2 extends JPanel {
    private static final long serialVersionUID = 1L;

    public ComboBoxDemo2() {
        super(new BorderLayout());
        JComboBox<String> patterns = new JComboBox<>(
                new String[] {"dd MMMM yyyy", "MM/dd/yy", "EEE, d MMM yyyy HH:mm"});
        patterns.setEditable(true);
        JLabel result = new JLabel();
        patterns.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    // SimpleDateFormat throws IllegalArgumentException for a malformed pattern,
                    // and the catch turns it into the label text. For example, "MM/dd/yy" shows
                    // today as month/day/two-digit year.
                    result.setText(new SimpleDateFormat((String) patterns.getSelectedItem()).format(new Date()));
                } catch (IllegalArgumentException x) {
                    result.setText(x.getMessage());
                }
            }
        });
        // Fires the listener once so the label starts with the first pattern already applied.
        patterns.setSelectedIndex(0);
        add(patterns, BorderLayout.NORTH);
        add(result, BorderLayout.CENTER);
    }
}
