/*
 * Shows a combo box of the shared pet names beside a label. Its action listener sets the label's
 * text and picture from the selected pet.
 */
package components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A pet combo box; the picture and name of the selected pet show in a label. */
public class ComboBoxDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public ComboBoxDemo() {
        JComboBox<String> pets = new JComboBox<>(RadioButtonDemo.PETS);
        JLabel picture = new JLabel();
        pets.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String pet = (String) pets.getSelectedItem();
                picture.setText(pet);
                picture.setIcon(LabelDemo.createImageIcon("images/" + pet + ".gif", pet));
            }
        });
        // setSelectedIndex fires an action event even though index 0 is already selected. Because
        // the listener is attached first, the label shows the first pet from the start.
        pets.setSelectedIndex(0);
        add(pets);
        add(picture);
    }
}
