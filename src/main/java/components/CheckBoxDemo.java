/*
 * Builds a one-column grid of four check boxes followed by a label. One shared item listener
 * rebuilds the label text from the state of every box whenever any box toggles, so the label lists
 * the checked names in grid order.
 */
package components;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Four check boxes and a label listing the checked ones.
 */
public class CheckBoxDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    public CheckBoxDemo() {
        super(new GridLayout(0, 1));
        final JLabel label = new JLabel("Checked:");
        ItemListener listener = new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                String text = "Checked:";
                // The loop reads the panel's first four children, which are the boxes because they
                // are added before the label; the cast needs that order. With Milk and Lemon
                // checked, the text becomes "Checked: Milk Lemon".
                for (int i = 0; i < 4; i++) {
                    JCheckBox box = (JCheckBox) getComponent(i);
                    text += box.isSelected() ? " " + box.getText() : "";
                }
                label.setText(text);
            }
        };
        for (String name : new String[] {"Milk", "Sugar", "Lemon", "Honey"}) {
            JCheckBox box = new JCheckBox(name);
            box.addItemListener(listener);
            add(box);
        }
        add(label);
    }
}
