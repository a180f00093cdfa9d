/*
 * Builds five radio buttons from PETS in one button group, stacked on the west side, with a label
 * in the centre. One item listener sets the label's text and picture from whichever button becomes
 * selected.
 */
package components;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Five pet radio buttons in one group; a label names and pictures the selected pet.
 */
public class RadioButtonDemo extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * The combo box demos use these names too, and each name forms its image path, for example
     * images/Dog.gif.
     */
    public static final String[] PETS = {"Bird", "Cat", "Dog", "Rabbit", "Pig"};

    public RadioButtonDemo() {
        super(new BorderLayout());
        final JLabel picture = new JLabel();
        JPanel buttons = new JPanel(new GridLayout(0, 1));
        ButtonGroup group = new ButtonGroup();
        ItemListener listener = new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // A change within the group fires DESELECTED for the old button and SELECTED for
                // the new one; only SELECTED updates the label.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    String pet = ((AbstractButton) e.getItem()).getText();
                    picture.setText(pet);
                    picture.setIcon(LabelDemo.createImageIcon("images/" + pet + ".gif", pet));
                }
            }
        };
        // The listener is attached before the first button is selected after this loop, so that
        // selection fills the label at startup.
        for (String pet : PETS) {
            JRadioButton button = new JRadioButton(pet);
            button.addItemListener(listener);
            group.add(button);
            buttons.add(button);
        }
        ((AbstractButton) buttons.getComponent(0)).setSelected(true);
        add(buttons, BorderLayout.WEST);
        add(picture);
    }
}
