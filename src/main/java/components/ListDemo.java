/*
 * Keeps a single-selection list whose model is seeded from NAMES. A document listener enables Hire
 * only while the field holds a name not already in the list. A shared action listener inserts the
 * typed name after the selection or removes the selected name, reselects a nearby row, and
 * disables Fire once the list is empty.
 */
package components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** A list of names: "Hire" adds the typed name after the selected one, "Fire" removes it. */
public class ListDemo extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * ListDialogRunner also reads these names, for its label and its dialog list.
     */
    static final String[] NAMES = {"Ada Lovelace", "Alan Turing", "Grace Hopper"};

    public ListDemo() {
        DefaultListModel<String> names = new DefaultListModel<>();
        names.addAll(Arrays.asList(NAMES));
        JList<String> list = new JList<>(names);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setSelectedIndex(0);
        JTextField name = new JTextField(12);
        JButton hire = new JButton("Hire");
        JButton fire = new JButton("Fire");
        // Hire starts disabled because the field starts empty.
        hire.setEnabled(false);
        DocumentListener check = new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                changedUpdate(e);
            }
            @Override
            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }
            @Override
            public void changedUpdate(DocumentEvent e) {
                // Insert and remove events both come here. For example, typing "Alan Turing"
                // leaves Hire disabled because that name is already in the list.
                hire.setEnabled(!name.getText().isEmpty() && !names.contains(name.getText()));
            }
        };
        name.getDocument().addDocumentListener(check);
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int index = list.getSelectedIndex();
                if (e.getSource() == hire) {
                    // With no row selected the index is -1, so ++index inserts at the top. With
                    // row 0 selected the name is inserted at 1, and that row is then selected
                    // below.
                    names.add(++index, name.getText());
                    name.setText("");
                } else {
                    names.removeElement(list.getSelectedValue());
                    // Keeps the selection in range after a removal. Removing the last of three
                    // rows leaves index 2, which is clamped to 1; emptying the list gives -1,
                    // which clears the selection.
                    index = Math.min(index, names.size() - 1);
                    // Re-checks the field, because the removed name may now be allowed again.
                    // changedUpdate never reads its event, so null is passed.
                    check.changedUpdate(null);
                }
                list.setSelectedIndex(index);
                // Fire turns off when the list becomes empty, and the next hire turns it back on.
                fire.setEnabled(!names.isEmpty());
            }
        };
        hire.addActionListener(listener);
        fire.addActionListener(listener);
        add(new JScrollPane(list));
        add(name);
        add(hire);
        add(fire);
    }
}
